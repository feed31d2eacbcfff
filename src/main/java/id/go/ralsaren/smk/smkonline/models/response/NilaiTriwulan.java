/*
 * Holds a quarterly score as three Gson-mapped Doubles: kuantitas, mutu and total_nilai. Each is
 * null if its key is absent.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiTriwulan {

    @SerializedName("kuantitas")
    @Expose
    private Double kuantitas;
    @SerializedName("mutu")
    @Expose
    private Double mutu;
    /**
     * total_nilai is stored as sent. It is not computed from kuantitas or mutu here.
     */
    @SerializedName("total_nilai")
    @Expose
    private Double totalNilai;

    public Double getKuantitas() {
        return kuantitas;
    }

    public void setKuantitas(Double kuantitas) {
        this.kuantitas = kuantitas;
    }

    public Double getMutu() {
        return mutu;
    }

    public void setMutu(Double mutu) {
        this.mutu = mutu;
    }

    public Double getTotalNilai() {
        return totalNilai;
    }

    public void setTotalNilai(Double totalNilai) {
        this.totalNilai = totalNilai;
    }
}
