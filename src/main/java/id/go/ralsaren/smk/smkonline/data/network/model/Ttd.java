/*
 * Gson model of a signature block that joins the tempat_tanggal text with the assessed member's
 * part (Ayd) and the PP's part (Pp), read from the ayd and pp keys.
 */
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

    public Ayd getAyd() {
        return ayd;
    }

    public Pp getPp() {
        return pp;
    }
}
