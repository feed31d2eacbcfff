/*
 * Models a JSON reply with a specific-factor score, filled by Gson from the @SerializedName keys.
 * The top object holds sukses, pesan and Data. Data adds identity strings, a NilaiFaktorSpesifik
 * block (a note plus Nilai figures) and a Ttd block. Ttd names two Peran entries alongside a
 * tempat_tanggal string. Every nested type is static, so each can be built on its own with new.
 * Wrapper types throughout mean that absent keys read as null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NilaiFaktorSpesifikResponse {

    /**
     * Null when the payload has no data key. getNilaiFaktorSpesifik(), getNilai() and getTtd() can
     * each return null the same way, so chained reads need a check at each level.
     */
    @SerializedName("data")
    @Expose
    private NilaiFaktorSpesifikResponse.Data data;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("sukses")
    @Expose
    private Boolean sukses;

    public NilaiFaktorSpesifikResponse.Data getData() {
        return data;
    }

    public void setData(NilaiFaktorSpesifikResponse.Data data) {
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
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nilai_faktor_spesifik")
        @Expose
        private NilaiFaktorSpesifikResponse.NilaiFaktorSpesifik nilaiFaktorSpesifik;
        @SerializedName("nrp")
        @Expose
        private String nrp;
        @SerializedName("pangkat")
        @Expose
        private String pangkat;
        @SerializedName("tmtjab")
        @Expose
        private String tmtjab;
        /**
         * Typed as NilaiFaktorSpesifikResponse.Ttd, a separate type from NilaiPkaResponse.Ttd even
         * though both map a ttd key.
         */
        @SerializedName("ttd")
        @Expose
        private NilaiFaktorSpesifikResponse.Ttd ttd;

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

        public NilaiFaktorSpesifikResponse.NilaiFaktorSpesifik getNilaiFaktorSpesifik() {
            return nilaiFaktorSpesifik;
        }

        public void setNilaiFaktorSpesifik(NilaiFaktorSpesifikResponse.NilaiFaktorSpesifik nilaiFaktorSpesifik) {
            this.nilaiFaktorSpesifik = nilaiFaktorSpesifik;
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

    /**
     * Pairs the catatan note with the Nilai figures; either is null when its key is missing.
     */
    public static class NilaiFaktorSpesifik {

        @SerializedName("catatan")
        @Expose
        private String catatan;
        @SerializedName("nilai")
        @Expose
        private NilaiFaktorSpesifikResponse.Nilai nilai;

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }

        public NilaiFaktorSpesifikResponse.Nilai getNilai() {
            return nilai;
        }

        public void setNilai(NilaiFaktorSpesifikResponse.Nilai nilai) {
            this.nilai = nilai;
        }

    }

    /**
     * Figures taken as given from the payload. This class computes nothing, so totalKontrak is
     * never checked against kontrak or the quarterly values.
     */
    public static class Nilai {

        @SerializedName("faktor_spesifik")
        @Expose
        private Double faktorSpesifik;
        @SerializedName("kontrak")
        @Expose
        private Double kontrak;
        @SerializedName("total_kontrak")
        @Expose
        private Double totalKontrak;

        /**
         * The Java name and the JSON key differ here: the key triwulan1 feeds triwulanGanjil, and
         * triwulan2 feeds triwulanGenap. Renaming the fields or getters does not change what is
         * read, but editing the annotation strings does.
         */
        @SerializedName("triwulan1")
        @Expose
        private Double triwulanGanjil;
        @SerializedName("triwulan2")
        @Expose
        private Double triwulanGenap;
        /**
         * Integer, unlike the Double figures beside it. Gson reads it with an integer parse, so a
         * fractional number such as 1.5 in the payload makes deserialization fail rather than
         * truncate.
         */
        @SerializedName("tugas_tambahan")
        @Expose
        private Integer tugasTambahan;

        public Double getFaktorSpesifik() {
            return faktorSpesifik;
        }

        public void setFaktorSpesifik(Double faktorSpesifik) {
            this.faktorSpesifik = faktorSpesifik;
        }

        public Double getKontrak() {
            return kontrak;
        }

        public void setKontrak(Double kontrak) {
            this.kontrak = kontrak;
        }

        public Double getTotalKontrak() {
            return totalKontrak;
        }

        public void setTotalKontrak(Double totalKontrak) {
            this.totalKontrak = totalKontrak;
        }

        public Double getTriwulanGanjil() {
            return triwulanGanjil;
        }

        public void setTriwulanGanjil(Double triwulanGanjil) {
            this.triwulanGanjil = triwulanGanjil;
        }

        public Double getTriwulanGenap() {
            return triwulanGenap;
        }

        public void setTriwulanGenap(Double triwulanGenap) {
            this.triwulanGenap = triwulanGenap;
        }

        public Integer getTugasTambahan() {
            return tugasTambahan;
        }

        public void setTugasTambahan(Integer tugasTambahan) {
            this.tugasTambahan = tugasTambahan;
        }

    }

    /**
     * One party in the ttd block: a name, an nrp string and a setuju flag that is null when its
     * key is absent. Ttd uses this type for both ayd and pp.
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
     * Groups the Peran entries under the ayd and pp keys with the tempat_tanggal string; either
     * Peran is null if its key is missing.
     */
    public static class Ttd {

        @SerializedName("ayd")
        @Expose
        private NilaiFaktorSpesifikResponse.Peran ayd;
        @SerializedName("pp")
        @Expose
        private NilaiFaktorSpesifikResponse.Peran pp;
        @SerializedName("tempat_tanggal")
        @Expose
        private String tempatTanggal;

        public NilaiFaktorSpesifikResponse.Peran getAyd() {
            return ayd;
        }

        public void setAyd(NilaiFaktorSpesifikResponse.Peran ayd) {
            this.ayd = ayd;
        }

        public NilaiFaktorSpesifikResponse.Peran getPp() {
            return pp;
        }

        public void setPp(NilaiFaktorSpesifikResponse.Peran pp) {
            this.pp = pp;
        }

        public String getTempatTanggal() {
            return tempatTanggal;
        }

        public void setTempatTanggal(String tempatTanggal) {
            this.tempatTanggal = tempatTanggal;
        }

    }
}
