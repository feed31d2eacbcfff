/*
 * Builds a request body for Gson in which the constructor sets one of six Integer flags to 1 and
 * leaves the other five null. The flag is chosen from three inputs: the baru switch, the idx
 * position and whether ttd equals "ayd". The getters and setters can read or overwrite any flag
 * after construction, so more than one flag can end up set.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TtdRequest {
    /**
     * Each field stays null unless it is chosen or set. With Gson's default settings null fields
     * are left out, so only the set flags reach the JSON.
     */
    @Expose
    @SerializedName("ttd_ayd")
    private Integer ttdAyd;
    @Expose
    @SerializedName("ttd_pp")
    private Integer ttdPp;
    @Expose
    @SerializedName("lama_ttd_ayd")
    private Integer lamaTtdAyd;
    @Expose
    @SerializedName("lama_ttd_pp")
    private Integer lamaTtdPp;
    @Expose
    @SerializedName("baru_ttd_ayd")
    private Integer baruTtdAyd;
    @Expose
    @SerializedName("baru_ttd_pp")
    private Integer baruTtdPp;

    /**
     * When baru is false, idx is ignored and only ttd_ayd or ttd_pp is set. When baru is true, idx
     * 0 selects the lama_ pair and any other idx, including a negative one, selects the baru_
     * pair. Any ttd other than exactly "ayd" (case-sensitive) goes to the pp side, and a null ttd
     * throws NullPointerException. Example: (true, 2, "pp") sets only baruTtdPp = 1.
     */
    public TtdRequest(boolean baru, int idx, String ttd) {
        if (!baru) {
            if (ttd.equals("ayd")) {
                this.ttdAyd = 1;
            } else {
                this.ttdPp = 1;
            }
        } else {
            boolean isAyd = ttd.equals("ayd");
            if (idx == 0) {
                if (isAyd) {
                    this.lamaTtdAyd = 1;
                } else {
                    this.lamaTtdPp = 1;
                }
            } else {
                if (isAyd) {
                    this.baruTtdAyd = 1;
                } else {
                    this.baruTtdPp = 1;
                }
            }
        }
    }

    public Integer getBaruTtdAyd() {
        return this.baruTtdAyd;
    }

    public Integer getBaruTtdPp() {
        return this.baruTtdPp;
    }

    public Integer getLamaTtdAyd() {
        return this.lamaTtdAyd;
    }

    public Integer getLamaTtdPp() {
        return this.lamaTtdPp;
    }

    public Integer getTtdAyd() {
        return this.ttdAyd;
    }

    public Integer getTtdPp() {
        return this.ttdPp;
    }

    public void setBaruTtdAyd(Integer baruTtd) {
        this.baruTtdAyd = baruTtd;
    }

    public void setBaruTtdPp(Integer baruTtd) {
        this.baruTtdPp = baruTtd;
    }

    public void setLamaTtdAyd(Integer lamaTtd) {
        this.lamaTtdAyd = lamaTtd;
    }

    public void setLamaTtdPp(Integer lamaTtd) {
        this.lamaTtdPp = lamaTtd;
    }

    public void setTtdAyd(Integer ttd) {
        this.ttdAyd = ttd;
    }

    public void setTtdPp(Integer ttd) {
        this.ttdPp = ttd;
    }
}
