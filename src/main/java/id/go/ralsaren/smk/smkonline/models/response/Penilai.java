/*
 * Gson model of an assessor's nrp, nama and setuju flag; Dinilai extends it for the assessed side
 * of the block.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Penilai {

    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    /**
     * Boxed Boolean, so an absent setuju key reads as null, which is distinct from false.
     */
    @SerializedName("setuju")
    @Expose
    private Boolean setuju;

    public String getNrp() {
        return nrp;
    }

    public String getNama() {
        return nama;
    }

    public Boolean getSetuju() {
        return setuju;
    }
}
