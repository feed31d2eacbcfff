/*
 * Holds one record that Gson fills from a JSON object with the keys "jenis_hukuman",
 * "periode_hukuman" and "uraian"; the getters and setters only read and write the matching field.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RekamHukuman {

    @SerializedName("jenis_hukuman")
    @Expose
    private String jenisHukuman;
    /**
     * Gson matches the JSON key through this annotation, not through the field name. The field can
     * be renamed as long as the annotation still says "periode_hukuman".
     */
    @SerializedName("periode_hukuman")
    @Expose
    private Periode periode;
    @SerializedName("uraian")
    @Expose
    private String uraian;

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getJenisHukuman() {
        return jenisHukuman;
    }

    public void setJenisHukuman(String jenisHukuman) {
        this.jenisHukuman = jenisHukuman;
    }

    public Periode getPeriode() {
        return periode;
    }

    public void setPeriode(Periode periode) {
        this.periode = periode;
    }



}
