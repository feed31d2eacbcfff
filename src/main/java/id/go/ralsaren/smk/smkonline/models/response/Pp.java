/*
 * Maps a Gson response with a setuju flag, identity text fields, a semester Boolean and three
 * nested objects of the same type, TtdKontrak, under the keys kontrak_kerja, triwulan1 and
 * triwulan2. Each nested object is parsed independently, so any one may be null while the others
 * are filled. No field is computed or checked against another.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pp {

    @SerializedName("setuju")
    @Expose
    private Boolean setuju;
    @SerializedName("pangkat")
    @Expose
    private String pangkat;
    /**
     * semester is typed Boolean here, so Gson accepts only JSON true, false or null in this key. A
     * JSON number in this slot fails the whole parse.
     */
    @SerializedName("semester")
    @Expose
    private Boolean semester;
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("kontrak_kerja")
    @Expose
    private TtdKontrak kontrakKerja;
    @SerializedName("triwulan1")
    @Expose
    private TtdKontrak triwulan1;
    @SerializedName("triwulan2")
    @Expose
    private TtdKontrak triwulan2;

    public Boolean getSetuju() {
        return setuju;
    }

    public void setSetuju(Boolean setuju) {
        this.setuju = setuju;
    }

    public String getPangkat() {
        return pangkat;
    }

    public void setPangkat(String pangkat) {
        this.pangkat = pangkat;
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

    public TtdKontrak getKontrakKerja() {
        return kontrakKerja;
    }

    public void setKontrakKerja(TtdKontrak kontrakKerja) {
        this.kontrakKerja = kontrakKerja;
    }

    public TtdKontrak getTriwulan1() {
        return triwulan1;
    }

    public void setTriwulan1(TtdKontrak triwulan1) {
        this.triwulan1 = triwulan1;
    }

    public TtdKontrak getTriwulan2() {
        return triwulan2;
    }

    public void setTriwulan2(TtdKontrak triwulan2) {
        this.triwulan2 = triwulan2;
    }

}
