/*
 * Maps a reply parsed by Gson with the usual sukses, pesan and data envelope. Data holds profile
 * strings, a raw tmtjab string, a Pka block and a Ttd block. Pka carries the punya_rk and
 * sudah_menilai flags and a nested RekanKerja with its own jabatan, nama, Integer nrp and
 * struktural flag. Ttd names the dinilai and penilai signers as Peran, plus a tempat_tanggal
 * string. Nested names resolve inside this file, so its Ttd and Peran differ from
 * PenghargaanResponse's classes of the same names. Boxed fields leave null for any missing key.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RekanKerjaResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("pesan")
    @Expose
    private String pesan;

    /**
     * Boxed; null when the key is absent, so unboxing it directly throws NullPointerException.
     */
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;

    /**
     * Null when the reply has no data key; read getPka() and getTtd() only after checking it.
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

    public static class Data {

        @SerializedName("jabatan")
        @Expose
        private String jabatan;

        @SerializedName("nama")
        @Expose
        private String nama;

        @SerializedName("nrp")
        @Expose
        private String nrp;

        @SerializedName("pangkat")
        @Expose
        private String pangkat;

        /**
         * Typed with the non-static inner Pka, so building one in code needs an enclosing
         * RekanKerjaResponse instance (outer.new Pka()).
         */
        @SerializedName("pka")
        @Expose
        private Pka pka;

        /**
         * Kept as a raw string; no date parsing happens in this model.
         */
        @SerializedName("tmtjab")
        @Expose
        private String tmtjab;

        @SerializedName("ttd")
        @Expose
        private Ttd ttd;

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

        public Pka getPka() {
            return pka;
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

        public void setPka(Pka pka) {
            this.pka = pka;
        }

        public void setTmtjab(String tmtjab) {
            this.tmtjab = tmtjab;
        }

        public void setTtd(Ttd ttd) {
            this.ttd = ttd;
        }

    }

    /**
     * All three fields are boxed, so null must be handled apart from false: punyaRk and
     * sudahMenilai are Boolean, and rekanKerja is null whenever the rekan_kerja key is absent or
     * JSON null.
     */
    public class Pka {

        @SerializedName("punya_rk")
        @Expose
        private Boolean punyaRk;

        @SerializedName("rekan_kerja")
        @Expose
        private RekanKerja rekanKerja;

        @SerializedName("sudah_menilai")
        @Expose
        private Boolean sudahMenilai;

        public Boolean getPunyaRk() {
            return punyaRk;
        }

        public RekanKerja getRekanKerja() {
            return rekanKerja;
        }

        public Boolean getSudahMenilai() {
            return sudahMenilai;
        }

        public void setPunyaRk(Boolean punyaRk) {
            this.punyaRk = punyaRk;
        }

        public void setRekanKerja(RekanKerja rekanKerja) {
            this.rekanKerja = rekanKerja;
        }

        public void setSudahMenilai(Boolean sudahMenilai) {
            this.sudahMenilai = sudahMenilai;
        }
    }
    /**
     * Static, unlike Pka; struktural is a Boolean flag and nrp is read as an Integer.
     */
    public static class RekanKerja {

        @SerializedName("jabatan")
        @Expose
        private String jabatan;

        @SerializedName("nama")
        @Expose
        private String nama;

        /**
         * Integer here, though Data and Peran keep nrp as a String. Gson accepts a JSON number or
         * a numeric string, so a quoted "00123" comes back as 123 and loses its leading zeros. A
         * non-numeric value, or a number outside the Integer range, makes the parse fail with
         * JsonSyntaxException.
         */
        @SerializedName("nrp")
        @Expose
        private Integer nrp;

        @SerializedName("struktural")
        @Expose
        private Boolean struktural;

        public String getJabatan() {
            return jabatan;
        }

        public String getNama() {
            return nama;
        }

        public Integer getNrp() {
            return nrp;
        }

        public Boolean getStruktural() {
            return struktural;
        }

        public void setJabatan(String jabatan) {
            this.jabatan = jabatan;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public void setNrp(Integer nrp) {
            this.nrp = nrp;
        }

        public void setStruktural(Boolean struktural) {
            this.struktural = struktural;
        }
    }

    /**
     * Signature block with two Peran signers, dinilai and penilai, and tempat_tanggal kept as one
     * unparsed string.
     */
    public static class Ttd {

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

        public Peran getPenilai() {
            return penilai;
        }

        public String getTempatTanggal() {
            return tempatTanggal;
        }

        public void setDinilai(Peran dinilai) {
            this.dinilai = dinilai;
        }

        public void setPenilai(Peran penilai) {
            this.penilai = penilai;
        }

        public void setTempatTanggal(String tempatTanggal) {
            this.tempatTanggal = tempatTanggal;
        }

    }

    /**
     * Static, so it can be created without an outer instance. setuju is a boxed Boolean and is
     * null when its key is missing; unboxing that null throws rather than reading as false.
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
