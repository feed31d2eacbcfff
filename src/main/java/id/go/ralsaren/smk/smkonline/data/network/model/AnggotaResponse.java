/*
 * Gson model of a JSON reply with three top-level keys: data, pesan and sukses. Inside data sit a
 * stats object holding an integer total and an anggota array whose items carry nama, jabatan and
 * nrp. Gson fills each field by matching its @SerializedName key, so Java field names can change
 * freely, but the key strings must match the JSON exactly. Status groups FaktorGenerik,
 * FaktorSpesifik and GiatHarian, while Timeline holds flags plus one integer. No other class in
 * this file has a Status or Timeline field. Every field is a boxed or reference type, so a key
 * missing from the JSON leaves its field null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnggotaResponse {

    /**
     * Data here resolves to the nested AnggotaResponse.Data declared below, not to the package's
     * top-level Data class, because a member class shadows a same-named class in its package.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    /**
     * Boolean rather than boolean: when sukses is absent the getter returns null, and a test like
     * if (r.getSukses()) would then throw NullPointerException while unboxing.
     */
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;

    public Data getData() {
        return data;
    }

    public String getPesan() {
        return pesan;
    }

    public Boolean getSukses() {
        return sukses;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public void setSukses(Boolean sukses) {
        this.sukses = sukses;
    }

    /**
     * Non-static inner class, so creating one by hand needs an enclosing AnggotaResponse, as in
     * response.new Anggota().
     */
    public class Anggota {

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("jabatan")
        @Expose
        private String jabatan;
        /**
         * nrp is kept as a String, so leading zeros and non-digit characters survive exactly as
         * sent.
         */
        @SerializedName("nrp")
        @Expose
        private String nrp;

        public String getJabatan() {
            return jabatan;
        }

        public String getNama() {
            return nama;
        }

        public String getNrp() {
            return nrp;
        }

        public void setJabatan(String jabatan) {
            this.jabatan = jabatan;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }

    }

    /**
     * Also a non-static inner class; its stats and anggota fields are filled independently, and
     * either may be null.
     */
    public class Data {

        @SerializedName("stats")
        @Expose
        private Stats stats;
        @SerializedName("anggota")
        @Expose
        private List<Anggota> anggota = null;

        public List<Anggota> getAnggota() {
            return anggota;
        }

        public Stats getStats() {
            return stats;
        }

        public void setAnggota(List<Anggota> anggota) {
            this.anggota = anggota;
        }

        public void setStats(Stats stats) {
            this.stats = stats;
        }

    }

    /**
     * Both values are Integer, so a JSON number with a fractional part, such as 1.5, fails to
     * parse instead of being rounded.
     */
    public class FaktorGenerik {

        @SerializedName("nilai")
        @Expose
        private Integer nilai;
        @SerializedName("penghargaan")
        @Expose
        private Integer penghargaan;

        public Integer getNilai() {
            return nilai;
        }

        public Integer getPenghargaan() {
            return penghargaan;
        }

        public void setNilai(Integer nilai) {
            this.nilai = nilai;
        }

        public void setPenghargaan(Integer penghargaan) {
            this.penghargaan = penghargaan;
        }

    }

    public class FaktorSpesifik {

        @SerializedName("nilai")
        @Expose
        private Integer nilai;
        /**
         * The Java names drop the underscores of the JSON keys: kontrak_kerja maps to
         * kontrakKerja, triwulan_1 to triwulan1 and tugas_tambahan to tugasTambahan. Keep the key
         * strings unchanged when renaming a field.
         */
        @SerializedName("kontrak_kerja")
        @Expose
        private Integer kontrakKerja;
        @SerializedName("triwulan_1")
        @Expose
        private Integer triwulan1;
        @SerializedName("triwulan_2")
        @Expose
        private Integer triwulan2;
        @SerializedName("tugas_tambahan")
        @Expose
        private Integer tugasTambahan;

        public Integer getKontrakKerja() {
            return kontrakKerja;
        }

        public Integer getNilai() {
            return nilai;
        }

        public Integer getTriwulan1() {
            return triwulan1;
        }

        public Integer getTriwulan2() {
            return triwulan2;
        }

        public Integer getTugasTambahan() {
            return tugasTambahan;
        }

        public void setKontrakKerja(Integer kontrakKerja) {
            this.kontrakKerja = kontrakKerja;
        }

        public void setNilai(Integer nilai) {
            this.nilai = nilai;
        }

        public void setTriwulan1(Integer triwulan1) {
            this.triwulan1 = triwulan1;
        }

        public void setTriwulan2(Integer triwulan2) {
            this.triwulan2 = triwulan2;
        }

        public void setTugasTambahan(Integer tugasTambahan) {
            this.tugasTambahan = tugasTambahan;
        }

    }

    /**
     * Each count is copied as sent. Nothing here computes nilai from belum_verifikasi and
     * sudah_verifikasi, or checks that they agree.
     */
    public class GiatHarian {

        @SerializedName("nilai")
        @Expose
        private Integer nilai;
        @SerializedName("belum_verifikasi")
        @Expose
        private Integer belumVerifikasi;
        @SerializedName("sudah_verifikasi")
        @Expose
        private Integer sudahVerifikasi;

        public Integer getBelumVerifikasi() {
            return belumVerifikasi;
        }

        public Integer getNilai() {
            return nilai;
        }

        public Integer getSudahVerifikasi() {
            return sudahVerifikasi;
        }

        public void setBelumVerifikasi(Integer belumVerifikasi) {
            this.belumVerifikasi = belumVerifikasi;
        }

        public void setNilai(Integer nilai) {
            this.nilai = nilai;
        }

        public void setSudahVerifikasi(Integer sudahVerifikasi) {
            this.sudahVerifikasi = sudahVerifikasi;
        }

    }

    /**
     * total is taken from the JSON as sent. Nothing here keeps it equal to the size of the anggota
     * list, so the two can differ.
     */
    public class Stats {

        @SerializedName("total")
        @Expose
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }

    /**
     * Each of the three parts is parsed independently from its own key. A reply may carry
     * faktor_generik but not giat_harian, leaving the latter null.
     */
    public class Status {

        @SerializedName("faktor_generik")
        @Expose
        private FaktorGenerik faktorGenerik;
        @SerializedName("faktor_spesifik")
        @Expose
        private FaktorSpesifik faktorSpesifik;
        @SerializedName("giat_harian")
        @Expose
        private GiatHarian giatHarian;

        public FaktorGenerik getFaktorGenerik() {
            return faktorGenerik;
        }

        public FaktorSpesifik getFaktorSpesifik() {
            return faktorSpesifik;
        }

        public GiatHarian getGiatHarian() {
            return giatHarian;
        }

        public void setFaktorGenerik(FaktorGenerik faktorGenerik) {
            this.faktorGenerik = faktorGenerik;
        }

        public void setFaktorSpesifik(FaktorSpesifik faktorSpesifik) {
            this.faktorSpesifik = faktorSpesifik;
        }

        public void setGiatHarian(GiatHarian giatHarian) {
            this.giatHarian = giatHarian;
        }

    }

    /**
     * Seven Boolean flags and one Integer, periode_semester. Each flag can be true, false or null
     * when its key is absent, so compare with Boolean.TRUE.equals(...) to treat a missing flag as
     * false.
     */
    public class Timeline {

        /**
         * In masa_15hari the underscore before the digits is dropped (masa15hari), while in
         * masa_triwulan1 the digit stays attached (masaTriwulan1). Copy each key string exactly
         * rather than deriving it from the field name.
         */
        @SerializedName("masa_15hari")
        @Expose
        private Boolean masa15hari;
        @SerializedName("periode_semester")
        @Expose
        private Integer periodeSemester;
        @SerializedName("masa_akhir_semester")
        @Expose
        private Boolean masaAkhirSemester;
        @SerializedName("masa_triwulan1")
        @Expose
        private Boolean masaTriwulan1;
        @SerializedName("triwulan1_selesai")
        @Expose
        private Boolean triwulan1Selesai;
        @SerializedName("masa_triwulan2")
        @Expose
        private Boolean masaTriwulan2;
        @SerializedName("triwulan2_selesai")
        @Expose
        private Boolean triwulan2Selesai;
        @SerializedName("input_kontrak_selesai")
        @Expose
        private Boolean inputKontrakSelesai;

        public Boolean getInputKontrakSelesai() {
            return inputKontrakSelesai;
        }

        public Boolean getMasa15hari() {
            return masa15hari;
        }

        public Boolean getMasaAkhirSemester() {
            return masaAkhirSemester;
        }

        public Boolean getMasaTriwulan1() {
            return masaTriwulan1;
        }

        public Boolean getMasaTriwulan2() {
            return masaTriwulan2;
        }

        public Integer getPeriodeSemester() {
            return periodeSemester;
        }

        public Boolean getTriwulan1Selesai() {
            return triwulan1Selesai;
        }

        public Boolean getTriwulan2Selesai() {
            return triwulan2Selesai;
        }

        public void setInputKontrakSelesai(Boolean inputKontrakSelesai) {
            this.inputKontrakSelesai = inputKontrakSelesai;
        }

        public void setMasa15hari(Boolean masa15hari) {
            this.masa15hari = masa15hari;
        }

        public void setMasaAkhirSemester(Boolean masaAkhirSemester) {
            this.masaAkhirSemester = masaAkhirSemester;
        }

        public void setMasaTriwulan1(Boolean masaTriwulan1) {
            this.masaTriwulan1 = masaTriwulan1;
        }

        public void setMasaTriwulan2(Boolean masaTriwulan2) {
            this.masaTriwulan2 = masaTriwulan2;
        }

        public void setPeriodeSemester(Integer periodeSemester) {
            this.periodeSemester = periodeSemester;
        }

        public void setTriwulan1Selesai(Boolean triwulan1Selesai) {
            this.triwulan1Selesai = triwulan1Selesai;
        }

        public void setTriwulan2Selesai(Boolean triwulan2Selesai) {
            this.triwulan2Selesai = triwulan2Selesai;
        }

    }

}
