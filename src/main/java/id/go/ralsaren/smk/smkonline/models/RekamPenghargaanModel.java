/*
 * Immutable record of one award in a period; unlike NilaiPenghargaanModel, the giver here is text
 * and the value is a boxed Double.
 */
package id.go.ralsaren.smk.smkonline.models;

public class RekamPenghargaanModel {
    private String uraian;
    private String pemberiPenghargaan;
    private int tahun;
    private int semester;
    /**
     * Boxed, so an award without a value is held as null; getNilai then returns null, and unboxing
     * that result throws NullPointerException.
     */
    private Double nilai;

    public RekamPenghargaanModel(String uraian, String pemberiPenghargaan, int tahun, int semester, Double nilai) {
        this.uraian = uraian;
        this.pemberiPenghargaan = pemberiPenghargaan;
        this.tahun = tahun;
        this.semester = semester;
        this.nilai = nilai;
    }

    public String getUraian() {
        return uraian;
    }

    public String getPemberiPenghargaan() {
        return pemberiPenghargaan;
    }

    public int getTahun() {
        return tahun;
    }

    public int getSemester() {
        return semester;
    }

    public Double getNilai() {
        return nilai;
    }
}
