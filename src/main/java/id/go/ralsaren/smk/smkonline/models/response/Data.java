/*
 * Mirrors one large JSON object that Gson decodes. It holds a person's identity strings, an
 * anggota list, and many nested sections, each mapped to its own model class. Gson fills the
 * fields by reflection from the keys in @SerializedName and skips any JSON key that has no
 * matching field. A section missing from a given response leaves its field null. The class does no
 * work of its own: getters hand back the stored references and setters replace them, so a list
 * read from here is the same object the model holds.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument
 * constructor. The field initializers run before the JSON values are written over them.
 */
public class Data {

    /**
     * Integer fields accept only whole JSON numbers. A value such as 1.5 makes Gson throw a
     * JsonSyntaxException and the whole parse fails. A missing key leaves the field null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The String fields in this block keep the text exactly as it appears in the JSON. Nothing
     * here trims or validates them.
     */
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("pangkat")
    @Expose
    private String pangkat;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    @SerializedName("satuan_kerja")
    @Expose
    private String satuanKerja;
    /**
     * Kept as the raw integer from the JSON. This class maps it to no named value, so any meaning
     * has to be applied by the caller.
     */
    @SerializedName("status_jabatan")
    @Expose
    private Integer statusJabatan;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Both tgl_lahir and tmtjab stay as unparsed strings in whatever format the JSON carries. Any
     * date arithmetic needs the caller to parse them first.
     */
    @SerializedName("tgl_lahir")
    @Expose
    private String tglLahir;
    @SerializedName("tmtjab")
    @Expose
    private String tmtjab;
    @SerializedName("num_ayd")
    @Expose
    private Integer numAyd;
    @SerializedName("nama_pp")
    @Expose
    private String namaPp;
    @SerializedName("nrp_pp")
    @Expose
    private String nrpPp;
    @SerializedName("mutasi")
    @Expose
    private Integer mutasi;
    /**
     * The JSON key is extend_1_bulan, which differs from the field name. Renaming the field is
     * harmless only while this annotation stays.
     */
    @SerializedName("extend_1_bulan")
    @Expose
    private Boolean extend1Bulan;
    /**
     * This Boolean has three states (true, false and null for an absent key), so comparing it with
     * == true can behave differently from unboxing it.
     */
    @SerializedName("semester_sebelumnya_selesai")
    @Expose
    private Boolean semesterSebelumnyaSelesai;
    @SerializedName("semester_sebelumnya")
    @Expose
    private Integer semesterSebelumnya;
    @SerializedName("tahun_sebelumnya")
    @Expose
    private Integer tahunSebelumnya;
    /**
     * A JSON [] gives an empty list, while a missing or null anggota key leaves null. Check for
     * null before iterating.
     */
    @SerializedName("anggota")
    @Expose
    private List<Anggota> anggota = null;
    /**
     * Nested JSON objects such as timeline become instances of their own classes. If the key is
     * absent, the reference stays null rather than pointing to an empty object.
     */
    @SerializedName("timeline")
    @Expose
    private Timeline timeline;
    @SerializedName("kontrak")
    @Expose
    private List<Kontrak> kontrak = null;
    /**
     * The same Nilai type is also used inside each Kontrak. The top-level value here and the
     * per-contract values are separate objects.
     */
    @SerializedName("nilai")
    @Expose
    private Nilai nilai;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    @SerializedName("tugas")
    @Expose
    private Tugas tugas;
    @SerializedName("nilai_faktor_spesifik")
    @Expose
    private NilaiFaktorSpesifik nilaiFaktorSpesifik;
    @SerializedName("nilai_akhir")
    @Expose
    private NilaiAkhir nilaiAkhir;
    @SerializedName("pka_sendiri")
    @Expose
    private List<PkaSendiri> pkaSendiri = null;
    /**
     * A JSON array of arrays maps to a list of lists that keeps both levels of order. For example,
     * [[a,b],[c]] gives an outer list of size 2 whose inner lists have sizes 2 and 1. A null
     * inside the JSON becomes a null element.
     */
    @SerializedName("pka_dinilai")
    @Expose
    private List<List<PkaDinilai>> pkaDinilai = null;
    /**
     * Absent boolean keys such as struktural and sudah_menilai stay null. They do not default to
     * false.
     */
    @SerializedName("struktural")
    @Expose
    private Boolean struktural;
    /**
     * Kept as the raw integer from the JSON; nothing in this class interprets it.
     */
    @SerializedName("jenis_penilai")
    @Expose
    private Integer jenisPenilai;
    @SerializedName("pka")
    @Expose
    private Pka pka;
    @SerializedName("pka_rekan_kerja")
    @Expose
    private PkaRekanKerja pkaRekanKerja;
    @SerializedName("hukuman")
    @Expose
    private Hukuman hukuman;
    @SerializedName("sudah_menilai")
    @Expose
    private Boolean sudahMenilai;
    /**
     * The key nilai-pka contains a hyphen, which no Java identifier can hold, so this annotation
     * is the only link between the key and the field. The other keys here use underscores.
     */
    @SerializedName("nilai-pka")
    @Expose
    private NilaiPka nilaiPka;
    @SerializedName("penghargaan")
    @Expose
    private Penghargaan penghargaan;
    @SerializedName("nilai_faktor_generik")
    @Expose
    private NilaiFaktorGenerik nilaiFaktorGenerik;
    /**
     * rekam_penilaian, rekam_penghargaan, rekam_hukuman and kegiatan_harian are all arrays of
     * arrays. They have the same nesting and null rules as pka_dinilai above.
     */
    @SerializedName("rekam_penilaian")
    @Expose
    private List<List<RekamPenilaian>> rekamPenilaian = null;
    @SerializedName("rekam_penghargaan")
    @Expose
    private List<List<RekamPenghargaan>> rekamPenghargaan = null;
    @SerializedName("rekam_hukuman")
    @Expose
    private List<List<RekamHukuman>> rekamHukuman = null;
    @SerializedName("kegiatan_harian")
    @Expose
    private List<List<KegiatanHarian>> kegiatanHarian = null;
    /**
     * Ttd is also the type of the ttd inside each Kontrak, so the same class decodes both places.
     */
    @SerializedName("ttd")
    @Expose
    private Ttd ttd;
    @SerializedName("kop_kesatuan")
    @Expose
    private KopKesatuan kopKesatuan;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getPangkat() {
        return pangkat;
    }

    public void setPangkat(String pangkat) {
        this.pangkat = pangkat;
    }

    public String getJabatan() {
        return jabatan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public String getSatuanKerja() {
        return satuanKerja;
    }

    public void setSatuanKerja(String satuanKerja) {
        this.satuanKerja = satuanKerja;
    }

    public Integer getStatusJabatan() {
        return statusJabatan;
    }

    public void setStatusJabatan(Integer statusJabatan) {
        this.statusJabatan = statusJabatan;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTglLahir() {
        return tglLahir;
    }

    public void setTglLahir(String tglLahir) {
        this.tglLahir = tglLahir;
    }

    public String getTmtjab() {
        return tmtjab;
    }

    public void setTmtjab(String tmtjab) {
        this.tmtjab = tmtjab;
    }

    public Integer getNumAyd() {
        return numAyd;
    }

    public void setNumAyd(Integer numAyd) {
        this.numAyd = numAyd;
    }

    public String getNamaPp() {
        return namaPp;
    }

    public void setNamaPp(String namaPp) {
        this.namaPp = namaPp;
    }

    public String getNrpPp() {
        return nrpPp;
    }

    public void setNrpPp(String nrpPp) {
        this.nrpPp = nrpPp;
    }

    public Integer getMutasi() {
        return mutasi;
    }

    public void setMutasi(Integer mutasi) {
        this.mutasi = mutasi;
    }

    public Boolean getExtend1Bulan() {
        return extend1Bulan;
    }

    public void setExtend1Bulan(Boolean extend1Bulan) {
        this.extend1Bulan = extend1Bulan;
    }

    public Boolean getSemesterSebelumnyaSelesai() {
        return semesterSebelumnyaSelesai;
    }

    public void setSemesterSebelumnyaSelesai(Boolean semesterSebelumnyaSelesai) {
        this.semesterSebelumnyaSelesai = semesterSebelumnyaSelesai;
    }

    public Integer getSemesterSebelumnya() {
        return semesterSebelumnya;
    }

    public void setSemesterSebelumnya(Integer semesterSebelumnya) {
        this.semesterSebelumnya = semesterSebelumnya;
    }

    public Integer getTahunSebelumnya() {
        return tahunSebelumnya;
    }

    public void setTahunSebelumnya(Integer tahunSebelumnya) {
        this.tahunSebelumnya = tahunSebelumnya;
    }

    /**
     * Returns the held list itself, so adding or removing elements through the result changes this
     * model.
     */
    public List<Anggota> getAnggota() {
        return anggota;
    }

    public void setAnggota(List<Anggota> anggota) {
        this.anggota = anggota;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public List<Kontrak> getKontrak() {
        return kontrak;
    }

    public void setKontrak(List<Kontrak> kontrak) {
        this.kontrak = kontrak;
    }

    public Nilai getNilai() {
        return nilai;
    }

    public void setNilai(Nilai nilai) {
        this.nilai = nilai;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public Tugas getTugas() {
        return tugas;
    }

    public void setTugas(Tugas tugas) {
        this.tugas = tugas;
    }

    public NilaiFaktorSpesifik getNilaiFaktorSpesifik() {
        return nilaiFaktorSpesifik;
    }

    public void setNilaiFaktorSpesifik(NilaiFaktorSpesifik nilaiFaktorSpesifik) {
        this.nilaiFaktorSpesifik = nilaiFaktorSpesifik;
    }

    public NilaiAkhir getNilaiAkhir() {
        return nilaiAkhir;
    }

    public void setNilaiAkhir(NilaiAkhir nilaiAkhir) {
        this.nilaiAkhir = nilaiAkhir;
    }

    public List<PkaSendiri> getPkaSendiri() {
        return pkaSendiri;
    }

    public void setPkaSendiri(List<PkaSendiri> pkaSendiri) {
        this.pkaSendiri = pkaSendiri;
    }

    /**
     * Returns the outer list that Gson built. Both the outer and inner lists are the live ones
     * held here.
     */
    public List<List<PkaDinilai>> getPkaDinilai() {
        return pkaDinilai;
    }

    public void setPkaDinilai(List<List<PkaDinilai>> pkaDinilai) {
        this.pkaDinilai = pkaDinilai;
    }

    public Boolean getStruktural() {
        return struktural;
    }

    public void setStruktural(Boolean struktural) {
        this.struktural = struktural;
    }

    public Integer getJenisPenilai() {
        return jenisPenilai;
    }

    public void setJenisPenilai(Integer jenisPenilai) {
        this.jenisPenilai = jenisPenilai;
    }

    public Pka getPka() {
        return pka;
    }

    public void setPka(Pka pka) {
        this.pka = pka;
    }

    public PkaRekanKerja getPkaRekanKerja() {
        return pkaRekanKerja;
    }

    public void setPkaRekanKerja(PkaRekanKerja pkaRekanKerja) {
        this.pkaRekanKerja = pkaRekanKerja;
    }

    public Hukuman getHukuman() {
        return hukuman;
    }

    public void setHukuman(Hukuman hukuman) {
        this.hukuman = hukuman;
    }

    public Boolean getSudahMenilai() {
        return sudahMenilai;
    }

    public void setSudahMenilai(Boolean sudahMenilai) {
        this.sudahMenilai = sudahMenilai;
    }

    public NilaiPka getNilaiPka() {
        return nilaiPka;
    }

    public void setNilaiPka(NilaiPka nilaiPka) {
        this.nilaiPka = nilaiPka;
    }

    public Penghargaan getPenghargaan() {
        return penghargaan;
    }

    public void setPenghargaan(Penghargaan penghargaan) {
        this.penghargaan = penghargaan;
    }

    public NilaiFaktorGenerik getNilaiFaktorGenerik() {
        return nilaiFaktorGenerik;
    }

    public void setNilaiFaktorGenerik(NilaiFaktorGenerik nilaiFaktorGenerik) {
        this.nilaiFaktorGenerik = nilaiFaktorGenerik;
    }

    public List<List<RekamPenilaian>> getRekamPenilaian() {
        return rekamPenilaian;
    }

    public void setRekamPenilaian(List<List<RekamPenilaian>> rekamPenilaian) {
        this.rekamPenilaian = rekamPenilaian;
    }

    public List<List<RekamPenghargaan>> getRekamPenghargaan() {
        return rekamPenghargaan;
    }

    public void setRekamPenghargaan(List<List<RekamPenghargaan>> rekamPenghargaan) {
        this.rekamPenghargaan = rekamPenghargaan;
    }

    public List<List<RekamHukuman>> getRekamHukuman() {
        return rekamHukuman;
    }

    public void setRekamHukuman(List<List<RekamHukuman>> rekamHukuman) {
        this.rekamHukuman = rekamHukuman;
    }

    /**
     * Every inner list holds KegiatanHarian entries from one sub-array of kegiatan_harian, in JSON
     * order.
     */
    public List<List<KegiatanHarian>> getKegiatanHarian() {
        return kegiatanHarian;
    }

    public void setKegiatanHarian(List<List<KegiatanHarian>> kegiatanHarian) {
        this.kegiatanHarian = kegiatanHarian;
    }

    public Ttd getTtd() {
        return ttd;
    }

    public void setTtd(Ttd ttd) {
        this.ttd = ttd;
    }

    public KopKesatuan getKopKesatuan() {
        return kopKesatuan;
    }

    public void setKopKesatuan(KopKesatuan kopKesatuan) {
        this.kopKesatuan = kopKesatuan;
    }
}
