/*
 * Holds one record that Gson decodes from a JSON object: five Boolean flags together with the nrp
 * and nama strings. Gson writes the fields directly through reflection, matching the JSON key
 * named in each @SerializedName. The getters and setters only read or replace the stored values.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ayd {
    /**
     * Every field is a boxed type, so a key that is missing or sent as null leaves the field null.
     * Check for null before unboxing a flag in a condition, or the unboxing throws a
     * NullPointerException.
     */
    @SerializedName("setuju")
    @Expose
    private Boolean setuju;

    @SerializedName("kontrak_kerja")
    @Expose
    private Boolean kontrakKerja;

    @SerializedName("triwulan1")
    @Expose
    private Boolean triwulan1;

    @SerializedName("triwulan2")
    @Expose
    private Boolean triwulan2;

    @SerializedName("semester")
    @Expose
    private Boolean semester;

    @SerializedName("nrp")
    @Expose
    private String nrp;

    @SerializedName("nama")
    @Expose
    private String nama;

    public Boolean getSetuju() {
        return setuju;
    }

    public void setSetuju(Boolean setuju) {
        this.setuju = setuju;
    }

    public Boolean getKontrakKerja() {
        return kontrakKerja;
    }

    public void setKontrakKerja(Boolean kontrakKerja) {
        this.kontrakKerja = kontrakKerja;
    }

    public Boolean getTriwulan1() {
        return triwulan1;
    }

    public void setTriwulan1(Boolean triwulan1) {
        this.triwulan1 = triwulan1;
    }

    public Boolean getTriwulan2() {
        return triwulan2;
    }

    public void setTriwulan2(Boolean triwulan2) {
        this.triwulan2 = triwulan2;
    }

    public Boolean getSemester() {
        return semester;
    }

    public void setSemester(Boolean semester) {
        this.semester = semester;
    }

    public String getNrp() {
        return nrp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }
}
