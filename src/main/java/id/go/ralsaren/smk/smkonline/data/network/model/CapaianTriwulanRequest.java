/*
 * Request body built for one triwulan at a time. The constructor picks which pair of JSON keys,
 * n_kuant_i and n_mutu_i or n_kuant_ii and n_mutu_ii, receives the kuantitas and mutu values, and
 * always sets no_urut. Ttd is a separate body carrying a single flag set to 1.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapaianTriwulanRequest {
    @SerializedName("n_kuant_i")
    @Expose
    private Integer kuantitas1;
    @SerializedName("n_kuant_ii")
    @Expose
    private Integer kuantitas2;
    @SerializedName("n_mutu_i")
    @Expose
    private Integer mutu1;
    @SerializedName("n_mutu_ii")
    @Expose
    private Integer mutu2;
    @SerializedName("no_urut")
    @Expose
    private Integer noUrut;

    /**
     * Only triwulan 1 selects the first pair; every other value, whether 2 or 0, selects the
     * second. triwulan is unboxed for the comparison, so a null throws NullPointerException.
     * Example: (2, 5, 80, 90) sets kuantitas2=80, mutu2=90 and noUrut=5, and leaves the first pair
     * null, which a default Gson omits from the JSON.
     */
    public CapaianTriwulanRequest(Integer triwulan, Integer no_urut, Integer kuantitas,
                                  Integer mutu) {
        this.noUrut = no_urut;
        if (triwulan == 1) {
            this.kuantitas1 = kuantitas;
            this.mutu1 = mutu;
        } else {
            this.kuantitas2 = kuantitas;
            this.mutu2 = mutu;
        }
    }

    public Integer getKuantitas1() {
        return kuantitas1;
    }

    public Integer getKuantitas2() {
        return kuantitas2;
    }

    public Integer getMutu1() {
        return mutu1;
    }

    public Integer getMutu2() {
        return mutu2;
    }

    public Integer getNoUrut() {
        return noUrut;
    }

    public void setKuantitas1(Integer kuantitas1) {
        this.kuantitas1 = kuantitas1;
    }

    public void setKuantitas2(Integer kuantitas2) {
        this.kuantitas2 = kuantitas2;
    }

    public void setMutu1(Integer mutu1) {
        this.mutu1 = mutu1;
    }

    public void setMutu2(Integer mutu2) {
        this.mutu2 = mutu2;
    }

    public void setNoUrut(Integer noUrut) {
        this.noUrut = noUrut;
    }

    public static class Ttd {
        @SerializedName("ttd_ayd")
        @Expose
        private Integer ttdAyd;
        @SerializedName("ttd_pp")
        @Expose
        private Integer ttdPp;

        /**
         * Exactly one field gets 1: "ayd" sets ttdAyd, and any other string sets ttdPp. A null
         * jenis throws NullPointerException from equals.
         */
        public Ttd(String jenis) {
            if (jenis.equals("ayd")) {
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
}
