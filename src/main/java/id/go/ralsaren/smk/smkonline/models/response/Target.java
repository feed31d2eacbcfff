/*
 * Gson parses this from an object with the integer keys "kuantitas" and "mutu". Triwulan reads its
 * "target" key into this class, and Taget has the same shape.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Target {

    /**
     * Both fields are boxed, so an absent key leaves null; unboxing either one without a check
     * throws NullPointerException.
     */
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
