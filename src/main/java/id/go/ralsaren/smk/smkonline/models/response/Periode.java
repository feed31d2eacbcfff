/*
 * Gson model of a period, holding the tahun and semester numbers read from the JSON keys of the
 * same names; each stays null when its key is absent.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Periode {

    @SerializedName("tahun")
    @Expose
    private Integer tahun;
    @SerializedName("semester")
    @Expose
    private Integer semester;

    public Integer getTahun() {
        return tahun;
    }

    public Integer getSemester() {
        return semester;
    }
}
