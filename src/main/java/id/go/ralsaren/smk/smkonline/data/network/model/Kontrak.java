/*
 * Gson model of a JSON object with a catatan string, a list of KontrakDetail rows, a Nilai score
 * block and a Ttd entry; any absent key leaves its field null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Kontrak {

    @Expose
    @SerializedName("catatan")
    private String catatan;
    /**
     * Null rather than empty when "kontrak_detail" is missing; rows stay in JSON array order.
     */
    @Expose
    @SerializedName("kontrak_detail")
    private List<KontrakDetail> kontrakDetail = null;
    /**
     * Resolves to the top-level Nilai class of this package, not to NilaiAkhirResponse.Nilai.
     */
    @Expose
    @SerializedName("nilai")
    private Nilai nilai;
    @Expose
    @SerializedName("ttd")
    private Ttd ttd;

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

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

    public Ttd getTtd() {
        return ttd;
    }

    public void setTtd(Ttd ttd) {
        this.ttd = ttd;
    }

}
