/*
 * One entry of the list held by Tugas, read by Gson from the keys "no_urut", "uraian", "no_sprint"
 * and "nilai_td"; the accessors only get and set.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TugasDetail {

    /**
     * A boxed Integer. The list's order comes from the JSON array, not from this value, and
     * nothing in these classes sorts entries by it.
     */
    @SerializedName("no_urut")
    @Expose
    private Integer noUrut;

    @SerializedName("uraian")
    @Expose
    private String uraian;

    /**
     * A String rather than a number, so leading zeros or other characters in the value are kept.
     */
    @SerializedName("no_sprint")
    @Expose
    private String noSprint;

    @SerializedName("nilai_td")
    @Expose
    private Integer nilaiTd;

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

    public String getNoSprint() {
        return noSprint;
    }

    public void setNoSprint(String noSprint) {
        this.noSprint = noSprint;
    }

    public Integer getNilaiTd() {
        return nilaiTd;
    }

    public void setNilaiTd(Integer nilaiTd) {
        this.nilaiTd = nilaiTd;
    }

}
