/*
 * Holds a flat set of values that Gson reads from one JSON object: mostly Boolean flags, plus a
 * few Integer and String values. Each getter returns its field unchanged and each setter replaces
 * it, with no checks and no derived values. Any rule linking two flags, such as a "masa_*" flag
 * and a "*_selesai" flag, must therefore hold in the data itself. The class is Serializable and so
 * is every field type, so a whole instance can pass through Java serialization.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timeline implements Serializable {

    /**
     * The flags are boxed Boolean, so a key missing from the JSON leaves null, which is neither
     * true nor false. A test like if (getExtend1Bulan()) throws NullPointerException on null,
     * while Boolean.TRUE.equals(getExtend1Bulan()) treats null as false.
     */
    @SerializedName("extend_1_bulan")
    @Expose
    private Boolean extend1Bulan;

    /**
     * "mutasi" is an Integer, not a Boolean like most fields around it, so the JSON must supply a
     * number here. A true/false value makes Gson's parse fail.
     */
    @SerializedName("mutasi")
    @Expose
    private Integer mutasi;

    @SerializedName("triwulan1_selesai")
    @Expose
    private Boolean triwulan1Selesai;

    /**
     * "tahun_sebelumnya" and "semester_sebelumnya" are plain integers. Nothing here checks their
     * range, so whatever number the JSON holds is stored as it is.
     */
    @SerializedName("tahun_sebelumnya")
    @Expose
    private Integer tahunSebelumnya;

    @SerializedName("semester_sebelumnya")
    @Expose
    private Integer semesterSebelumnya;

    @SerializedName("semester_sebelumnya_selesai")
    @Expose
    private Boolean semesterSebelumnyaSelesai;

    @SerializedName("triwulan2_selesai")
    @Expose
    private Boolean triwulan2Selesai;

    @SerializedName("masa_akhir_semester")
    @Expose
    private Boolean masaAkhirSemester;

    @SerializedName("input_kontrak_selesai")
    @Expose
    private Boolean inputKontrakSelesai;

    @SerializedName("input_kontrak_baru_selesai")
    @Expose
    private Boolean inputKontrakBaruSelesai;

    /**
     * Gson matches the key "masa_15hari" only through this annotation. The field name masa15hari
     * has no underscore, so it would not match on its own.
     */
    @SerializedName("masa_15hari")
    @Expose
    private Boolean masa15hari;

    @SerializedName("masa_triwulan1")
    @Expose
    private Boolean masaTriwulan1;

    @SerializedName("masa_triwulan2")
    @Expose
    private Boolean masaTriwulan2;

    /**
     * "periode_semester" is an Integer, unlike the Boolean "masa_*" flags around it.
     */
    @SerializedName("periode_semester")
    @Expose
    private Integer periodeSemester;

    /**
     * "nama_pp" and "nrp_pp" are the only String fields; when their keys are absent they are left
     * null, not empty.
     */
    @SerializedName("nama_pp")
    @Expose
    private String namaPp;

    @SerializedName("nrp_pp")
    @Expose
    private String nrpPp;

    public Boolean getMasa15hari() {
        return masa15hari;
    }

    public void setMasa15hari(Boolean masa15hari) {
        this.masa15hari = masa15hari;
    }

    public Boolean getMasaTriwulan1() {
        return masaTriwulan1;
    }

    public void setMasaTriwulan1(Boolean masaTriwulan1) {
        this.masaTriwulan1 = masaTriwulan1;
    }

    public Boolean getMasaTriwulan2() {
        return masaTriwulan2;
    }

    public void setMasaTriwulan2(Boolean masaTriwulan2) {
        this.masaTriwulan2 = masaTriwulan2;
    }

    public Boolean getMasaAkhirSemester() {
        return masaAkhirSemester;
    }

    public void setMasaAkhirSemester(Boolean masaAkhirSemester) {
        this.masaAkhirSemester = masaAkhirSemester;
    }

    public Boolean getInputKontrakSelesai() {
        return inputKontrakSelesai;
    }

    public void setInputKontrakSelesai(Boolean inputKontrakSelesai) {
        this.inputKontrakSelesai = inputKontrakSelesai;
    }

    public Boolean getInputKontrakBaruSelesai() {
        return inputKontrakBaruSelesai;
    }

    public void setInputKontrakBaruSelesai(Boolean inputKontrakBaruSelesai) {
        this.inputKontrakBaruSelesai = inputKontrakBaruSelesai;
    }

    public Boolean getTriwulan1Selesai() {
        return triwulan1Selesai;
    }

    public void setTriwulan1Selesai(Boolean triwulan1Selesai) {
        this.triwulan1Selesai = triwulan1Selesai;
    }

    public Boolean getTriwulan2Selesai() {
        return triwulan2Selesai;
    }

    public void setTriwulan2Selesai(Boolean triwulan2Selesai) {
        this.triwulan2Selesai = triwulan2Selesai;
    }

    public Integer getPeriodeSemester() {
        return periodeSemester;
    }

    public void setPeriodeSemester(Integer periodeSemester) {
        this.periodeSemester = periodeSemester;
    }

    public String getNamaPp() {
        return namaPp;
    }

    public void setNamaPp(String namaPp) {
        this.namaPp = namaPp;
    }

    public String getNrpPp() {
        return nrpPp;
    }

    public void setNrpPp(String nrpPp) {
        this.nrpPp = nrpPp;
    }

    public Integer getMutasi() {
        return mutasi;
    }

    public void setMutasi(Integer mutasi) {
        this.mutasi = mutasi;
    }

    public Boolean getExtend1Bulan() {
        return extend1Bulan;
    }

    public void setExtend1Bulan(Boolean extend1Bulan) {
        this.extend1Bulan = extend1Bulan;
    }

    public Boolean getSemesterSebelumnyaSelesai() {
        return semesterSebelumnyaSelesai;
    }

    public void setSemesterSebelumnyaSelesai(Boolean semesterSebelumnyaSelesai) {
        this.semesterSebelumnyaSelesai = semesterSebelumnyaSelesai;
    }

    public Integer getSemesterSebelumnya() {
        return semesterSebelumnya;
    }

    public void setSemesterSebelumnya(Integer semesterSebelumnya) {
        this.semesterSebelumnya = semesterSebelumnya;
    }

    public Integer getTahunSebelumnya() {
        return tahunSebelumnya;
    }

    public void setTahunSebelumnya(Integer tahunSebelumnya) {
        this.tahunSebelumnya = tahunSebelumnya;
    }

}
