/*
 * Maps the same ten behaviour keys as Nilai, plus their total and average, through Gson. Here the
 * ten scores and the total are typed Integer, while the average stays Double. Values are stored as
 * received and never recomputed. Missing keys leave their fields null.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiPka {

    /**
     * Integer fields go through Gson's integer adapter. A JSON value of 3.0 is accepted and stored
     * as 3, but 3.5, or a value beyond Integer's range, raises JsonSyntaxException and fails the
     * whole parse.
     */
    @SerializedName("kepemimpinan")
    @Expose
    private Integer kepemimpinan;
    @SerializedName("orientasi_pelayanan")
    @Expose
    private Integer orientasiPelayanan;
    @SerializedName("komunikasi")
    @Expose
    private Integer komunikasi;
    @SerializedName("pengendalian_emosi")
    @Expose
    private Integer pengendalianEmosi;
    @SerializedName("integritas")
    @Expose
    private Integer integritas;
    @SerializedName("empati")
    @Expose
    private Integer empati;
    @SerializedName("komitmen_thd_organisasi")
    @Expose
    private Integer komitmenThdOrganisasi;
    @SerializedName("inisiatif")
    @Expose
    private Integer inisiatif;
    @SerializedName("disiplin")
    @Expose
    private Integer disiplin;
    @SerializedName("kerjasama")
    @Expose
    private Integer kerjasama;
    /**
     * The total is Integer while the average is Double because an average can be fractional. Ten
     * scores summing to 805 give 80.5, which only the Double field can hold. Neither value is
     * derived from the other here.
     */
    @SerializedName("total_perilaku")
    @Expose
    private Integer totalPerilaku;
    @SerializedName("rata_rata_perilaku")
    @Expose
    private Double rataRataPerilaku;

    /**
     * The accessors return the boxed values as stored. Unboxing a field whose key was absent
     * throws NullPointerException.
     */
    public Integer getKepemimpinan() {
        return kepemimpinan;
    }

    public void setKepemimpinan(Integer kepemimpinan) {
        this.kepemimpinan = kepemimpinan;
    }

    public Integer getOrientasiPelayanan() {
        return orientasiPelayanan;
    }

    public void setOrientasiPelayanan(Integer orientasiPelayanan) {
        this.orientasiPelayanan = orientasiPelayanan;
    }

    public Integer getKomunikasi() {
        return komunikasi;
    }

    public void setKomunikasi(Integer komunikasi) {
        this.komunikasi = komunikasi;
    }

    public Integer getPengendalianEmosi() {
        return pengendalianEmosi;
    }

    public void setPengendalianEmosi(Integer pengendalianEmosi) {
        this.pengendalianEmosi = pengendalianEmosi;
    }

    public Integer getIntegritas() {
        return integritas;
    }

    public void setIntegritas(Integer integritas) {
        this.integritas = integritas;
    }

    public Integer getEmpati() {
        return empati;
    }

    public void setEmpati(Integer empati) {
        this.empati = empati;
    }

    public Integer getKomitmenThdOrganisasi() {
        return komitmenThdOrganisasi;
    }

    public void setKomitmenThdOrganisasi(Integer komitmenThdOrganisasi) {
        this.komitmenThdOrganisasi = komitmenThdOrganisasi;
    }

    public Integer getInisiatif() {
        return inisiatif;
    }

    public void setInisiatif(Integer inisiatif) {
        this.inisiatif = inisiatif;
    }

    public Integer getDisiplin() {
        return disiplin;
    }

    public void setDisiplin(Integer disiplin) {
        this.disiplin = disiplin;
    }

    public Integer getKerjasama() {
        return kerjasama;
    }

    public void setKerjasama(Integer kerjasama) {
        this.kerjasama = kerjasama;
    }

    public Integer getTotalPerilaku() {
        return totalPerilaku;
    }

    public void setTotalPerilaku(Integer totalPerilaku) {
        this.totalPerilaku = totalPerilaku;
    }

    /**
     * This getter returns the average exactly as delivered. It is not tied to getTotalPerilaku by
     * any code in this class.
     */
    public Double getRataRataPerilaku() {
        return rataRataPerilaku;
    }

    public void setRataRataPerilaku(Double rataRataPerilaku) {
        this.rataRataPerilaku = rataRataPerilaku;
    }
}
