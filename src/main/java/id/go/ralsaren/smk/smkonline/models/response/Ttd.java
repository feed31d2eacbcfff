/*
 * Gson fills this from a JSON object holding one "tempat_tanggal" string and four nested objects
 * under "ayd", "pp", "penilai" and "dinilai". Each nested object has its own type and is parsed on
 * its own, so a missing key leaves only that one field null.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ttd {

    /**
     * "tempat_tanggal" arrives as a single string. Nothing here parses it as a date, so the text
     * is kept exactly as sent.
     */
    @SerializedName("tempat_tanggal")
    @Expose
    private String tempatTanggal;

    @SerializedName("ayd")
    @Expose
    private Ayd ayd;

    @SerializedName("pp")
    @Expose
    private Pp pp;

    @SerializedName("penilai")
    @Expose
    private Penilai penilai;

    @SerializedName("dinilai")
    @Expose
    private Dinilai dinilai;

    public String getTempatTanggal() {
        return tempatTanggal;
    }

    public void setTempatTanggal(String tempatTanggal) {
        this.tempatTanggal = tempatTanggal;
    }

    public Ayd getAyd() {
        return ayd;
    }

    public void setAyd(Ayd ayd) {
        this.ayd = ayd;
    }

    public Pp getPp() {
        return pp;
    }

    public void setPp(Pp pp) {
        this.pp = pp;
    }

    public Penilai getPenilai() {
        return penilai;
    }

    public void setPenilai(Penilai penilai) {
        this.penilai = penilai;
    }

    public Dinilai getDinilai() {
        return dinilai;
    }

    public void setDinilai(Dinilai dinilai) {
        this.dinilai = dinilai;
    }

}
