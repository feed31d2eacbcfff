/*
 * Holds request bodies for Gson. The outer class carries no_urut, uraian_singkat and no_sprint,
 * stored as given. The static Catatan and Ttd classes are separate bodies, each with its own
 * constructor, and the outer class holds no reference to either.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TugasTambahanRequest {
    @Expose
    @SerializedName("no_urut")
    private Integer noUrut;
    /**
     * The Java name uraian maps to the key uraian_singkat, so renaming the field keeps the wire
     * format but editing the annotation changes it.
     */
    @Expose
    @SerializedName("uraian_singkat")
    private String uraian;
    @Expose
    @SerializedName("no_sprint")
    private String noSprint;

    /**
     * Values are stored without null or range checks. A null argument is left out of the JSON
     * under Gson's default settings.
     */
    public TugasTambahanRequest(Integer noUrut, String uraian, String noSprint) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.noSprint = noSprint;
    }

    public static class Catatan {
        @Expose
        @SerializedName("catatan")
        private String catatan;

        public Catatan(String catatan) {
            this.catatan = catatan;
        }

        public String getCatatan() {
            return this.catatan;
        }

        public void setCatatan(String catatan) {
            this.catatan = catatan;
        }
    }

    public static class Ttd {
        @Expose
        @SerializedName("ttd_ayd")
        private Integer ttdAyd;
        @Expose
        @SerializedName("ttd_pp")
        private Integer ttdPp;

        /**
         * Follows the same rule as TtdRequest when baru is false. Exactly "ayd" sets ttd_ayd to 1,
         * any other string sets ttd_pp to 1, and a null ttd throws NullPointerException.
         */
        public Ttd(String ttd) {
            if (ttd.equals("ayd")) {
                this.ttdAyd = 1;
            } else {
                this.ttdPp = 1;
            }
        }

        public Integer getTtdAyd() {
            return this.ttdAyd;
        }

        public Integer getTtdPp() {
            return this.ttdPp;
        }

        public void setTtdAyd(Integer ttd) {
            this.ttdAyd = ttd;
        }

        public void setTtdPp(Integer ttd) {
            this.ttdPp = ttd;
        }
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
