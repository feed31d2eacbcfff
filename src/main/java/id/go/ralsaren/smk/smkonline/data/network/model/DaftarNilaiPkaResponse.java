/*
 * Gson model of a reply whose data object describes one person through nrp, nama, pangkat, jabatan
 * and tmtjab, plus two sets of Pka records: pka_sendiri as a flat array and pka_dinilai as an
 * array of arrays. Each Pka carries nama, nrp, a Double nilai_perilaku, penilai, semester, tahun
 * and a tervalidasi flag. The wrapper repeats the data, pesan and sukses keys used by the other
 * reply models.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaftarNilaiPkaResponse {
    /**
     * Data resolves to the static nested DaftarNilaiPkaResponse.Data below, not to the package's
     * top-level Data class.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("pesan")
    @Expose
    private String pesan;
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
     * Non-static inner class, so building one by hand needs an enclosing instance, as in
     * response.new Pka().
     */
    public class Pka {

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nrp")
        @Expose
        private String nrp;
        /**
         * Double, so fractional values parse here, unlike the Integer values in the other models.
         * Check for null before unboxing to double.
         */
        @SerializedName("nilai_perilaku")
        @Expose
        private Double nilaiPerilaku;
        @SerializedName("penilai")
        @Expose
        private String penilai;
        @SerializedName("semester")
        @Expose
        private Integer semester;
        @SerializedName("tahun")
        @Expose
        private Integer tahun;
        /**
         * Boolean, so a missing tervalidasi key gives null rather than false.
         */
        @SerializedName("tervalidasi")
        @Expose
        private Boolean tervalidasi;

        public String getNama() {
            return nama;
        }

        public Double getNilaiPerilaku() {
            return nilaiPerilaku;
        }

        public String getNrp() {
            return nrp;
        }

        public String getPenilai() {
            return penilai;
        }

        public Integer getSemester() {
            return semester;
        }

        public Integer getTahun() {
            return tahun;
        }

        public Boolean getTervalidasi() {
            return tervalidasi;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNilaiPerilaku(Double nilaiPerilaku) {
            this.nilaiPerilaku = nilaiPerilaku;
        }

        public void setNrp(String nrp) {
            this.nrp = nrp;
        }

        public void setPenilai(String penilai) {
            this.penilai = penilai;
        }

        public void setSemester(Integer semester) {
            this.semester = semester;
        }

        public void setTahun(Integer tahun) {
            this.tahun = tahun;
        }

        public void setTervalidasi(Boolean tervalidasi) {
            this.tervalidasi = tervalidasi;
        }

    }

    /**
     * Static, so it can be created with new DaftarNilaiPkaResponse.Data() without an outer
     * instance, unlike Pka.
     */
    public static class Data {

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
        /**
         * tmtjab stays a raw String, and no date parsing happens here.
         */
        @SerializedName("tmtjab")
        @Expose
        private String tmtjab;
        @SerializedName("pka_sendiri")
        @Expose
        private List<Pka> pkaSendiri = null;
        /**
         * Nested lists: the outer array holds groups of Pka. For example, [[a, b], [c]] gives two
         * groups of sizes 2 and 1. Either level is null where the JSON has null or the key is
         * absent.
         */
        @SerializedName("pka_dinilai")
        @Expose
        private List<List<Pka>> pkaDinilai = null;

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

        public List<List<Pka>> getPkaDinilai() {
            return pkaDinilai;
        }

        public List<Pka> getPkaSendiri() {
            return pkaSendiri;
        }

        public String getTmtjab() {
            return tmtjab;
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

        public void setPkaDinilai(List<List<Pka>> pkaDinilai) {
            this.pkaDinilai = pkaDinilai;
        }

        public void setPkaSendiri(List<Pka> pkaSendiri) {
            this.pkaSendiri = pkaSendiri;
        }

        public void setTmtjab(String tmtjab) {
            this.tmtjab = tmtjab;
        }
    }

}
