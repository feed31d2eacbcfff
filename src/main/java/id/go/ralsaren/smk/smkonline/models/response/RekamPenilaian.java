/*
 * Gson fills this record from a JSON object keyed "jabatan", "nilai" and "periode_penilaian",
 * parsing the last two into nested Nilai and Periode objects; the accessors only get and set.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RekamPenilaian {

    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    /**
     * Unlike the other record classes, "nilai" here is an object rather than a number. A plain
     * number under this key makes the Gson parse fail.
     */
    @SerializedName("nilai")
    @Expose
    private Nilai nilai;
    @SerializedName("periode_penilaian")
    @Expose
    private Periode periode;

    public String getJabatan() {
        return jabatan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public Periode getPeriode() {
        return periode;
    }

    public void setPeriode(Periode periode) {
        this.periode = periode;
    }

    public Nilai getNilai() {
        return nilai;
    }

    public void setNilai(Nilai nilai) {
        this.nilai = nilai;
    }
}
