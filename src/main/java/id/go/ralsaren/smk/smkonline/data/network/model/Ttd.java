package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ttd {
    @SerializedName("tempat_tanggal")
    @Expose
    private String tempatTanggal;
    @SerializedName("ayd")
    @Expose
    private Ayd ayd;
    @SerializedName("pp")
    @Expose
    private Pp pp;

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
}
