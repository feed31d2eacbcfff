/*
 * Maps a reply parsed by Gson with the sukses, pesan and data envelope. Data holds a mutasi
 * number, a Pp block with jabatan, nama and nrp strings, and a timeline of flags plus a semester
 * string. Inside this file the name Timeline resolves to the nested class, which shadows the
 * top-level Timeline of the same package, so getTimeline() returns TimelineResponse.Timeline.
 * Data, Pp and Timeline are non-static inner classes, so code that constructs them needs an
 * enclosing TimelineResponse instance.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimelineResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("pesan")
    @Expose
    private String pesan;

    /**
     * Boxed Boolean; null when the key is missing, and if (getSukses()) then throws
     * NullPointerException.
     */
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

    public class Data {

        /**
         * Uses the same mutasi key as the top-level Timeline's field, read here at the Data level
         * as an Integer.
         */
        @SerializedName("mutasi")
        @Expose
        private Integer mutasi;

        @SerializedName("pp")
        @Expose
        private Pp pp;

        /**
         * The declared type is the nested Timeline below, not the top-level model; their keys
         * differ, so the two cannot be swapped without remapping.
         */
        @SerializedName("timeline")
        @Expose
        private Timeline timeline;

        public Integer getMutasi() {
            return mutasi;
        }

        public Pp getPp() {
            return pp;
        }

        public Timeline getTimeline() {
            return timeline;
        }

        public void setMutasi(Integer mutasi) {
            this.mutasi = mutasi;
        }

        public void setPp(Pp pp) {
            this.pp = pp;
        }

        public void setTimeline(Timeline timeline) {
            this.timeline = timeline;
        }
    }

    public class Pp {

        @SerializedName("jabatan")
        @Expose
        private String jabatan;

        @SerializedName("nama")
        @Expose
        private String nama;

        /**
         * A String here, while the top-level Timeline's nrp_pp is an Integer, so moving a value
         * between them needs a conversion such as Integer.valueOf, which throws
         * NumberFormatException on non-digits.
         */
        @SerializedName("nrp")
        @Expose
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

    public class Timeline {

        @SerializedName("extend_1_bulan")
        @Expose
        private Boolean extend1Bulan;

        @SerializedName("kontrak_selesai")
        @Expose
        private Boolean kontrakSelesai;

        /**
         * The key begins with a digit, which a Java name cannot, so only this annotation links
         * masa15Hari to the 15hari key.
         */
        @SerializedName("15hari")
        @Expose
        private Boolean masa15Hari;

        /**
         * Kept as a String, unlike the Integer periode_semester of the top-level Timeline; no
         * parsing happens here.
         */
        @SerializedName("semester")
        @Expose
        private String semester;

        /**
         * The triwulan_ganjil and triwulan_genap keys each come with a separate _selesai key; all
         * four are boxed Booleans and are null when absent.
         */
        @SerializedName("triwulan_ganjil")
        @Expose
        private Boolean triwulanGanjil;

        @SerializedName("triwulan_ganjil_selesai")
        @Expose
        private Boolean triwulanGanjilSelesai;

        @SerializedName("triwulan_genap")
        @Expose
        private Boolean triwulanGenap;

        @SerializedName("triwulan_genap_selesai")
        @Expose
        private Boolean triwulanGenapSelesai;

        public Boolean getExtend1Bulan() {
            return extend1Bulan;
        }

        public Boolean getKontrakSelesai() {
            return kontrakSelesai;
        }

        public Boolean getMasa15Hari() {
            return masa15Hari;
        }

        public String getSemester() {
            return semester;
        }

        public Boolean getTriwulanGanjil() {
            return triwulanGanjil;
        }

        public Boolean getTriwulanGanjilSelesai() {
            return triwulanGanjilSelesai;
        }

        public Boolean getTriwulanGenap() {
            return triwulanGenap;
        }

        public Boolean getTriwulanGenapSelesai() {
            return triwulanGenapSelesai;
        }

        public void setExtend1Bulan(Boolean extend1Bulan) {
            this.extend1Bulan = extend1Bulan;
        }

        public void setKontrakSelesai(Boolean kontrakSelesai) {
            this.kontrakSelesai = kontrakSelesai;
        }

        public void setMasa15Hari(Boolean masa15Hari) {
            this.masa15Hari = masa15Hari;
        }

        public void setSemester(String semester) {
            this.semester = semester;
        }

        public void setTriwulanGanjil(Boolean triwulanGanjil) {
            this.triwulanGanjil = triwulanGanjil;
        }

        public void setTriwulanGanjilSelesai(Boolean triwulanGanjilSelesai) {
            this.triwulanGanjilSelesai = triwulanGanjilSelesai;
        }

        public void setTriwulanGenap(Boolean triwulanGenap) {
            this.triwulanGenap = triwulanGenap;
        }

        public void setTriwulanGenapSelesai(Boolean triwulanGenapSelesai) {
            this.triwulanGenapSelesai = triwulanGenapSelesai;
        }

    }
}
