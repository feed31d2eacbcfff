/*
 * Flat Gson model of one person record with fields such as id, nrp, nama, pangkat and jabatan, the
 * nama_pp and nrp_pp pair, timestamps kept as strings, and period fields such as
 * semester_sebelumnya and tahun_sebelumnya. It nests a list of Kontrak, a Timeline and, through
 * daftar_pp, a list of further Data objects, so the same shape can repeat at deeper levels.
 * BaseResponse holds an instance of this class as its data field. Every field is a boxed or
 * reference type, so missing keys leave null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("idsat")
    @Expose
    private String idsat;
    @SerializedName("idupsat")
    @Expose
    private String idupsat;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("pangkat")
    @Expose
    private String pangkat;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    /**
     * Typed as Object, so the value's type is decided by the JSON at runtime. Gson's default
     * handling yields a String, Double, Boolean, LinkedTreeMap, ArrayList or null, so callers must
     * check the runtime type before casting.
     */
    @SerializedName("kode_kl")
    @Expose
    private Object kodeKl;
    @SerializedName("nama_pp")
    @Expose
    private String namaPp;
    @SerializedName("nrp_pp")
    @Expose
    private String nrpPp;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * created_at and updated_at stay unparsed Strings; any date handling is left to callers.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("registration_id")
    @Expose
    private String registrationId;
    @SerializedName("satuan_kerja")
    @Expose
    private String satuanKerja;
    @SerializedName("kontrak")
    @Expose
    private List<Kontrak> kontrak = null;
    /**
     * The status_jabatan, num_ayd and mutasi values are raw Integers. This class maps none of them
     * to named values, and each is null when absent.
     */
    @SerializedName("status_jabatan")
    @Expose
    private Integer statusJabatan;
    @SerializedName("num_ayd")
    @Expose
    private Integer numAyd;
    @SerializedName("mutasi")
    @Expose
    private Integer mutasi;
    /**
     * Recursive: each element of daftar_pp is parsed with this same class, so an element can carry
     * its own kontrak, timeline or daftar_pp. Fields whose keys are absent in an element stay
     * null.
     */
    @SerializedName("daftar_pp")
    @Expose
    private List<Data> daftarPp = null;
    @SerializedName("timeline")
    @Expose
    private Timeline timeline;
    @SerializedName("tmtjab")
    @Expose
    private String tmtjab;
    /**
     * semester_sebelumnya and tahun_sebelumnya are kept as separate Integers; nothing here checks
     * that they form a valid pair.
     */
    @SerializedName("semester_sebelumnya")
    @Expose
    private Integer semesterSebelumnya;
    @SerializedName("tahun_sebelumnya")
    @Expose
    private Integer tahunSebelumnya;
    /**
     * Boolean flag that is null when absent, so Boolean.TRUE.equals(...) treats a missing value as
     * false.
     */
    @SerializedName("semester_sebelumnya_selesai")
    @Expose
    private Boolean semesterSebelumnyaSelesai;
    /**
     * tgl_lahir is kept as the raw String from the JSON, with no date parsing.
     */
    @SerializedName("tgl_lahir")
    @Expose
    private String tglLahir;
    /**
     * The key extend_1_bulan maps to extend1Bulan. Keep the key string unchanged when renaming the
     * field.
     */
    @SerializedName("extend_1_bulan")
    @Expose
    private Boolean extend1Bulan;

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Data> getDaftarPp() {
        return daftarPp;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getExtend1Bulan() {
        return extend1Bulan;
    }

    public Integer getId() {
        return id;
    }

    public String getIdsat() {
        return idsat;
    }

    public String getIdupsat() {
        return idupsat;
    }

    public String getJabatan() {
        return jabatan;
    }

    public Object getKodeKl() {
        return kodeKl;
    }

    public List<Kontrak> getKontrak() {
        return kontrak;
    }

    public Integer getMutasi() {
        return mutasi;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaPp() {
        return namaPp;
    }

    public String getNrp() {
        return nrp;
    }

    public String getNrpPp() {
        return nrpPp;
    }

    public Integer getNumAyd() {
        return numAyd;
    }

    public String getPangkat() {
        return pangkat;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getSatuanKerja() {
        return satuanKerja;
    }

    public Integer getSemesterSebelumnya() {
        return semesterSebelumnya;
    }

    public Boolean getSemesterSebelumnyaSelesai() {
        return semesterSebelumnyaSelesai;
    }

    public Integer getStatusJabatan() {
        return statusJabatan;
    }

    public Integer getTahunSebelumnya() {
        return tahunSebelumnya;
    }

    public String getTglLahir() {
        return tglLahir;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public String getTmtjab() {
        return tmtjab;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDaftarPp(List<Data> daftarPp) {
        this.daftarPp = daftarPp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtend1Bulan(Boolean extend1Bulan) {
        this.extend1Bulan = extend1Bulan;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdsat(String idsat) {
        this.idsat = idsat;
    }

    public void setIdupsat(String idupsat) {
        this.idupsat = idupsat;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public void setKodeKl(Object kodeKl) {
        this.kodeKl = kodeKl;
    }

    public void setKontrak(List<Kontrak> kontrak) {
        this.kontrak = kontrak;
    }

    public void setMutasi(Integer mutasi) {
        this.mutasi = mutasi;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaPp(String namaPp) {
        this.namaPp = namaPp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public void setNrpPp(String nrpPp) {
        this.nrpPp = nrpPp;
    }

    public void setNumAyd(Integer numAyd) {
        this.numAyd = numAyd;
    }

    public void setPangkat(String pangkat) {
        this.pangkat = pangkat;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSatuanKerja(String satuanKerja) {
        this.satuanKerja = satuanKerja;
    }

    public void setSemesterSebelumnya(Integer semesterSebelumnya) {
        this.semesterSebelumnya = semesterSebelumnya;
    }

    public void setSemesterSebelumnyaSelesai(Boolean semesterSebelumnyaSelesai) {
        this.semesterSebelumnyaSelesai = semesterSebelumnyaSelesai;
    }

    public void setStatusJabatan(Integer statusJabatan) {
        this.statusJabatan = statusJabatan;
    }

    public void setTahunSebelumnya(Integer tahunSebelumnya) {
        this.tahunSebelumnya = tahunSebelumnya;
    }

    public void setTglLahir(String tglLahir) {
        this.tglLahir = tglLahir;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public void setTmtjab(String tmtjab) {
        this.tmtjab = tmtjab;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
