/*
 * Maps a reply parsed by Gson: an envelope with sukses, pesan and data. Data adds profile strings,
 * a Ttd block and a Penghargaan block. Ttd holds two Peran signers and a tempat_tanggal string;
 * Penghargaan holds catatan, total_nilai and the list of PenghargaanDetail rows. Nested names
 * resolve inside this file, so Ttd and Peran here are not the same-named classes of other models.
 * Every field is a boxed type, so any key missing from the JSON leaves null rather than false or
 * 0.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PenghargaanResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("pesan")
    @Expose
    private String pesan;

    /**
     * Boxed Boolean: testing it with if (getSukses()) unboxes it and throws NullPointerException
     * when the reply had no sukses key.
     */
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;

    /**
     * Null when the reply had no data key, so check it before reading any nested field.
     */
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
     * Static, so Gson can build it through its implicit no-argument constructor.
     */
    public static class Data {

        @SerializedName("jabatan")
        @Expose
        private String jabatan;

        @SerializedName("nama")
        @Expose
        private String nama;

        /**
         * Kept as a String here, while RekanKerja in this package reads nrp as Integer, so values
         * are not interchangeable without conversion.
         */
        @SerializedName("nrp")
        @Expose
        private String nrp;

        @SerializedName("pangkat")
        @Expose
        private String pangkat;

        @SerializedName("tmtjab")
        @Expose
        private String tmtjab;

        @SerializedName("ttd")
        @Expose
        private Ttd ttd;

        @SerializedName("penghargaan")
        @Expose
        private Penghargaan penghargaan;

        public String getJabatan() {
            return jabatan;
        }

        public String getNama() {
            return nama;
        }

        public String getNrp() {
            return nrp;
        }

        public String getPangkat() {
            return pangkat;
        }

        public Penghargaan getPenghargaan() {
            return penghargaan;
        }

        public String getTmtjab() {
            return tmtjab;
        }

        public Ttd getTtd() {
            return ttd;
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

        public void setPangkat(String pangkat) {
            this.pangkat = pangkat;
        }

        public void setPenghargaan(Penghargaan penghargaan) {
            this.penghargaan = penghargaan;
        }

        public void setTmtjab(String tmtjab) {
            this.tmtjab = tmtjab;
        }

        public void setTtd(Ttd ttd) {
            this.ttd = ttd;
        }
    }

    public static class Penghargaan {

        @SerializedName("catatan")
        @Expose
        private String catatan;

        /**
         * Taken as sent; no code here derives it from the nilai values in penghargaanDetail.
         */
        @SerializedName("total_nilai")
        @Expose
        private Integer totalNilai;

        /**
         * Stays null when the key is missing, so iterate only after a null check; an empty JSON
         * array gives an empty list instead.
         */
        @SerializedName("penghargaan_detail")
        @Expose
        private List<PenghargaanDetail> penghargaanDetail = null;

        public String getCatatan() {
            return catatan;
        }

        public List<PenghargaanDetail> getPenghargaanDetail() {
            return penghargaanDetail;
        }

        public Integer getTotalNilai() {
            return totalNilai;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public void setPenghargaanDetail(List<PenghargaanDetail> penghargaanDetail) {
            this.penghargaanDetail = penghargaanDetail;
        }

        public void setTotalNilai(Integer totalNilai) {
            this.totalNilai = totalNilai;
        }

    }

    /**
     * Implements Serializable so rows can pass through Java serialization; its fields are only
     * Integer and String, both serializable themselves.
     */
    public static class PenghargaanDetail implements Serializable{

        @SerializedName("nilai")
        @Expose
        private Integer nilai;

        @SerializedName("no_urut")
        @Expose
        private Integer noUrut;

        @SerializedName("pemberi_penghargaan")
        @Expose
        private String pemberiPenghargaan;

        @SerializedName("uraian")
        @Expose
        private String uraian;

        public Integer getNilai() {
            return nilai;
        }

        public Integer getNoUrut() {
            return noUrut;
        }

        public String getPemberiPenghargaan() {
            return pemberiPenghargaan;
        }

        public String getUraian() {
            return uraian;
        }

        public void setNilai(Integer nilai) {
            this.nilai = nilai;
        }

        public void setNoUrut(Integer noUrut) {
            this.noUrut = noUrut;
        }

        public void setPemberiPenghargaan(String pemberiPenghargaan) {
            this.pemberiPenghargaan = pemberiPenghargaan;
        }

        public void setUraian(String uraian) {
            this.uraian = uraian;
        }
    }

    /**
     * ayd and pp each hold one Peran with a name, an nrp string and a setuju flag; tempat_tanggal
     * arrives as a single string and is not parsed here.
     */
    public static class Ttd {

        @SerializedName("ayd")
        @Expose
        private Peran ayd;

        @SerializedName("pp")
        @Expose
        private Peran pp;

        @SerializedName("tempat_tanggal")
        @Expose
        private String tempatTanggal;

        public Peran getAyd() {
            return ayd;
        }

        public Peran getPp() {
            return pp;
        }

        public String getTempatTanggal() {
            return tempatTanggal;
        }

        public void setAyd(Peran ayd) {
            this.ayd = ayd;
        }

        public void setPp(Peran pp) {
            this.pp = pp;
        }

        public void setTempatTanggal(String tempatTanggal) {
            this.tempatTanggal = tempatTanggal;
        }
    }

    /**
     * Unlike its siblings this class is not static, so creating one in code needs an enclosing
     * PenghargaanResponse instance (outer.new Peran()); setuju is a boxed Boolean and is null when
     * absent.
     */
    public class Peran {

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

        public String getNrp() {
            return nrp;
        }

        public Boolean getSetuju() {
            return setuju;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }

        public void setSetuju(Boolean setuju) {
            this.setuju = setuju;
        }
    }
}
