/*
 * Groups three NilaiTriwulan values read from the nilai_triwulan, realisasi and target keys; each
 * is null when its key is missing.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, but Java serialization of an instance also writes each non-null
 * NilaiTriwulan field, which throws NotSerializableException unless that type is Serializable too.
 */
public class Triwulan implements Serializable {
    @SerializedName("nilai_triwulan")
    @Expose
    private NilaiTriwulan nilaiTriwulan;

    @SerializedName("realisasi")
    @Expose
    private NilaiTriwulan realisasi;

    @SerializedName("target")
    @Expose
    private NilaiTriwulan target;

    public NilaiTriwulan getNilaiTriwulan() {
        return nilaiTriwulan;
    }

    public NilaiTriwulan getRealisasi() {
        return realisasi;
    }

    public NilaiTriwulan getTarget() {
        return target;
    }

    public void setNilaiTriwulan(NilaiTriwulan nilaiTriwulan) {
        this.nilaiTriwulan = nilaiTriwulan;
    }

    public void setRealisasi(NilaiTriwulan realisasi) {
        this.realisasi = realisasi;
    }

    public void setTarget(NilaiTriwulan target) {
        this.target = target;
    }
}
