/*
 * Gson model of a reply carrying data, pesan, sukses and an extra token string. Its Data field
 * refers to the package's top-level Data class, since no nested Data exists here.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;
    /**
     * token stays null whenever the reply has no token key, so callers must check it before
     * storing or sending it.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public Data getData() {
        return data;
    }

    public String getPesan() {
        return pesan;
    }

    public Boolean getSukses() {
        return sukses;
    }

    public String getToken() {
        return token;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public void setSukses(Boolean sukses) {
        this.sukses = sukses;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
