/*
 * Maps an award summary through Gson: an Integer total, a text note and a JSON array parsed
 * element by element into PenghargaanDetail objects.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Penghargaan {

    @SerializedName("total_nilai")
    @Expose
    private Integer totalNilai;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    /**
     * The explicit null initializer means an absent key yields null, not an empty list, so callers
     * that iterate must check for null first. The getter and setter hand over the same list
     * reference, so edits through either are visible to the other.
     */
    @SerializedName("penghargaan_detail")
    @Expose
    private List<PenghargaanDetail> penghargaanDetail = null;

    public Integer getTotalNilai() {
        return totalNilai;
    }

    public void setTotalNilai(Integer totalNilai) {
        this.totalNilai = totalNilai;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public List<PenghargaanDetail> getPenghargaanDetail() {
        return penghargaanDetail;
    }

    public void setPenghargaanDetail(List<PenghargaanDetail> penghargaanDetail) {
        this.penghargaanDetail = penghargaanDetail;
    }

}
