/*
 * Request body of two strings that Gson writes as {"kesatuan": ..., "kota": ...}.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KopRequest {

    /**
     * The Java field is named kop but is sent under "kesatuan", the same key
     * KopResponse.KopKesatuan reads.
     */
    @Expose
    @SerializedName("kesatuan")
    private String kop;
    @Expose
    @SerializedName("kota")
    private String kota;

    public KopRequest(String kop, String kota) {
        this.kop = kop;
        this.kota = kota;
    }

    public String getKop() {
        return kop;
    }

    public void setKop(String kop) {
        this.kop = kop;
    }

    public String getKota() {
        return kota;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }
}
