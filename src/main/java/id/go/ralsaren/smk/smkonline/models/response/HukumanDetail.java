/*
 * Holds one element of a hukuman_detail array as decoded by Gson: an id, an order number, a text,
 * a type string and an integer value.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HukumanDetail {

    /**
     * The JSON key starts with a capital ID, which gives the getIDHukumanD accessor name. Only
     * this annotation binds the key, so keep it when renaming the field.
     */
    @SerializedName("IDHukumanD")
    @Expose
    private Integer iDHukumanD;
    /**
     * The list keeps the JSON order. Nothing here sorts entries by noUrut.
     */
    @SerializedName("no_urut")
    @Expose
    private Integer noUrut;
    @SerializedName("uraian")
    @Expose
    private String uraian;
    @SerializedName("jenis_hukuman")
    @Expose
    private String jenisHukuman;
    @SerializedName("nilai")
    @Expose
    private Integer nilai;

    public Integer getIDHukumanD() {
        return iDHukumanD;
    }

    public void setIDHukumanD(Integer iDHukumanD) {
        this.iDHukumanD = iDHukumanD;
    }

    public Integer getNoUrut() {
        return noUrut;
    }

    public void setNoUrut(Integer noUrut) {
        this.noUrut = noUrut;
    }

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

    public Integer getNilai() {
        return nilai;
    }

    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }

}
