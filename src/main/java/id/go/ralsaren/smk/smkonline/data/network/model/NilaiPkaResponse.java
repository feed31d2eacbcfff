/*
 * Models a JSON reply with a score set, filled by Gson through the @SerializedName keys. The top
 * object carries sukses, pesan and Data. Data holds identity strings, a jenis_penilai integer, a
 * struktural flag, a Pka block (a note plus Nilai ratings) and a Ttd block. Ttd pairs two Peran
 * entries with a tempat_tanggal string. Nilai reads the same ten rating keys that NilaiPkaRequest
 * writes, plus a total and an average taken from the payload. Every value is a wrapper type, so
 * missing keys read as null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiPkaResponse {

    /**
     * Null when the reply has no data key. getPka(), getNilai() and getTtd() below can each return
     * null likewise, so chained reads need a check per level.
     */
    @SerializedName("data")
    @Expose
    private NilaiPkaResponse.Data data;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;

    public NilaiPkaResponse.Data getData() {
        return data;
    }

    public void setData(NilaiPkaResponse.Data data) {
        this.data = data;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public Boolean getSukses() {
        return sukses;
    }

    public void setSukses(Boolean sukses) {
        this.sukses = sukses;
    }

    public static class Data {

        @SerializedName("jabatan")
        @Expose
        private String jabatan;
        /**
         * An Integer from the payload; nothing here limits its range or ties it to the jenis value
         * that NilaiPkaRequest sends.
         */
        @SerializedName("jenis_penilai")
        @Expose
        private Integer jenisPenilai;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nrp")
        @Expose
        private String nrp;
        @SerializedName("pangkat")
        @Expose
        private String pangkat;
        @SerializedName("pka")
        @Expose
        private NilaiPkaResponse.Pka pka;
        /**
         * Boxed Boolean; null when absent, so using it directly in an if throws
         * NullPointerException.
         */
        @SerializedName("struktural")
        @Expose
        private Boolean struktural;
        @SerializedName("tmtjab")
        @Expose
        private String tmtjab;
        @SerializedName("ttd")
        @Expose
        private NilaiPkaResponse.Ttd ttd;

        public String getJabatan() {
            return jabatan;
        }

        public void setJabatan(String jabatan) {
            this.jabatan = jabatan;
        }

        public Integer getJenisPenilai() {
            return jenisPenilai;
        }

        public void setJenisPenilai(Integer jenisPenilai) {
            this.jenisPenilai = jenisPenilai;
        }

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public String getNrp() {
            return nrp;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }

        public String getPangkat() {
            return pangkat;
        }

        public void setPangkat(String pangkat) {
            this.pangkat = pangkat;
        }

        public NilaiPkaResponse.Pka getPka() {
            return pka;
        }

        public void setPka(NilaiPkaResponse.Pka pka) {
            this.pka = pka;
        }

        public Boolean getStruktural() {
            return struktural;
        }

        public void setStruktural(Boolean struktural) {
            this.struktural = struktural;
        }

        public String getTmtjab() {
            return tmtjab;
        }

        public void setTmtjab(String tmtjab) {
            this.tmtjab = tmtjab;
        }

        public NilaiPkaResponse.Ttd getTtd() {
            return ttd;
        }

        public void setTtd(NilaiPkaResponse.Ttd ttd) {
            this.ttd = ttd;
        }

    }

    /**
     * Ten Integer ratings under the same keys that NilaiPkaRequest writes, plus totalPerilaku and
     * rataRataPerilaku. This class does not compute those two from the ratings; it stores only
     * what the payload gives.
     */
    public static class Nilai {

        @SerializedName("disiplin")
        @Expose
        private Integer disiplin;
        @SerializedName("empati")
        @Expose
        private Integer empati;
        @SerializedName("inisiatif")
        @Expose
        private Integer inisiatif;
        @SerializedName("integritas")
        @Expose
        private Integer integritas;
        /**
         * Like the other ratings, it reads null when its key is absent. NilaiPkaRequest sends this
         * key only when dinilaiKepemimpinan is true.
         */
        @SerializedName("kepemimpinan")
        @Expose
        private Integer kepemimpinan;
        @SerializedName("kerjasama")
        @Expose
        private Integer kerjasama;
        /**
         * Named komitmenThdOrganisasi here but komitmenOrganisasi in NilaiPkaRequest; both map the
         * key komitmen_thd_organisasi.
         */
        @SerializedName("komitmen_thd_organisasi")
        @Expose
        private Integer komitmenThdOrganisasi;
        @SerializedName("komunikasi")
        @Expose
        private Integer komunikasi;
        @SerializedName("orientasi_pelayanan")
        @Expose
        private Integer orientasiPelayanan;
        @SerializedName("pengendalian_emosi")
        @Expose
        private Integer pengendalianEmosi;
        /**
         * A Double, unlike the Integer ratings, so a fractional value from the payload is kept
         * intact. The Integer fields would make parsing fail on a fraction.
         */
        @SerializedName("rata_rata_perilaku")
        @Expose
        private Double rataRataPerilaku;
        @SerializedName("total_perilaku")
        @Expose
        private Integer totalPerilaku;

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

        public Integer getKomitmenThdOrganisasi() {
            return komitmenThdOrganisasi;
        }

        public void setKomitmenThdOrganisasi(Integer komitmenThdOrganisasi) {
            this.komitmenThdOrganisasi = komitmenThdOrganisasi;
        }

        public Integer getKomunikasi() {
            return komunikasi;
        }

        public void setKomunikasi(Integer komunikasi) {
            this.komunikasi = komunikasi;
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

        public Double getRataRataPerilaku() {
            return rataRataPerilaku;
        }

        public void setRataRataPerilaku(Double rataRataPerilaku) {
            this.rataRataPerilaku = rataRataPerilaku;
        }

        public Integer getTotalPerilaku() {
            return totalPerilaku;
        }

        public void setTotalPerilaku(Integer totalPerilaku) {
            this.totalPerilaku = totalPerilaku;
        }

    }

    /**
     * Same shape as NilaiFaktorSpesifikResponse.Peran but a separate type, so a value of one
     * cannot be assigned to a field of the other.
     */
    public static class Peran {

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nrp")
        @Expose
        private String nrp;
        @SerializedName("setuju")
        @Expose
        private Boolean setuju;

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public String getNrp() {
            return nrp;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }

        public Boolean getSetuju() {
            return setuju;
        }

        public void setSetuju(Boolean setuju) {
            this.setuju = setuju;
        }

    }

    /**
     * Pairs the catatan note with the Nilai ratings under the pka key of Data; either is null when
     * its key is missing.
     */
    public static class Pka {

        @SerializedName("catatan")
        @Expose
        private String catatan;
        @SerializedName("nilai")
        @Expose
        private NilaiPkaResponse.Nilai nilai;

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public NilaiPkaResponse.Nilai getNilai() {
            return nilai;
        }

        public void setNilai(NilaiPkaResponse.Nilai nilai) {
            this.nilai = nilai;
        }

    }

    /**
     * Unlike the other nested types here, Ttd is an inner (non-static) class, so constructing it
     * in code needs an enclosing NilaiPkaResponse, as response.new Ttd(). Its Peran fields resolve
     * to NilaiPkaResponse.Peran.
     */
    public class Ttd {

        /**
         * dinilai and penilai hold the two parties under those keys; each is null if its key is
         * missing from the payload.
         */
        @SerializedName("dinilai")
        @Expose
        private Peran dinilai;
        @SerializedName("penilai")
        @Expose
        private Peran penilai;
        @SerializedName("tempat_tanggal")
        @Expose
        private String tempatTanggal;

        public Peran getDinilai() {
            return dinilai;
        }

        public void setDinilai(Peran dinilai) {
            this.dinilai = dinilai;
        }

        public Peran getPenilai() {
            return penilai;
        }

        public void setPenilai(Peran penilai) {
            this.penilai = penilai;
        }

        public String getTempatTanggal() {
            return tempatTanggal;
        }

        public void setTempatTanggal(String tempatTanggal) {
            this.tempatTanggal = tempatTanggal;
        }

    }

}
