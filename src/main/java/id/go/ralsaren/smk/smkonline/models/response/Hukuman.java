/*
 * Decodes a JSON object with a total_nilai integer and a hukuman_detail array, each element of
 * which becomes one HukumanDetail.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hukuman {
    /**
     * Taken exactly as sent. Nothing here sums the hukumanDetail values to check or fill this
     * total.
     */
    @SerializedName("total_nilai")
    @Expose
    private Integer totalNilai;
    @SerializedName("hukuman_detail")
    @Expose
    private List<HukumanDetail> hukumanDetail = null;

    public Integer getTotalNilai() {
        return totalNilai;
    }

    public void setTotalNilai(Integer totalNilai) {
        this.totalNilai = totalNilai;
    }

    public List<HukumanDetail> getHukumanDetail() {
        return hukumanDetail;
    }

    public void setHukumanDetail(List<HukumanDetail> hukumanDetail) {
        this.hukumanDetail = hukumanDetail;
    }
}
