/*
 * Top-level Gson model holding a flat set of Boolean period flags, Integer period fields and one
 * pp name and nrp pair, each bound to a snake_case JSON key. It is separate from the nested
 * TimelineResponse.Timeline, which uses other keys (kontrak_selesai instead of
 * input_kontrak_selesai, 15hari instead of masa_15hari) and a String semester, so JSON for one
 * fills the other only partly. Every field is boxed, so a missing key leaves null, and unboxing
 * such a Boolean in a condition throws NullPointerException.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeline {

    /**
     * The only key this class shares with TimelineResponse.Timeline; every flag below uses a key
     * that the nested class lacks.
     */
    @SerializedName("extend_1_bulan")
    @Expose
    private Boolean extend1Bulan;

    @SerializedName("input_kontrak_selesai")
    @Expose
    private Boolean inputKontrakSelesai;

    /**
     * Gson matches on masa_15hari alone, so renaming the Java field changes nothing in the JSON,
     * while editing the annotation changes the key that is read and written.
     */
    @SerializedName("masa_15hari")
    @Expose
    private Boolean masa15hari;

    @SerializedName("masa_akhir_semester")
    @Expose
    private Boolean masaAkhirSemester;

    @SerializedName("masa_triwulan1")
    @Expose
    private Boolean masaTriwulan1;

    @SerializedName("masa_triwulan2")
    @Expose
    private Boolean masaTriwulan2;

    /**
     * An Integer, not a Boolean, so it can carry more than two values; the same key also appears
     * directly on TimelineResponse.Data.
     */
    @SerializedName("mutasi")
    @Expose
    private Integer mutasi;

    @SerializedName("nama_pp")
    @Expose
    private String namaPp;

    /**
     * nrpPp is an Integer while namaPp is a String. Gson reads a JSON number or a numeric string
     * here, so a quoted "00123" comes back as 123, and a non-numeric value fails the whole parse
     * with JsonSyntaxException.
     */
    @SerializedName("nrp_pp")
    @Expose
    private Integer nrpPp;

    /**
     * An Integer, whereas the nested TimelineResponse.Timeline keeps its semester as a String.
     */
    @SerializedName("periode_semester")
    @Expose
    private Integer periodeSemester;

    @SerializedName("semester_sebelumnya")
    @Expose
    private Integer semesterSebelumnya;

    @SerializedName("semester_sebelumnya_selesai")
    @Expose
    private Boolean semesterSebelumnyaSelesai;

    @SerializedName("tahun_sebelumnya")
    @Expose
    private Integer tahunSebelumnya;

    @SerializedName("triwulan1_selesai")
    @Expose
    private Boolean triwulan1Selesai;

    @SerializedName("triwulan2_selesai")
    @Expose
    private Boolean triwulan2Selesai;

    public Boolean getExtend1Bulan() {
        return extend1Bulan;
    }

    public Boolean getInputKontrakSelesai() {
        return inputKontrakSelesai;
    }

    public Boolean getMasa15hari() {
        return masa15hari;
    }

    public Boolean getMasaAkhirSemester() {
        return masaAkhirSemester;
    }

    public Boolean getMasaTriwulan1() {
        return masaTriwulan1;
    }

    public Boolean getMasaTriwulan2() {
        return masaTriwulan2;
    }

    public Integer getMutasi() {
        return mutasi;
    }

    public String getNamaPp() {
        return namaPp;
    }

    public Integer getNrpPp() {
        return nrpPp;
    }

    public Integer getPeriodeSemester() {
        return periodeSemester;
    }

    public Integer getSemesterSebelumnya() {
        return semesterSebelumnya;
    }

    public Boolean getSemesterSebelumnyaSelesai() {
        return semesterSebelumnyaSelesai;
    }

    public Integer getTahunSebelumnya() {
        return tahunSebelumnya;
    }

    public Boolean getTriwulan1Selesai() {
        return triwulan1Selesai;
    }

    public Boolean getTriwulan2Selesai() {
        return triwulan2Selesai;
    }

    public void setExtend1Bulan(Boolean extend1Bulan) {
        this.extend1Bulan = extend1Bulan;
    }

    public void setInputKontrakSelesai(Boolean inputKontrakSelesai) {
        this.inputKontrakSelesai = inputKontrakSelesai;
    }

    public void setMasa15hari(Boolean masa15hari) {
        this.masa15hari = masa15hari;
    }

    public void setMasaAkhirSemester(Boolean masaAkhirSemester) {
        this.masaAkhirSemester = masaAkhirSemester;
    }

    public void setMasaTriwulan1(Boolean masaTriwulan1) {
        this.masaTriwulan1 = masaTriwulan1;
    }

    public void setMasaTriwulan2(Boolean masaTriwulan2) {
        this.masaTriwulan2 = masaTriwulan2;
    }

    public void setMutasi(Integer mutasi) {
        this.mutasi = mutasi;
    }

    public void setNamaPp(String namaPp) {
        this.namaPp = namaPp;
    }

    public void setNrpPp(Integer nrpPp) {
        this.nrpPp = nrpPp;
    }

    public void setPeriodeSemester(Integer periodeSemester) {
        this.periodeSemester = periodeSemester;
    }

    public void setSemesterSebelumnya(Integer semesterSebelumnya) {
        this.semesterSebelumnya = semesterSebelumnya;
    }

    public void setSemesterSebelumnyaSelesai(Boolean semesterSebelumnyaSelesai) {
        this.semesterSebelumnyaSelesai = semesterSebelumnyaSelesai;
    }

    public void setTahunSebelumnya(Integer tahunSebelumnya) {
        this.tahunSebelumnya = tahunSebelumnya;
    }

    public void setTriwulan1Selesai(Boolean triwulan1Selesai) {
        this.triwulan1Selesai = triwulan1Selesai;
    }

    public void setTriwulan2Selesai(Boolean triwulan2Selesai) {
        this.triwulan2Selesai = triwulan2Selesai;
    }
}
