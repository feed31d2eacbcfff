package id.go.ralsaren.smk.smkonline.data.network.model;

import f.a.f.x.a;
import f.a.f.x.c;

/**
 * Uses the package-level Data, since no nested class shadows it. token is kept alongside data,
 * pesan and sukses.
 */
public class BaseResponse {
    @c("data")
    @a
    private Data data;
    @c("pesan")
    @a
    private String pesan;
    @c("sukses")
    @a
    private Boolean sukses;
    @c("token")
    @a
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
