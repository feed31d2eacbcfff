/*
 * Read-only Gson model of one DaftarPp entry, carrying the nrp, nama and jabatan strings from the
 * JSON keys of the same names.
 */
package id.go.ralsaren.smk.smkonline.models.responseApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaftarPp {

    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;

    public String getNrp() {
        return nrp;
    }

    public String getNama() {
        return nama;
    }

    public String getJabatan() {
        return jabatan;
    }
}
