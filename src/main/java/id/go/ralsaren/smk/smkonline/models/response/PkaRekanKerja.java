package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single Boolean. A response without "ternilai" yields null, not false.
 */
public class PkaRekanKerja {

    @SerializedName("ternilai")
    @Expose
    private Boolean ternilai;

    public Boolean getTernilai() {
        return ternilai;
    }

    public void setTernilai(Boolean ternilai) {
        this.ternilai = ternilai;
    }

}
