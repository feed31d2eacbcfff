/*
 * Models request bodies for Gson. The outer class carries one entry as no_urut, uraian and
 * pemberi_penghargaan. Ttd carries a single flag chosen by a role string, and Catatan wraps one
 * catatan text. Both nested classes are static and are not fields of the outer class, so each is
 * built and serialized on its own.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PenghargaanRequest {

    @SerializedName("no_urut")
    @Expose
    private Integer noUrut;

    @SerializedName("uraian")
    @Expose
    private String uraian;

    @SerializedName("pemberi_penghargaan")
    @Expose
    private String pemberiPenghargaan;

    public PenghargaanRequest(Integer noUrut, String uraian, String pemberiPenghargaan) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.pemberiPenghargaan = pemberiPenghargaan;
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

    public void setNoUrut(Integer noUrut) {
        this.noUrut = noUrut;
    }

    public void setPemberiPenghargaan(String pemberiPenghargaan) {
        this.pemberiPenghargaan = pemberiPenghargaan;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }


    public static class Ttd {
        @SerializedName("ttd_ayd")
        @Expose
        private Integer ttdAyd;

        @SerializedName("ttd_pp")
        @Expose
        private Integer ttdPp;

        /**
         * The match is case-sensitive. Only exactly "ayd" sets ttdAyd to 1; any other string, such
         * as "pp" or "AYD", sets ttdPp to 1 instead, and a null peran throws NullPointerException.
         * The other field stays null, which Gson leaves out by default, so Ttd("ayd") serializes
         * as {"ttd_ayd":1}.
         */
        public Ttd(String peran) {
            if (peran.equals("ayd")) {
                this.ttdAyd = 1;
            } else {
                this.ttdPp = 1;
            }
        }

        public Integer getTtdAyd() {
            return ttdAyd;
        }

        public Integer getTtdPp() {
            return ttdPp;
        }

        public void setTtdAyd(Integer ttdAyd) {
            this.ttdAyd = ttdAyd;
        }

        public void setTtdPp(Integer ttdPp) {
            this.ttdPp = ttdPp;
        }
    }



    public static class Catatan {
        @SerializedName("catatan")
        @Expose
        private String catatan;

        public Catatan(String catatan) {
            this.catatan = catatan;
        }

        public String getCatatan() {
            return catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }
    }
}
