/*
 * Carries a tahun and semester pair, either as a Gson body under those keys or, through toMap, as
 * a map of strings.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PeriodeRequest {
    @SerializedName("tahun")
    @Expose
    private Integer tahun;

    @SerializedName("semester")
    @Expose
    private Integer semester;

    public PeriodeRequest(Integer tahun, Integer semester) {
        this.tahun = tahun;
        this.semester = semester;
    }

    public Integer getSemester() {
        return semester;
    }

    public Integer getTahun() {
        return tahun;
    }

    public void setSemester(Integer semester) {
        this.semester = semester;
    }

    public void setTahun(Integer tahun) {
        this.tahun = tahun;
    }

    /**
     * Each value goes through Integer.toString, so semester 2 becomes "2"; a null tahun or
     * semester throws NullPointerException. HashMap keeps no key order.
     */
    public Map<String, String> toMap() {
        Map<String, String> result = new HashMap<>();
        result.put("tahun", getTahun().toString());
        result.put("semester", getSemester().toString());
        return result;
    }
}
