/*
 * Maps one behaviour-assessment record through Gson, with exactly the keys and field types of
 * PkaDinilai. Because the two are distinct types, code handling both needs separate paths or must
 * copy each field across. Values are stored as received, and absent keys leave null.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PkaSendiri {

    @SerializedName("penilai")
    @Expose
    private String penilai;
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    /**
     * The Integer semester and tahun reject fractional JSON numbers with a parse error. Reading
     * either into an int when the key was missing throws on unboxing.
     */
    @SerializedName("semester")
    @Expose
    private Integer semester;
    @SerializedName("tahun")
    @Expose
    private Integer tahun;
    @SerializedName("nilai_perilaku")
    @Expose
    private Double nilaiPerilaku;
    /**
     * The validation flag can be true, false or null. Only an explicit true from the server makes
     * Boolean.TRUE.equals(getTervalidasi()) hold.
     */
    @SerializedName("tervalidasi")
    @Expose
    private Boolean tervalidasi;

    public String getPenilai() {
        return penilai;
    }

    public void setPenilai(String penilai) {
        this.penilai = penilai;
    }

    public String getNrp() {
        return nrp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public Integer getSemester() {
        return semester;
    }

    public void setSemester(Integer semester) {
        this.semester = semester;
    }

    public Integer getTahun() {
        return tahun;
    }

    public void setTahun(Integer tahun) {
        this.tahun = tahun;
    }

    public Double getNilaiPerilaku() {
        return nilaiPerilaku;
    }

    public void setNilaiPerilaku(Double nilaiPerilaku) {
        this.nilaiPerilaku = nilaiPerilaku;
    }

    public Boolean getTervalidasi() {
        return tervalidasi;
    }

    public void setTervalidasi(Boolean tervalidasi) {
        this.tervalidasi = tervalidasi;
    }

}
