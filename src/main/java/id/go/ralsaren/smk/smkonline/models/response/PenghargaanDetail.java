/*
 * Maps one element of the penghargaan_detail array through Gson. It holds a sequence number, two
 * text fields and an Integer score.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PenghargaanDetail {

    /**
     * noUrut is only stored. List order follows the JSON array, and nothing here sorts entries by
     * noUrut or checks for duplicates.
     */
    @SerializedName("no_urut")
    @Expose
    private Integer noUrut;
    @SerializedName("uraian")
    @Expose
    private String uraian;
    @SerializedName("pemberi_penghargaan")
    @Expose
    private String pemberiPenghargaan;
    /**
     * Being Integer, nilai rejects a fractional JSON value such as 2.5 with a parse error, and it
     * stays null if the key is absent.
     */
    @SerializedName("nilai")
    @Expose
    private Integer nilai;

    public Integer getNoUrut() {
        return noUrut;
    }

    public void setNoUrut(Integer noUrut) {
        this.noUrut = noUrut;
    }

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

    public Integer getNilai() {
        return nilai;
    }

    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }

}
