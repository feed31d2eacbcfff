/*
 * Holds the integer keys "kuantitas" and "mutu" as parsed by Gson. Its fields, keys and accessors
 * match those of Target one for one, so a JSON object parses the same into either class.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Taget {

    /**
     * Both fields are boxed Integer, so an absent key stays null instead of 0.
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
