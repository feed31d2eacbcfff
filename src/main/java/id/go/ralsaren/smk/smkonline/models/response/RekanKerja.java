/*
 * Read-only Gson model of one coworker entry: nrp, nama and jabatan strings plus the struktural
 * flag, each filled from the JSON key of the same name.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RekanKerja {

    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    /**
     * A boxed Boolean, so it is null rather than false when the key is missing.
     */
    @SerializedName("struktural")
    @Expose
    private Boolean struktural;

    public String getNrp() {
        return nrp;
    }

    public String getNama() {
        return nama;
    }

    public String getJabatan() {
        return jabatan;
    }

    public Boolean getStruktural() {
        return struktural;
    }
}
