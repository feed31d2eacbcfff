/*
 * Holds the "giat_harian" block of Status with the integer keys "nilai", "sudah_verifikasi" and
 * "belum_verifikasi". Gson fills it, and it is Serializable like StatusFs and StatusFg.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusGh implements Serializable {

    @SerializedName("nilai")
    @Expose
    private Integer nilai;

    /**
     * sudahVerifikasi and belumVerifikasi are stored independently, and nothing here sums them or
     * checks them against nilai. They are only as consistent as the JSON that supplied them.
     */
    @SerializedName("sudah_verifikasi")
    @Expose
    private Integer sudahVerifikasi;

    @SerializedName("belum_verifikasi")
    @Expose
    private Integer belumVerifikasi;

    public Integer getNilai() {
        return nilai;
    }

    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }

    public Integer getSudahVerifikasi() {
        return sudahVerifikasi;
    }

    public void setSudahVerifikasi(Integer sudahVerifikasi) {
        this.sudahVerifikasi = sudahVerifikasi;
    }

    public Integer getBelumVerifikasi() {
        return belumVerifikasi;
    }

    public void setBelumVerifikasi(Integer belumVerifikasi) {
        this.belumVerifikasi = belumVerifikasi;
    }

}
