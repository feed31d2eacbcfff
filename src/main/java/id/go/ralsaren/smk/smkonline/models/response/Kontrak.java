/*
 * Decodes one element of the kontrak array: a list of KontrakDetail rows plus a Nilai, a catatan
 * string and a Ttd. It reuses the types that Data also holds at its top level.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Kontrak {
    /**
     * Null when kontrak_detail is missing and empty when it is []. Check for null before
     * iterating.
     */
    @SerializedName("kontrak_detail")
    @Expose
    private List<KontrakDetail> kontrakDetail = null;
    /**
     * nilai and ttd stay null when this contract object omits them.
     */
    @SerializedName("nilai")
    @Expose
    private Nilai nilai;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    @SerializedName("ttd")
    @Expose
    private Ttd ttd;

    public List<KontrakDetail> getKontrakDetail() {
        return kontrakDetail;
    }

    public void setKontrakDetail(List<KontrakDetail> kontrakDetail) {
        this.kontrakDetail = kontrakDetail;
    }

    public Nilai getNilai() {
        return nilai;
    }

    public void setNilai(Nilai nilai) {
        this.nilai = nilai;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public Ttd getTtd() {
        return ttd;
    }

    public void setTtd(Ttd ttd) {
        this.ttd = ttd;
    }
}
