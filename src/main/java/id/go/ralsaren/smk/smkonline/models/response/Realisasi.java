/*
 * Holds kuantitas and mutu as Gson-mapped Integers. NilaiTriwulan uses the same key names typed as
 * Double, so a value such as 87.5 parses there but fails the parse here. Absent keys leave null.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Realisasi {

    @SerializedName("kuantitas")
    @Expose
    private Integer kuantitas;
    @SerializedName("mutu")
    @Expose
    private Integer mutu;

    public Integer getKuantitas() {
        return kuantitas;
    }

    public void setKuantitas(Integer kuantitas) {
        this.kuantitas = kuantitas;
    }

    public Integer getMutu() {
        return mutu;
    }

    public void setMutu(Integer mutu) {
        this.mutu = mutu;
    }
}
