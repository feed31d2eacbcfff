/*
 * Maps one JSON score object onto nullable fields through Gson. Each field is bound to the
 * snake_case key named in its @SerializedName. @Expose only matters if the Gson instance is built
 * to exclude fields without it. The class only stores values: totals such as total_kontrak,
 * total_nilai_pka, total_perilaku and nilai_akhir are kept exactly as received, and nothing here
 * derives one field from another. Setting triwulan1, for example, leaves semester unchanged. Pka
 * embeds this class under its "nilai" key.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor. Every field starts as null and stays null unless its key appears in the JSON.
 */
public class Nilai {

    /**
     * Every numeric field here is a boxed Double. A missing key or a JSON null leaves it null, and
     * assigning that getter result to a primitive double throws NullPointerException on unboxing.
     * Integral JSON values such as 85 are read as 85.0.
     */
    @SerializedName("triwulan1")
    @Expose
    private Double triwulan1;
    @SerializedName("triwulan2")
    @Expose
    private Double triwulan2;
    /**
     * The kontrak_triwulan values are stored apart from triwulan1 and triwulan2, and no code here
     * links or compares the two pairs.
     */
    @SerializedName("kontrak_triwulan1")
    @Expose
    private Double kontrakTriwulan1;
    @SerializedName("kontrak_triwulan2")
    @Expose
    private Double kontrakTriwulan2;
    @SerializedName("semester")
    @Expose
    private Double semester;
    /**
     * total_kontrak and kontrak are both taken as delivered. Nothing checks that the total matches
     * any sum of the other fields.
     */
    @SerializedName("total_kontrak")
    @Expose
    private Double totalKontrak;
    @SerializedName("kontrak")
    @Expose
    private Double kontrak;
    @SerializedName("tugas_tambahan")
    @Expose
    private Double tugasTambahan;
    @SerializedName("pka_pp")
    @Expose
    private Double pkaPp;
    @SerializedName("pka_rk")
    @Expose
    private Double pkaRk;
    /**
     * This is the one Boolean in this class, so Gson expects JSON true or false here. A JSON
     * number in this slot makes the whole parse fail, not just this field. Null means the key was
     * absent.
     */
    @SerializedName("pka_dinilai_rk")
    @Expose
    private Boolean pkaDinilaiRk;
    /**
     * total_nilai_pka is not computed from pka_pp or pka_rk here. Any relation between them holds
     * only if the server sends consistent values.
     */
    @SerializedName("total_nilai_pka")
    @Expose
    private Double totalNilaiPka;
    @SerializedName("penghargaan")
    @Expose
    private Double penghargaan;
    @SerializedName("nilai_kinerja_faktor_generik")
    @Expose
    private Double nilaiKinerjaFaktorGenerik;
    @SerializedName("hukuman")
    @Expose
    private Double hukuman;
    /**
     * The key string must match the server's JSON key exactly, character for character. If its
     * spelling is changed, this field silently stays null after parsing.
     */
    @SerializedName("jumlah_nilai_kinerja_faktor_ginerik")
    @Expose
    private Double jumlahNilaiKinerjaFaktorGinerik;
    @SerializedName("faktor_generik")
    @Expose
    private Double faktorGenerik;
    @SerializedName("faktor_spesifik")
    @Expose
    private Double faktorSpesifik;
    @SerializedName("kinerja")
    @Expose
    private Double kinerja;
    @SerializedName("nilai_akhir")
    @Expose
    private Double nilaiAkhir;
    /**
     * This is the only String field. Gson's String adapter also accepts a JSON number or boolean
     * here and stores its text, so a value of 90 would arrive as "90".
     */
    @SerializedName("keterangan")
    @Expose
    private String keterangan;
    /**
     * These ten behaviour fields use the same keys as NilaiPka, but are typed Double here. A
     * fractional value such as 82.5 parses in this class but would fail in NilaiPka.
     */
    @SerializedName("kepemimpinan")
    @Expose
    private Double kepemimpinan;
    @SerializedName("orientasi_pelayanan")
    @Expose
    private Double orientasiPelayanan;
    @SerializedName("komunikasi")
    @Expose
    private Double komunikasi;
    @SerializedName("pengendalian_emosi")
    @Expose
    private Double pengendalianEmosi;
    @SerializedName("integritas")
    @Expose
    private Double integritas;
    @SerializedName("empati")
    @Expose
    private Double empati;
    @SerializedName("komitmen_thd_organisasi")
    @Expose
    private Double komitmenThdOrganisasi;
    @SerializedName("inisiatif")
    @Expose
    private Double inisiatif;
    @SerializedName("disiplin")
    @Expose
    private Double disiplin;
    @SerializedName("kerjasama")
    @Expose
    private Double kerjasama;
    /**
     * The total and average are not recomputed from the ten fields above. If all ten held 80.0, a
     * total of 800.0 and an average of 80.0 would be consistent, but neither value is checked
     * here.
     */
    @SerializedName("total_perilaku")
    @Expose
    private Double totalPerilaku;
    @SerializedName("rata_rata_perilaku")
    @Expose
    private Double rataRataPerilaku;

    /**
     * The getters and setters read and write the fields directly, with no validation or copying.
     * Gson fills the fields by reflection and does not call these setters, so any logic added to a
     * setter will not run on parsed data.
     */
    public Double getTriwulan1() {
        return triwulan1;
    }

    /**
     * A setter accepts null, negative values or NaN without complaint. The next serialization by
     * Gson writes whatever value is stored.
     */
    public void setTriwulan1(Double triwulan1) {
        this.triwulan1 = triwulan1;
    }

    public Double getTriwulan2() {
        return triwulan2;
    }

    public void setTriwulan2(Double triwulan2) {
        this.triwulan2 = triwulan2;
    }

    public Double getKontrakTriwulan1() {
        return kontrakTriwulan1;
    }

    public void setKontrakTriwulan1(Double kontrakTriwulan1) {
        this.kontrakTriwulan1 = kontrakTriwulan1;
    }

    public Double getKontrakTriwulan2() {
        return kontrakTriwulan2;
    }

    public void setKontrakTriwulan2(Double kontrakTriwulan2) {
        this.kontrakTriwulan2 = kontrakTriwulan2;
    }

    public Double getSemester() {
        return semester;
    }

    public void setSemester(Double semester) {
        this.semester = semester;
    }

    public Double getTotalKontrak() {
        return totalKontrak;
    }

    public void setTotalKontrak(Double totalKontrak) {
        this.totalKontrak = totalKontrak;
    }

    public Double getKontrak() {
        return kontrak;
    }

    public void setKontrak(Double kontrak) {
        this.kontrak = kontrak;
    }

    public Double getTugasTambahan() {
        return tugasTambahan;
    }

    public void setTugasTambahan(Double tugasTambahan) {
        this.tugasTambahan = tugasTambahan;
    }

    public Double getPkaPp() {
        return pkaPp;
    }

    public void setPkaPp(Double pkaPp) {
        this.pkaPp = pkaPp;
    }

    public Double getPkaRk() {
        return pkaRk;
    }

    public void setPkaRk(Double pkaRk) {
        this.pkaRk = pkaRk;
    }

    public Boolean getPkaDinilaiRk() {
        return pkaDinilaiRk;
    }

    public void setPkaDinilaiRk(Boolean pkaDinilaiRk) {
        this.pkaDinilaiRk = pkaDinilaiRk;
    }

    public Double getTotalNilaiPka() {
        return totalNilaiPka;
    }

    public void setTotalNilaiPka(Double totalNilaiPka) {
        this.totalNilaiPka = totalNilaiPka;
    }

    public Double getPenghargaan() {
        return penghargaan;
    }

    public void setPenghargaan(Double penghargaan) {
        this.penghargaan = penghargaan;
    }

    public Double getNilaiKinerjaFaktorGenerik() {
        return nilaiKinerjaFaktorGenerik;
    }

    public void setNilaiKinerjaFaktorGenerik(Double nilaiKinerjaFaktorGenerik) {
        this.nilaiKinerjaFaktorGenerik = nilaiKinerjaFaktorGenerik;
    }

    public Double getHukuman() {
        return hukuman;
    }

    public void setHukuman(Double hukuman) {
        this.hukuman = hukuman;
    }

    public Double getJumlahNilaiKinerjaFaktorGinerik() {
        return jumlahNilaiKinerjaFaktorGinerik;
    }

    public void setJumlahNilaiKinerjaFaktorGinerik(Double jumlahNilaiKinerjaFaktorGinerik) {
        this.jumlahNilaiKinerjaFaktorGinerik = jumlahNilaiKinerjaFaktorGinerik;
    }

    public Double getFaktorGenerik() {
        return faktorGenerik;
    }

    public void setFaktorGenerik(Double faktorGenerik) {
        this.faktorGenerik = faktorGenerik;
    }

    public Double getFaktorSpesifik() {
        return faktorSpesifik;
    }

    public void setFaktorSpesifik(Double faktorSpesifik) {
        this.faktorSpesifik = faktorSpesifik;
    }

    public Double getKinerja() {
        return kinerja;
    }

    public void setKinerja(Double kinerja) {
        this.kinerja = kinerja;
    }

    public Double getNilaiAkhir() {
        return nilaiAkhir;
    }

    public void setNilaiAkhir(Double nilaiAkhir) {
        this.nilaiAkhir = nilaiAkhir;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public Double getKepemimpinan() {
        return kepemimpinan;
    }

    public void setKepemimpinan(Double kepemimpinan) {
        this.kepemimpinan = kepemimpinan;
    }

    public Double getOrientasiPelayanan() {
        return orientasiPelayanan;
    }

    public void setOrientasiPelayanan(Double orientasiPelayanan) {
        this.orientasiPelayanan = orientasiPelayanan;
    }

    public Double getKomunikasi() {
        return komunikasi;
    }

    public void setKomunikasi(Double komunikasi) {
        this.komunikasi = komunikasi;
    }

    public Double getPengendalianEmosi() {
        return pengendalianEmosi;
    }

    public void setPengendalianEmosi(Double pengendalianEmosi) {
        this.pengendalianEmosi = pengendalianEmosi;
    }

    public Double getIntegritas() {
        return integritas;
    }

    public void setIntegritas(Double integritas) {
        this.integritas = integritas;
    }

    public Double getEmpati() {
        return empati;
    }

    public void setEmpati(Double empati) {
        this.empati = empati;
    }

    public Double getKomitmenThdOrganisasi() {
        return komitmenThdOrganisasi;
    }

    public void setKomitmenThdOrganisasi(Double komitmenThdOrganisasi) {
        this.komitmenThdOrganisasi = komitmenThdOrganisasi;
    }

    public Double getInisiatif() {
        return inisiatif;
    }

    public void setInisiatif(Double inisiatif) {
        this.inisiatif = inisiatif;
    }

    public Double getDisiplin() {
        return disiplin;
    }

    public void setDisiplin(Double disiplin) {
        this.disiplin = disiplin;
    }

    public Double getKerjasama() {
        return kerjasama;
    }

    public void setKerjasama(Double kerjasama) {
        this.kerjasama = kerjasama;
    }

    public Double getTotalPerilaku() {
        return totalPerilaku;
    }

    public void setTotalPerilaku(Double totalPerilaku) {
        this.totalPerilaku = totalPerilaku;
    }

    /**
     * This getter returns the server's average as received. It may be null even when all ten
     * behaviour fields are present.
     */
    public Double getRataRataPerilaku() {
        return rataRataPerilaku;
    }

    public void setRataRataPerilaku(Double rataRataPerilaku) {
        this.rataRataPerilaku = rataRataPerilaku;
    }

}
