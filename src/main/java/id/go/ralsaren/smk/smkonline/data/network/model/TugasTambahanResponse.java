/*
 * Maps a JSON reply for Gson. The top level holds sukses, pesan and a data object, and data splits
 * into a ttd block and a tugas_tambahan block. The ttd block holds two Peran entries under ayd and
 * pp, each with nama, nrp and a setuju flag, plus a tempat_tanggal string. The tugas_tambahan
 * block holds catatan, total_nilai and a list of Detail rows. Any key missing from the JSON leaves
 * its field null, so boxed values need a null check before unboxing.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TugasTambahanResponse {
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("pesan")
    private String pesan;
    @Expose
    @SerializedName("sukses")
    private Boolean sukses;

    /**
     * A single shape is used for both the ayd and pp fields of Ttd. Because setuju is a boxed
     * Boolean, a missing key reads as null rather than false.
     */
    public class Peran {
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nrp")
        private String nrp;
        @Expose
        @SerializedName("setuju")
        private Boolean setuju;

        public String getNama() {
            return this.nama;
        }

        public String getNrp() {
            return this.nrp;
        }

        public Boolean getSetuju() {
            return this.setuju;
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

    /**
     * Distinct from TugasTambahanRequest.Ttd. That class sends Integer flags, while this one
     * receives two Peran objects and a string.
     */
    public static class Ttd {
        @Expose
        @SerializedName("ayd")
        private Peran ayd;
        @Expose
        @SerializedName("pp")
        private Peran pp;
        @Expose
        @SerializedName("tempat_tanggal")
        private String tempatTanggal;

        public Peran getAyd() {
            return this.ayd;
        }

        public Peran getPp() {
            return this.pp;
        }

        public String getTempatTanggal() {
            return this.tempatTanggal;
        }

        public void setAyd(Peran ayd) {
            this.ayd = ayd;
        }

        public void setPp(Peran pp) {
            this.pp = pp;
        }

        /**
         * The parameter is named kota, but the value is stored unchanged as tempat_tanggal.
         */
        public void setTempatTanggal(String kota) {
            this.tempatTanggal = kota;
        }
    }

    /**
     * Detail is the only class here that implements Serializable, so a row can go through Java
     * serialization on its own. Its fields are all String or Integer.
     */
    public static class Detail implements Serializable {
        /**
         * Gson fills this field from the key nilai_td, not from a key named nilai.
         */
        @Expose
        @SerializedName("nilai_td")
        private Integer nilai;
        @Expose
        @SerializedName("no_sprint")
        private String noSprint;
        @Expose
        @SerializedName("no_urut")
        private Integer noUrut;
        @Expose
        @SerializedName("uraian")
        private String uraian;

        public Integer getNilai() {
            return this.nilai;
        }

        public String getNoSprint() {
            return this.noSprint;
        }

        public Integer getNoUrut() {
            return this.noUrut;
        }

        public String getUraian() {
            return this.uraian;
        }

        public void setNilai(Integer nilai) {
            this.nilai = nilai;
        }

        public void setNoSprint(String noSprint) {
            this.noSprint = noSprint;
        }

        public void setNoUrut(Integer noUrut) {
            this.noUrut = noUrut;
        }

        public void setUraian(String uraian) {
            this.uraian = uraian;
        }
    }

    public class TugasTambahan {
        @Expose
        @SerializedName("catatan")
        private String catatan;
        /**
         * total_nilai is kept as the server sends it. Nothing here sums the nilai values of the
         * Detail rows to check it.
         */
        @Expose
        @SerializedName("total_nilai")
        private Integer totalNilai;
        /**
         * The list starts as null, so when the detail key is missing or null, getDetail returns
         * null rather than an empty list. Check before iterating.
         */
        @Expose
        @SerializedName("detail")
        private List<Detail> detail = null;

        public String getCatatan() {
            return this.catatan;
        }

        public List<Detail> getDetail() {
            return this.detail;
        }

        public Integer getTotalNilai() {
            return this.totalNilai;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        public void setTotalNilai(Integer totalNilai) {
            this.totalNilai = totalNilai;
        }
    }

    public class Data {
        @Expose
        @SerializedName("ttd")
        private Ttd ttd;
        @Expose
        @SerializedName("tugas_tambahan")
        private TugasTambahan tugasTambahan;

        public Ttd getTtd() {
            return this.ttd;
        }

        public TugasTambahan getTugasTambahan() {
            return this.tugasTambahan;
        }

        public void setTtd(Ttd ttd) {
            this.ttd = ttd;
        }

        public void setTugasTambahan(TugasTambahan tugasTambahan) {
            this.tugasTambahan = tugasTambahan;
        }
    }

    public Data getData() {
        return this.data;
    }

    public String getPesan() {
        return this.pesan;
    }

    public Boolean getSukses() {
        return this.sukses;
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
}
