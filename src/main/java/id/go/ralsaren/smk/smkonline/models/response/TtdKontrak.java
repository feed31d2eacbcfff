/*
 * Holds the flat string values "nrp", "pangkat", "nama" and "tempat_tanggal" plus a Boolean
 * "disetujui", all read by Gson from one JSON object. Unlike Ttd it has no nested objects, and the
 * accessors only store and return the fields.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TtdKontrak {

    @SerializedName("nrp")
    @Expose
    private String nrp;

    @SerializedName("pangkat")
    @Expose
    private String pangkat;

    @SerializedName("nama")
    @Expose
    private String nama;

    /**
     * Kept as raw text; nothing here splits it or parses it as a date.
     */
    @SerializedName("tempat_tanggal")
    @Expose
    private String tempatTanggal;

    /**
     * This is a boxed Boolean, so it has three possible states: true, false, and null when the key
     * is absent. Code that unboxes it directly throws NullPointerException on null.
     */
    @SerializedName("disetujui")
    @Expose
    private Boolean disetujui;

    public String getTempatTanggal() {
        return tempatTanggal;
    }

    public void setTempatTanggal(String tempatTanggal) {
        this.tempatTanggal = tempatTanggal;
    }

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
