package id.go.ralsaren.smk.smkonline.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.ralsaren.smk.smkonline.models.responseApi.Data;

public class ApiResponse {

    @SerializedName("sukses")
    @Expose
    private Boolean sukses;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSukses() {
        return sukses;
    }

    public void setSukses(Boolean sukses) {
        this.sukses = sukses;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
