/*
 * Gson model of one member in a list response: nrp, nama and jabatan as text, with nested Status
 * and Timeline objects from the status and timeline keys, each null when its key is absent.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Anggota {

    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("timeline")
    @Expose
    private Timeline timeline;

    public String getNrp() {
        return nrp;
    }

    public String getNama() {
        return nama;
    }

    public String getJabatan() {
        return jabatan;
    }

    public Status getStatus() {
        return status;
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
