/*
 * Holds the integer values "nilai" and "penghargaan" from the "faktor_generik" block of Status, as
 * parsed by Gson. It is Serializable so that Status can be serialized whole.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusFg implements Serializable {

    /**
     * These are Integer rather than int, so an absent key leaves null; unboxing without a check
     * throws NullPointerException.
     */
    @SerializedName("nilai")
    @Expose
    private Integer nilai;

    @SerializedName("penghargaan")
    @Expose
    private Integer penghargaan;

    public Integer getNilai() {
        return nilai;
    }

    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }

    public Integer getPenghargaan() {
        return penghargaan;
    }

    public void setPenghargaan(Integer penghargaan) {
        this.penghargaan = penghargaan;
    }

}
