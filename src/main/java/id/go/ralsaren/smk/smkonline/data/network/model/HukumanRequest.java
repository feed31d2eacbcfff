/*
 * Request body of three strings sent under the keys no_urut, uraian and jenis_hukuman, all set
 * through the single constructor.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HukumanRequest {
    /**
     * no_urut is a String here, so it serializes as a JSON string such as "3", while
     * CapaianTriwulanRequest sends no_urut as a number.
     */
    @SerializedName("no_urut")
    @Expose
    private String noUrut;
    @SerializedName("uraian")
    @Expose
    private String uraian;

    @SerializedName("jenis_hukuman")
    @Expose
    private String jenisHukuman;

    public HukumanRequest(String noUrut, String uraian, String jenisHukuman) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.jenisHukuman = jenisHukuman;
    }

    public String getJenisHukuman() {
        return jenisHukuman;
    }

    public String getNoUrut() {
        return noUrut;
    }

    public String getUraian() {
        return uraian;
    }

    public void setJenisHukuman(String jenisHukuman) {
        this.jenisHukuman = jenisHukuman;
    }

    public void setNoUrut(String noUrut) {
        this.noUrut = noUrut;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }
}
