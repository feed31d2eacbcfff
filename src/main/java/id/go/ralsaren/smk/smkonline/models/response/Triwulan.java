/*
 * Combines three nested objects that Gson reads from the keys "target", "realisasi" and
 * "nilai_triwulan". The target is parsed into Target, not into Taget, even though the two have the
 * same shape.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triwulan {

    @SerializedName("target")
    @Expose
    private Target target;

    @SerializedName("realisasi")
    @Expose
    private Realisasi realisasi;

    /**
     * The key "nilai_triwulan" reaches this camel-case field only through the annotation.
     */
    @SerializedName("nilai_triwulan")
    @Expose
    private NilaiTriwulan nilaiTriwulan;

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public Realisasi getRealisasi() {
        return realisasi;
    }

    public void setRealisasi(Realisasi realisasi) {
        this.realisasi = realisasi;
    }

    public NilaiTriwulan getNilaiTriwulan() {
        return nilaiTriwulan;
    }

    public void setNilaiTriwulan(NilaiTriwulan nilaiTriwulan) {
        this.nilaiTriwulan = nilaiTriwulan;
    }

}
