/*
 * Gson model of a reply with the keys "data", "pesan" and "sukses". Its data object holds person
 * strings plus a nested kop_kesatuan object of two strings. The envelope has the same shape as
 * HukumanResponse's, but its Data and KopKesatuan are separate inner classes, so values cannot be
 * assigned across the two. Any missing key leaves its field null.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KopResponse {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("pesan")
    private String pesan;
    /**
     * Null when "sukses" is absent; Boolean.TRUE.equals(getSukses()) avoids an unboxing
     * NullPointerException.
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
     * Non-static inner class, so a hand-built instance needs an enclosing KopResponse, as in
     * reply.new Data().
     */
    public class Data {

        @Expose
        @SerializedName("jabatan")
        private String jabatan;
        /**
         * Null when the key is missing, so getKopKesatuan().getKesatuan() needs a guard first. It
         * carries the same two keys that KopRequest sends.
         */
        @Expose
        @SerializedName("kop_kesatuan")
        private KopKesatuan kopKesatuan;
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

        public KopKesatuan getKopKesatuan() {
            return kopKesatuan;
        }

        public void setKopKesatuan(KopKesatuan kopKesatuan) {
            this.kopKesatuan = kopKesatuan;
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

    }

    /**
     * Also a non-static inner class, so it cannot be created without a KopResponse instance.
     */
    public class KopKesatuan {

        @Expose
        @SerializedName("kesatuan")
        private String kesatuan;
        @Expose
        @SerializedName("kota")
        private String kota;

        public String getKesatuan() {
            return kesatuan;
        }

        public void setKesatuan(String kesatuan) {
            this.kesatuan = kesatuan;
        }

        public String getKota() {
            return kota;
        }

        public void setKota(String kota) {
            this.kota = kota;
        }

    }


}
