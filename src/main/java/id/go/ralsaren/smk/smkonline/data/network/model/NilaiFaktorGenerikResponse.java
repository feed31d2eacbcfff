/*
 * Holds a JSON reply with a generic-factor score, filled by Gson using the @SerializedName key on
 * each field. The top object carries sukses, pesan and a Data block. Data adds identity strings
 * and a nilai_faktor_generik object, which pairs a catatan note with a Nilai object of figures.
 * The annotation strings set which JSON key each field reads, so Java names can change freely but
 * the strings must match the payload exactly. Every value is a wrapper type, so a key missing from
 * the reply leaves null rather than zero or false.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiFaktorGenerikResponse {

    /**
     * Null when the reply has no data key. Each later step of
     * getData().getNilaiFaktorGenerik().getNilai() can be null the same way, so a chained read
     * needs a check at every level.
     */
    @SerializedName("data")
    @Expose
    private NilaiFaktorGenerikResponse.Data data;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    /**
     * Boxed Boolean: an absent key gives null, and unboxing that null in an if or a boolean
     * assignment throws NullPointerException.
     */
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;

    public NilaiFaktorGenerikResponse.Data getData() {
        return data;
    }

    public void setData(NilaiFaktorGenerikResponse.Data data) {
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

    /**
     * Declared as an inner (non-static) class, like NilaiFaktorGenerik and Nilai below. Creating
     * one in code therefore needs an enclosing instance, written as response.new Data(). The
     * static nested types in the sibling response classes have no such need.
     */
    public class Data {
        @SerializedName("jabatan")
        @Expose
        private String jabatan;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nilai_faktor_generik")
        @Expose
        private NilaiFaktorGenerikResponse.NilaiFaktorGenerik nilaiFaktorGenerik;
        @SerializedName("nrp")
        @Expose
        private String nrp;
        @SerializedName("pangkat")
        @Expose
        private String pangkat;
        /**
         * Kept as the raw string the payload carries; nothing here parses or checks its format.
         */
        @SerializedName("tmtjab")
        @Expose
        private String tmtjab;

        public String getJabatan() {
            return jabatan;
        }

        public void setJabatan(String jabatan) {
            this.jabatan = jabatan;
        }

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public NilaiFaktorGenerikResponse.NilaiFaktorGenerik getNilaiFaktorGenerik() {
            return nilaiFaktorGenerik;
        }

        public void setNilaiFaktorGenerik(NilaiFaktorGenerikResponse.NilaiFaktorGenerik nilaiFaktorGenerik) {
            this.nilaiFaktorGenerik = nilaiFaktorGenerik;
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

        public String getTmtjab() {
            return tmtjab;
        }

        public void setTmtjab(String tmtjab) {
            this.tmtjab = tmtjab;
        }

    }

    /**
     * Pairs the catatan note with the Nilai figures; either is null when its key is absent.
     */
    public class NilaiFaktorGenerik {

        @SerializedName("catatan")
        @Expose
        private String catatan;
        @SerializedName("nilai")
        @Expose
        private NilaiFaktorGenerikResponse.Nilai nilai;

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public NilaiFaktorGenerikResponse.Nilai getNilai() {
            return nilai;
        }

        public void setNilai(NilaiFaktorGenerikResponse.Nilai nilai) {
            this.nilai = nilai;
        }

    }

    /**
     * Score figures as the payload reports them. Nothing in this class derives one value from
     * another, so totalNilaiPka and the jumlah field agree with the other figures only if the
     * payload makes them agree.
     */
    public class Nilai {

        @SerializedName("hukuman")
        @Expose
        private Double hukuman;
        /**
         * This key is spelled differently from the nilai_kinerja_faktor_generik key below. Gson
         * matches the annotation string exactly, so it must stay as the payload spells it; the
         * getter name follows the field, not the key.
         */
        @SerializedName("jumlah_nilai_kinerja_faktor_ginerik")
        @Expose
        private Double jumlahNilaiKinerjaFaktorGinerik;
        @SerializedName("nilai_kinerja_faktor_generik")
        @Expose
        private Double nilaiKinerjaFaktorGenerik;
        @SerializedName("penghargaan")
        @Expose
        private Double penghargaan;
        /**
         * A Boolean among Double figures; it reads null when absent, so unboxing it needs a guard.
         */
        @SerializedName("pka_dinilai_rk")
        @Expose
        private Boolean pkaDinilaiRk;
        @SerializedName("pka_pp")
        @Expose
        private Double pkaPp;
        @SerializedName("pka_rk")
        @Expose
        private Double pkaRk;
        @SerializedName("total_nilai_pka")
        @Expose
        private Double totalNilaiPka;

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

        public Double getNilaiKinerjaFaktorGenerik() {
            return nilaiKinerjaFaktorGenerik;
        }

        public void setNilaiKinerjaFaktorGenerik(Double nilaiKinerjaFaktorGenerik) {
            this.nilaiKinerjaFaktorGenerik = nilaiKinerjaFaktorGenerik;
        }

        public Double getPenghargaan() {
            return penghargaan;
        }

        public void setPenghargaan(Double penghargaan) {
            this.penghargaan = penghargaan;
        }

        public Boolean getPkaDinilaiRk() {
            return pkaDinilaiRk;
        }

        public void setPkaDinilaiRk(Boolean pkaDinilaiRk) {
            this.pkaDinilaiRk = pkaDinilaiRk;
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

        public Double getTotalNilaiPka() {
            return totalNilaiPka;
        }

        public void setTotalNilaiPka(Double totalNilaiPka) {
            this.totalNilaiPka = totalNilaiPka;
        }

    }
}
