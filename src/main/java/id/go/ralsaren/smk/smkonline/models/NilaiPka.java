/*
 * Immutable PKA score from one assessor: the penilai text, the assessor's nrp and name, the year
 * and semester, and a double behaviour score.
 */
package id.go.ralsaren.smk.smkonline.models;

public class NilaiPka {
    private String penilai;
    private String nrpPenilai;
    private String namaPenilai;
    private int semester;
    private int tahun;
    private double nilaiPerilaku;
    private boolean tervalidasi;

    /**
     * The nrp and nama parameters are stored as the assessor's, and the period is passed semester
     * before tahun, the reverse of RekamHukumanModel's order.
     */
    public NilaiPka(String penilai, String nrp, String nama, int semester, int tahun, double nilaiPerilaku, boolean tervalidasi) {
        this.penilai = penilai;
        this.nrpPenilai = nrp;
        this.namaPenilai = nama;
        this.semester = semester;
        this.tahun = tahun;
        this.nilaiPerilaku = nilaiPerilaku;
        this.tervalidasi = tervalidasi;
    }

    public String getPenilai() {
        return penilai;
    }

    public String getNrpPenilai() {
        return nrpPenilai;
    }

    public String getNamaPenilai() {
        return namaPenilai;
    }

    public int getTahun() {
        return tahun;
    }

    public int getSemester() {
        return semester;
    }

    public double getNilaiPerilaku() {
        return nilaiPerilaku;
    }
}
