/*
 * Groups two flags, a RekanKerja object, a Nilai score object and a note under one Gson-mapped
 * response. Gson parses the nested objects recursively when their keys are present. Any absent key
 * leaves its field null.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pka {

    /**
     * Both flags are three-state Booleans: true, false, or null when the key is missing.
     * Boolean.TRUE.equals(getSudahMenilai()) avoids the NullPointerException that direct unboxing
     * would throw.
     */
    @SerializedName("sudah_menilai")
    @Expose
    private Boolean sudahMenilai;
    @SerializedName("punya_rk")
    @Expose
    private Boolean punyaRk;
    @SerializedName("rekan_kerja")
    @Expose
    private RekanKerja rekanKerja;
    /**
     * nilai is null when the key is absent or JSON null, so a chain such as
     * getNilai().getNilaiAkhir() must check it first.
     */
    @SerializedName("nilai")
    @Expose
    private Nilai nilai;
    @SerializedName("catatan")
    @Expose
    private String catatan;

    public Boolean getSudahMenilai() {
        return sudahMenilai;
    }

    public void setSudahMenilai(Boolean sudahMenilai) {
        this.sudahMenilai = sudahMenilai;
    }

    public Boolean getPunyaRk() {
        return punyaRk;
    }

    public void setPunyaRk(Boolean punyaRk) {
        this.punyaRk = punyaRk;
    }

    public RekanKerja getRekanKerja() {
        return rekanKerja;
    }

    public void setRekanKerja(RekanKerja rekanKerja) {
        this.rekanKerja = rekanKerja;
    }

    public Nilai getNilai() {
        return nilai;
    }

    public void setNilai(Nilai nilai) {
        this.nilai = nilai;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

}
