/*
 * Gson maps a JSON object with the keys "nilai", "pemberi_penghargaan", "periode_penghargaan" and
 * "uraian" onto this record; the accessors only copy field values in and out.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RekamPenghargaan {

    /**
     * This is a boxed Double, so a missing or null "nilai" stays null rather than 0.0. Unboxing it
     * to a double without a check throws NullPointerException.
     */
    @SerializedName("nilai")
    @Expose
    private Double nilai;
    @SerializedName("pemberi_penghargaan")
    @Expose
    private String pemberiPenghargaan;
    /**
     * Uses the same Periode type as the other record classes but reads it from the key
     * "periode_penghargaan".
     */
    @SerializedName("periode_penghargaan")
    @Expose
    private Periode periode;
    @SerializedName("uraian")
    @Expose
    private String uraian;

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getPemberiPenghargaan() {
        return pemberiPenghargaan;
    }

    public void setPemberiPenghargaan(String pemberiPenghargaan) {
        this.pemberiPenghargaan = pemberiPenghargaan;
    }

    public Periode getPeriode() {
        return periode;
    }

    public void setPeriode(Periode periode) {
        this.periode = periode;
    }

    public Double getNilai() {
        return nilai;
    }

    public void setNilai(Double nilai) {
        this.nilai = nilai;
    }
}
