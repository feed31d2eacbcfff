/*
 * Immutable record of one punishment in a period: year and semester, the uraian, and the
 * jenisHukuman text.
 */
package id.go.ralsaren.smk.smkonline.models;

public class RekamHukumanModel {
    private int tahun;
    private int semester;
    private String uraian;
    private String jenisHukuman;

    /**
     * The constructor takes tahun before semester, the opposite of NilaiPka, so check the order at
     * call sites.
     */
    public RekamHukumanModel(int tahun, int semester, String uraian, String jenisHukuman) {
        this.tahun = tahun;
        this.semester = semester;
        this.uraian = uraian;
        this.jenisHukuman = jenisHukuman;
    }

    public int getTahun() {
        return tahun;
    }

    public int getSemester() {
        return semester;
    }

    public String getUraian() {
        return uraian;
    }

    public String getJenisHukuman() {
        return jenisHukuman;
    }
}
