package id.go.ralsaren.smk.smkonline.data.network.model;

import f.a.f.x.a;
import f.a.f.x.c;

import java.util.List;

/**
 * Flat profile model shared by BaseResponse. Every field is boxed or a reference, so any absent
 * value reads as null.
 */
public class Data {

    @c("id")
    @a
    private Integer id;
    @c("idsat")
    @a
    private String idsat;
    @c("idupsat")
    @a
    private String idupsat;
    @c("nama")
    @a
    private String nama;
    @c("nrp")
    @a
    private String nrp;
    @c("pangkat")
    @a
    private String pangkat;
    @c("jabatan")
    @a
    private String jabatan;
    /**
     * Typed Object, so its runtime type is not fixed. Callers must check the type before casting.
     */
    @c("kode_kl")
    @a
    private Object kodeKl;
    @c("nama_pp")
    @a
    private String namaPp;
    @c("nrp_pp")
    @a
    private String nrpPp;
    @c("email")
    @a
    private String email;
    /**
     * The timestamps and dates in this class (createdAt, updatedAt, tmtjab, tglLahir) are stored
     * as plain Strings and are never parsed here.
     */
    @c("created_at")
    @a
    private String createdAt;
    @c("updated_at")
    @a
    private String updatedAt;
    @c("registration_id")
    @a
    private String registrationId;
    @c("satuan_kerja")
    @a
    private String satuanKerja;
    /**
     * Starts as null rather than an empty list. Both lists in this class must be null-checked
     * before iterating.
     */
    @c("kontrak")
    @a
    private List<Kontrak> kontrak = null;
    /**
     * statusJabatan, numAyd and mutasi are boxed Integers. A missing value is null, not 0.
     */
    @c("status_jabatan")
    @a
    private Integer statusJabatan;
    @c("num_ayd")
    @a
    private Integer numAyd;
    @c("mutasi")
    @a
    private Integer mutasi;
    /**
     * Self-referencing: each entry is another Data. Walking nested daftarPp entries recursively
     * has no depth limit in this class.
     */
    @c("daftar_pp")
    @a
    private List<Data> daftarPp = null;
    @c("timeline")
    @a
    private Timeline timeline;
    @c("tmtjab")
    @a
    private String tmtjab;
    @c("semester_sebelumnya")
    @a
    private Integer semesterSebelumnya;
    @c("tahun_sebelumnya")
    @a
    private Integer tahunSebelumnya;
    /**
     * Tri-state Boolean, so check for null before using it in a condition.
     */
    @c("semester_sebelumnya_selesai")
    @a
    private Boolean semesterSebelumnyaSelesai;
    @c("tgl_lahir")
    @a
    private String tglLahir;
    @c("extend_1_bulan")
    @a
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
