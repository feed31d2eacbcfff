/*
 * Builds the request body for submitting a score set of ten integer ratings plus a note,
 * serialized by Gson under the snake_case annotation keys. The constructor applies the inclusion
 * rules. The rated nrp is kept only when jenis is 1, kepemimpinan only when dinilaiKepemimpinan is
 * true, and ttd_penilai becomes 1 only when penilaiBerttd is true. Fields it skips stay null, and
 * under Gson's default settings null fields are left out of the JSON. Setters change fields
 * afterwards without rerunning those rules.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiPkaRequest {

    @SerializedName("jenis")
    @Expose
    private Integer jenis;
    @SerializedName("nrp_yang_dinilai")
    @Expose
    private String nrpYangDinilai;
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
    /**
     * The Java name drops the thd part that the key komitmen_thd_organisasi keeps; the annotation,
     * not the field name, sets the JSON key.
     */
    @SerializedName("komitmen_thd_organisasi")
    @Expose
    private Integer komitmenOrganisasi;
    @SerializedName("inisiatif")
    @Expose
    private Integer inisiatif;
    @SerializedName("disiplin")
    @Expose
    private Integer disiplin;
    @SerializedName("kerjasama")
    @Expose
    private Integer kerjasama;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    /**
     * The constructor sets this to 1 or leaves it null and never writes 0. An unsigned request
     * therefore omits the key rather than sending a zero.
     */
    @SerializedName("ttd_penilai")
    @Expose
    private Integer ttdPenilai;

    /**
     * The checks below unbox three wrapper arguments, so a null jenis, dinilaiKepemimpinan or
     * penilaiBerttd throws NullPointerException. Example: jenis 2, dinilaiKepemimpinan false and
     * penilaiBerttd true give nrpYangDinilai null, kepemimpinan null and ttdPenilai 1. The other
     * nine ratings, jenis and catatan are copied as passed.
     */
    public NilaiPkaRequest(Integer jenis, String nrpYangDinilai, Boolean dinilaiKepemimpinan,
                           Integer kepemimpinan, Integer orientasiPelayanan, Integer komunikasi,
                           Integer pengendalianEmosi, Integer integritas, Integer empati,
                           Integer komitmenOrganisasi, Integer inisiatif, Integer disiplin,
                           Integer kerjasama, String catatan, Boolean penilaiBerttd) {
        this.jenis = jenis;
        // An Integer compared with an int, so jenis is unboxed; any value other than 1 drops the
        // nrp argument even when it is non-null.
        if (jenis == 1) {
            this.nrpYangDinilai = nrpYangDinilai;
        }
        // A false flag leaves kepemimpinan null whatever rating was passed, so that key is absent
        // from the body.
        if (dinilaiKepemimpinan) {
            this.kepemimpinan = kepemimpinan;
        }
        this.orientasiPelayanan = orientasiPelayanan;
        this.komunikasi = komunikasi;
        this.pengendalianEmosi = pengendalianEmosi;
        this.integritas = integritas;
        this.empati = empati;
        this.komitmenOrganisasi = komitmenOrganisasi;
        this.inisiatif = inisiatif;
        this.disiplin = disiplin;
        this.kerjasama = kerjasama;
        this.catatan = catatan;
        if (penilaiBerttd) {
            this.ttdPenilai = 1;
        }
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public Integer getDisiplin() {
        return disiplin;
    }

    public void setDisiplin(Integer disiplin) {
        this.disiplin = disiplin;
    }

    public Integer getEmpati() {
        return empati;
    }

    public void setEmpati(Integer empati) {
        this.empati = empati;
    }

    public Integer getInisiatif() {
        return inisiatif;
    }

    public void setInisiatif(Integer inisiatif) {
        this.inisiatif = inisiatif;
    }

    public Integer getIntegritas() {
        return integritas;
    }

    public void setIntegritas(Integer integritas) {
        this.integritas = integritas;
    }

    public Integer getJenis() {
        return jenis;
    }

    public void setJenis(Integer jenis) {
        this.jenis = jenis;
    }

    public Integer getKepemimpinan() {
        return kepemimpinan;
    }

    public void setKepemimpinan(Integer kepemimpinan) {
        this.kepemimpinan = kepemimpinan;
    }

    public Integer getKerjasama() {
        return kerjasama;
    }

    public void setKerjasama(Integer kerjasama) {
        this.kerjasama = kerjasama;
    }

    public Integer getKomitmenOrganisasi() {
        return komitmenOrganisasi;
    }

    public void setKomitmenOrganisasi(Integer komitmenOrganisasi) {
        this.komitmenOrganisasi = komitmenOrganisasi;
    }

    public Integer getKomunikasi() {
        return komunikasi;
    }

    public void setKomunikasi(Integer komunikasi) {
        this.komunikasi = komunikasi;
    }

    public String getNrpYangDinilai() {
        return nrpYangDinilai;
    }

    public void setNrpYangDinilai(String nrpYangDinilai) {
        this.nrpYangDinilai = nrpYangDinilai;
    }

    public Integer getOrientasiPelayanan() {
        return orientasiPelayanan;
    }

    public void setOrientasiPelayanan(Integer orientasiPelayanan) {
        this.orientasiPelayanan = orientasiPelayanan;
    }

    public Integer getPengendalianEmosi() {
        return pengendalianEmosi;
    }

    public void setPengendalianEmosi(Integer pengendalianEmosi) {
        this.pengendalianEmosi = pengendalianEmosi;
    }

    public Integer getTtdPenilai() {
        return ttdPenilai;
    }

    public void setTtdPenilai(Integer ttdPenilai) {
        this.ttdPenilai = ttdPenilai;
    }

}
