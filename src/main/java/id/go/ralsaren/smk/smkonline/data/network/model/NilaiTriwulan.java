/*
 * Holds three Double figures (kuantitas, mutu and total_nilai) read by Gson from the annotated
 * keys; totalNilai is stored as given and not derived from the other two.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape. Adding or renaming fields then breaks reading of earlier serialized copies.
 */
public class NilaiTriwulan implements Serializable {

    @SerializedName("kuantitas")
    @Expose
    private Double kuantitas;
    @SerializedName("mutu")
    @Expose
    private Double mutu;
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
