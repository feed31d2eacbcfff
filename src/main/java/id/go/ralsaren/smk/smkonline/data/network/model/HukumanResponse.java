/*
 * Maps a JSON reply with the keys "data", "pesan" and "sukses" onto Java objects through Gson,
 * which matches each @SerializedName key exactly as written. The nested types form a tree. Data
 * holds person strings plus a Hukuman and a Ttd. Hukuman holds a list of HukumanDetail rows and a
 * total. Ttd holds two Peran entries and a string. Every field is a boxed type or an object, so
 * any key absent from the JSON leaves null rather than zero or false.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HukumanResponse {

    /**
     * Null when the reply has no "data" key, so callers check it before walking down to
     * getHukuman() or getTtd().
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("pesan")
    private String pesan;
    /**
     * Boxed Boolean, so an absent "sukses" key leaves null, and code like if (getSukses()) then
     * throws a NullPointerException on unboxing; Boolean.TRUE.equals(getSukses()) treats null as
     * false.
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
     * Data, Hukuman, HukumanDetail, Ttd and Peran are non-static inner classes, so building one by
     * hand needs an enclosing instance, as in response.new Data(). This Data is a separate type
     * from the Data classes nested in KopResponse and NilaiAkhirResponse, so values cannot be
     * assigned across them.
     */
    public class Data {

        /**
         * Nested JSON object under "hukuman"; the person strings below sit beside it at the same
         * level of the data object.
         */
        @Expose
        @SerializedName("hukuman")
        private Hukuman hukuman;
        @Expose
        @SerializedName("jabatan")
        private String jabatan;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nrp")
        private String nrp;
        @Expose
        @SerializedName("pangkat")
        private String pangkat;
        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @Expose
        @SerializedName("tmtjab")
        private String tmtjab;
        /**
         * Null when "ttd" is missing, so reading getTtd().getAyd() needs a guard on each step.
         */
        @Expose
        @SerializedName("ttd")
        private Ttd ttd;

        public Hukuman getHukuman() {
            return hukuman;
        }

        public void setHukuman(Hukuman hukuman) {
            this.hukuman = hukuman;
        }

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

        public Ttd getTtd() {
            return ttd;
        }

        public void setTtd(Ttd ttd) {
            this.ttd = ttd;
        }
    }

    public class Hukuman {

        /**
         * Stays null, not an empty list, when "hukuman_detail" is missing or JSON null, so loops
         * over it need a null guard.
         */
        @Expose
        @SerializedName("hukuman_detail")
        private List<HukumanDetail> hukumanDetail = null;
        /**
         * Taken from the JSON as sent; no code here derives it from the nilai values of the rows.
         */
        @Expose
        @SerializedName("total_nilai")
        private Integer totalNilai;

        public List<HukumanDetail> getHukumanDetail() {
            return hukumanDetail;
        }

        public void setHukumanDetail(List<HukumanDetail> hukumanDetail) {
            this.hukumanDetail = hukumanDetail;
        }

        public Integer getTotalNilai() {
            return totalNilai;
        }

        public void setTotalNilai(Integer totalNilai) {
            this.totalNilai = totalNilai;
        }

    }

    public class HukumanDetail {

        /**
         * Gson compares key names case-sensitively, so "IDHukuman" must match the server exactly
         * even though the Java field starts with a lower-case i.
         */
        @Expose
        @SerializedName("IDHukuman")
        private Integer iDHukuman;
        @Expose
        @SerializedName("IDHukumanD")
        private Integer iDHukumanD;
        @Expose
        @SerializedName("jenis_hukuman")
        private String jenisHukuman;
        @Expose
        @SerializedName("nilai")
        private Integer nilai;
        /**
         * Rows keep their JSON array order; nothing here sorts the list by this value.
         */
        @Expose
        @SerializedName("no_urut")
        private Integer noUrut;
        @Expose
        @SerializedName("uraian")
        private String uraian;

        public Integer getIDHukuman() {
            return iDHukuman;
        }

        public void setIDHukuman(Integer iDHukuman) {
            this.iDHukuman = iDHukuman;
        }

        public Integer getIDHukumanD() {
            return iDHukumanD;
        }

        public void setIDHukumanD(Integer iDHukumanD) {
            this.iDHukumanD = iDHukumanD;
        }

        public String getJenisHukuman() {
            return jenisHukuman;
        }

        public void setJenisHukuman(String jenisHukuman) {
            this.jenisHukuman = jenisHukuman;
        }

        public Integer getNilai() {
            return nilai;
        }

        public void setNilai(Integer nilai) {
            this.nilai = nilai;
        }

        public Integer getNoUrut() {
            return noUrut;
        }

        public void setNoUrut(Integer noUrut) {
            this.noUrut = noUrut;
        }

        public String getUraian() {
            return uraian;
        }

        public void setUraian(String uraian) {
            this.uraian = uraian;
        }

    }

    public class Ttd {

        /**
         * Both "ayd" and "pp" decode into the same Peran shape, each with its own nama, nrp and
         * setuju.
         */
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
            return ayd;
        }

        public void setAyd(Peran ayd) {
            this.ayd = ayd;
        }

        public Peran getPp() {
            return pp;
        }

        public void setPp(Peran pp) {
            this.pp = pp;
        }

        public String getTempatTanggal() {
            return tempatTanggal;
        }

        public void setTempatTanggal(String tempatTanggal) {
            this.tempatTanggal = tempatTanggal;
        }

    }

    public class Peran {

        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nrp")
        private String nrp;
        /**
         * Boxed Boolean with three states: true, false, or null when "setuju" is absent.
         */
        @Expose
        @SerializedName("setuju")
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
}
