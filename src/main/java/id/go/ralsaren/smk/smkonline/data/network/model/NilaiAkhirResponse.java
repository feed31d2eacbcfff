/*
 * Gson model of a reply with the envelope keys "data", "pesan" and "sukses". The data object
 * carries person strings and a nilai_akhir object. That object holds a catatan string and a nilai
 * object of three Double scores and a keterangan string. Inside this class the name Nilai means
 * the nested class, not the top-level Nilai used by Kontrak, so the two are not interchangeable.
 * Absent keys leave null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiAkhirResponse {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("pesan")
    private String pesan;
    /**
     * Boxed Boolean that is null when the key is absent; test it with Boolean.TRUE.equals to avoid
     * an unboxing NullPointerException.
     */
    @Expose
    @SerializedName("sukses")
    private Boolean sukses;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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
     * Non-static inner class, so a hand-built instance needs an enclosing NilaiAkhirResponse, as
     * in reply.new Data().
     */
    public class Data {

        @Expose
        @SerializedName("jabatan")
        private String jabatan;
        @Expose
        @SerializedName("nama")
        private String nama;
        /**
         * Reaching a score goes getData(), getNilaiAkhir(), getNilai(), and each step can return
         * null when its key is missing.
         */
        @Expose
        @SerializedName("nilai_akhir")
        private NilaiAkhir nilaiAkhir;
        @Expose
        @SerializedName("nrp")
        private String nrp;
        @Expose
        @SerializedName("pangkat")
        private String pangkat;
        /**
         * Raw string as sent; no date parsing happens here.
         */
        @Expose
        @SerializedName("tmtjab")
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

        public NilaiAkhir getNilaiAkhir() {
            return nilaiAkhir;
        }

        public void setNilaiAkhir(NilaiAkhir nilaiAkhir) {
            this.nilaiAkhir = nilaiAkhir;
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
     * NilaiAkhir is static, unlike Data and Nilai, so new NilaiAkhirResponse.NilaiAkhir() works on
     * its own. Filling its nilai field by hand still needs reply.new Nilai(), because that type is
     * inner.
     */
    public static class NilaiAkhir {

        @Expose
        @SerializedName("catatan")
        private String catatan;
        /**
         * The field's type is NilaiAkhirResponse.Nilai, the nested class below, read from the key
         * "nilai".
         */
        @Expose
        @SerializedName("nilai")
        private Nilai nilai;

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public Nilai getNilai() {
            return nilai;
        }

        public void setNilai(Nilai nilai) {
            this.nilai = nilai;
        }

    }

    /**
     * Shadows the top-level Nilai within this class; code outside refers to it as
     * NilaiAkhirResponse.Nilai.
     */
    public class Nilai {

        @Expose
        @SerializedName("faktor_generik")
        private Double faktorGenerik;
        @Expose
        @SerializedName("faktor_spesifik")
        private Double faktorSpesifik;
        /**
         * A text value carried beside the three numbers, taken as sent.
         */
        @Expose
        @SerializedName("keterangan")
        private String keterangan;
        /**
         * Each Double is null when its key is missing, and none of the three is computed here from
         * the others.
         */
        @Expose
        @SerializedName("kinerja")
        private Double kinerja;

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

        public String getKeterangan() {
            return keterangan;
        }

        public void setKeterangan(String keterangan) {
            this.keterangan = keterangan;
        }

        public Double getKinerja() {
            return kinerja;
        }

        public void setKinerja(Double kinerja) {
            this.kinerja = kinerja;
        }

    }
}
