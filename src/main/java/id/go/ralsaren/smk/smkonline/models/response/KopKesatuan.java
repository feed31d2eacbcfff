/*
 * Gson model holding the kesatuan and kota strings from the JSON keys of the same names; either is
 * null when its key is missing.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KopKesatuan {

    @SerializedName("kesatuan")
    @Expose
    private String kesatuan;
    @SerializedName("kota")
    @Expose
    private String kota;

    public String getKesatuan() {
        return kesatuan;
    }

    public String getKota() {
        return kota;
    }
}
