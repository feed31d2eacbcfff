/*
 * Immutable record of one period's assessment under a given jabatan, with specific-factor,
 * generic-factor and final scores as doubles.
 */
package id.go.ralsaren.smk.smkonline.models;

public class RekamPenilaianModel {
    private String jabatan;
    private int tahun;
    private int semester;
    private double nilaiFaktorSpesifik;
    private double nilaiFaktorGenerik;
    private double nilaiAkhir;

    /**
     * faktorSpesifik and faktorGenerik fill the nilaiFaktor fields. Nothing here derives
     * nilaiAkhir from them, so the caller supplies all three scores.
     */
    public RekamPenilaianModel(String jabatan, int tahun, int semester, double faktorSpesifik, double faktorGenerik, double nilaiAkhir) {
        this.jabatan = jabatan;
        this.tahun = tahun;
        this.semester = semester;
        this.nilaiFaktorSpesifik = faktorSpesifik;
        this.nilaiFaktorGenerik = faktorGenerik;
        this.nilaiAkhir = nilaiAkhir;
    }

    public String getJabatan() {
        return jabatan;
    }

    public int getTahun() {
        return tahun;
    }

    public int getSemester() {
        return semester;
    }

    public double getNilaiFaktorSpesifik() {
        return nilaiFaktorSpesifik;
    }

    public double getNilaiFaktorGenerik() {
        return nilaiFaktorGenerik;
    }

    public double getNilaiAkhir() {
        return nilaiAkhir;
    }
}
