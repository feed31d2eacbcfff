/*
 * Gson model of five numeric values: two kontrak_triwulan figures, two triwulan figures and a
 * semester figure. Each is a boxed Double that stays null when its key is missing.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nilai {

    /**
     * All five values come from the JSON as sent; nothing here derives semester from the triwulan
     * values.
     */
    @Expose
    @SerializedName("kontrak_triwulan1")
    private Double kontrakTriwulan1;
    @Expose
    @SerializedName("kontrak_triwulan2")
    private Double kontrakTriwulan2;
    /**
     * A missing key leaves null, so double d = getSemester() then throws a NullPointerException on
     * unboxing.
     */
    @Expose
    @SerializedName("semester")
    private Double semester;
    @Expose
    @SerializedName("triwulan1")
    private Double triwulan1;
    @Expose
    @SerializedName("triwulan2")
    private Double triwulan2;

    public Double getKontrakTriwulan1() {
        return kontrakTriwulan1;
    }

    public void setKontrakTriwulan1(Double kontrakTriwulan1) {
        this.kontrakTriwulan1 = kontrakTriwulan1;
    }

    public Double getKontrakTriwulan2() {
        return kontrakTriwulan2;
    }

    public void setKontrakTriwulan2(Double kontrakTriwulan2) {
        this.kontrakTriwulan2 = kontrakTriwulan2;
    }

    public Double getSemester() {
        return semester;
    }

    public void setSemester(Double semester) {
        this.semester = semester;
    }

    public Double getTriwulan1() {
        return triwulan1;
    }

    public void setTriwulan1(Double triwulan1) {
        this.triwulan1 = triwulan1;
    }

    public Double getTriwulan2() {
        return triwulan2;
    }

    public void setTriwulan2(Double triwulan2) {
        this.triwulan2 = triwulan2;
    }

}
