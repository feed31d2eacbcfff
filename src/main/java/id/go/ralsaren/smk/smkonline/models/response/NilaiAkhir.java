/*
 * Gson model pairing a nested Nilai object with a catatan string; NilaiFaktorGenerik and
 * NilaiFaktorSpesifik have the same JSON shape.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiAkhir {

    @SerializedName("nilai")
    @Expose
    private Nilai nilai;
    @SerializedName("catatan")
    @Expose
    private String catatan;

    public Nilai getNilai() {
        return nilai;
    }

    public String getCatatan() {
        return catatan;
    }
}
