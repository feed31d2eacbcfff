/*
 * Gson envelope of a server reply: the sukses flag, a pesan message, an optional token and the
 * nested Data payload, read only through getters.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBody {

    /**
     * A boxed Boolean, so it is null rather than false when the key is missing.
     */
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSukses() {
        return sukses;
    }

    public String getPesan() {
        return pesan;
    }

    public String getToken() {
        return token;
    }

    public Data getData() {
        return data;
    }
}
