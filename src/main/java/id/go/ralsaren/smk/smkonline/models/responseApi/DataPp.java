/*
 * Gson model for the object found under the data_pp key of Data, holding nrp_pp, nama_pp, tahun,
 * semester and tmtjab exactly as the JSON gives them, with null for any missing key.
 */
package id.go.ralsaren.smk.smkonline.models.responseApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPp {

    @SerializedName("nrp_pp")
    @Expose
    private String nrpPp;
    @SerializedName("nama_pp")
    @Expose
    private String namaPp;
    /**
     * tahun and semester are boxed Integers here, while the presenters send tahun and semester as
     * strings read from preferences.
     */
    @SerializedName("tahun")
    @Expose
    private Integer tahun;
    @SerializedName("semester")
    @Expose
    private Integer semester;
    @SerializedName("tmtjab")
    @Expose
    private String tmtjab;

    public String getNrpPp() {
        return nrpPp;
    }

    public void setNrpPp(String nrpPp) {
        this.nrpPp = nrpPp;
    }

    public String getNamaPp() {
        return namaPp;
    }

    public void setNamaPp(String namaPp) {
        this.namaPp = namaPp;
    }

    public Integer getTahun() {
        return tahun;
    }

    public void setTahun(Integer tahun) {
        this.tahun = tahun;
    }

    public Integer getSemester() {
        return semester;
    }

    public void setSemester(Integer semester) {
        this.semester = semester;
    }

    public String getTmtjab() {
        return tmtjab;
    }

    public void setTmtjab(String tmtjab) {
        this.tmtjab = tmtjab;
    }
}
