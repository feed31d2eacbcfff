/*
 * Gson model of a flat JSON object with a "disetujui" flag and the three strings nama, nrp and
 * pangkat.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KontrakKerja {

    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing. Compare it
     * with Boolean.TRUE.equals to avoid an unboxing NullPointerException.
     */
    @Expose
    @SerializedName("disetujui")
    private Boolean disetujui;
    @Expose
    @SerializedName("nama")
    private String nama;
    @Expose
    @SerializedName("nrp")
    private String nrp;
    @Expose
    @SerializedName("pangkat")
    private String pangkat;

    public Boolean getDisetujui() {
        return disetujui;
    }

    public void setDisetujui(Boolean disetujui) {
        this.disetujui = disetujui;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNrp() {
        return nrp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public String getPangkat() {
        return pangkat;
    }

    public void setPangkat(String pangkat) {
        this.pangkat = pangkat;
    }

}
