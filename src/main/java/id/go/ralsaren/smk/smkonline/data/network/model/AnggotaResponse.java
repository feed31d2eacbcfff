package id.go.ralsaren.smk.smkonline.data.network.model;

import f.a.f.x.a;
import f.a.f.x.c;

import java.util.List;

/**
 * Response wrapper whose nested Data class shadows the package-level Data, so inside this file
 * "Data" always means AnggotaResponse.Data. All fields are boxed and stay null when not set.
 */
public class AnggotaResponse {

    @c("data")
    @a
    private Data data;
    @c("pesan")
    @a
    private String pesan;
    /**
     * Boxed Boolean. A missing value stays null, and unboxing it, as in if (getSukses()), throws
     * NullPointerException.
     */
    @c("sukses")
    @a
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
     * Non-static inner class, as are all the nested classes below. Each instance needs an
     * enclosing AnggotaResponse, so "new Anggota()" does not compile from a static context.
     */
    public class Anggota {

        @c("nama")
        @a
        private String nama;
        @c("jabatan")
        @a
        private String jabatan;
        @c("nrp")
        @a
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
     * Holds only stats and the member list. Status and Timeline are not reachable from here.
     */
    public class Data {

        @c("stats")
        @a
        private Stats stats;
        /**
         * Starts as null, not an empty list. It stays null unless it is set, so callers must
         * null-check before iterating or calling size().
         */
        @c("anggota")
        @a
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
     * Every score and count in these nested classes is a boxed Integer. An absent value reads as
     * null, not 0, so arithmetic on the getters can throw on unboxing.
     */
    public class FaktorGenerik {

        @c("nilai")
        @a
        private Integer nilai;
        @c("penghargaan")
        @a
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

    /**
     * The two quarter fields are separate: the first quarter lives in triwulan1 and the second in
     * triwulan2.
     */
    public class FaktorSpesifik {

        @c("nilai")
        @a
        private Integer nilai;
        @c("kontrak_kerja")
        @a
        private Integer kontrakKerja;
        @c("triwulan_1")
        @a
        private Integer triwulan1;
        @c("triwulan_2")
        @a
        private Integer triwulan2;
        @c("tugas_tambahan")
        @a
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
     * Verified and unverified counts are kept as two independent fields. Nothing here makes them
     * add up to a total.
     */
    public class GiatHarian {

        @c("nilai")
        @a
        private Integer nilai;
        @c("belum_verifikasi")
        @a
        private Integer belumVerifikasi;
        @c("sudah_verifikasi")
        @a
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
     * total is the only field, and it can be null when it is not supplied.
     */
    public class Stats {

        @c("total")
        @a
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }

    /**
     * Groups the three scoring parts. Any of them may be null independently of the others.
     */
    public class Status {

        @c("faktor_generik")
        @a
        private FaktorGenerik faktorGenerik;
        @c("faktor_spesifik")
        @a
        private FaktorSpesifik faktorSpesifik;
        @c("giat_harian")
        @a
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
     * Mix of Boolean flags and one Integer period. Each flag is tri-state: true, false or null.
     */
    public class Timeline {

        @c("masa_15hari")
        @a
        private Boolean masa15hari;
        @c("periode_semester")
        @a
        private Integer periodeSemester;
        @c("masa_akhir_semester")
        @a
        private Boolean masaAkhirSemester;
        @c("masa_triwulan1")
        @a
        private Boolean masaTriwulan1;
        @c("triwulan1_selesai")
        @a
        private Boolean triwulan1Selesai;
        @c("masa_triwulan2")
        @a
        private Boolean masaTriwulan2;
        @c("triwulan2_selesai")
        @a
        private Boolean triwulan2Selesai;
        @c("input_kontrak_selesai")
        @a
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
