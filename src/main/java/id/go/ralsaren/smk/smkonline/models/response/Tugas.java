/*
 * Holds a list of TugasDetail entries that Gson reads from "tugas_detail", plus a "total_nilai"
 * integer and a "catatan" string.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tugas {

    /**
     * Starts as null and stays null when the key is absent or null in the JSON, so check it before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("tugas_detail")
    @Expose
    private List<TugasDetail> tugasDetail = null;

    /**
     * Stored as sent. Nothing here recomputes it from the entries' "nilai_td" values, so it need
     * not equal their sum.
     */
    @SerializedName("total_nilai")
    @Expose
    private Integer totalNilai;

    @SerializedName("catatan")
    @Expose
    private String catatan;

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

    public List<TugasDetail> getTugasDetail() {
        return tugasDetail;
    }

    public void setTugasDetail(List<TugasDetail> tugasDetail) {
        this.tugasDetail = tugasDetail;
    }

}
