/*
 * Holds one scored row: three text fields, two target ints, two realised ints and three double
 * scores, all suffixed T1 or Triwulan1. The scores are stored as passed and never computed from
 * the ints, so the caller must keep them consistent. The shape matches NilaiKontrakKerjaBaruModel
 * field for field, with T1 in place of T2, and each value is read and written through its own
 * getter and setter.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class NilaiKontrakKerjaLamaModel implements Serializable {
    private String uraian, indikator, satuan;
    private int targetKuantT1, targetMutuT1;
    private int realisasiKuantT1, realisasiMutuT1;
    private double nilaiKuantT1, nilaiMutuT1;
    /**
     * Declared apart from the two T1 scores but set the same way, either through the constructor
     * or through setNilai2Triwulan1.
     */
    private double nilai2Triwulan1;

    /**
     * Leaves the strings null and every number zero until the setters are called.
     */
    public NilaiKontrakKerjaLamaModel() {
    }

    /**
     * Copies each argument into its field without checks. Because the four ints and the three
     * doubles share types, swapping targetMutuT1 with realisasiMutuT1, for example, still compiles
     * and silently stores the wrong values.
     */
    public NilaiKontrakKerjaLamaModel(String uraian, String indikator, String satuan, int targetKuantT1, int targetMutuT1, int realisasiKuantT1, int realisasiMutuT1, double nilaiKuantT1, double nilaiMutuT1, double nilai2Triwulan1) {
        this.uraian = uraian;
        this.indikator = indikator;
        this.satuan = satuan;
        this.targetKuantT1 = targetKuantT1;
        this.targetMutuT1 = targetMutuT1;
        this.realisasiKuantT1 = realisasiKuantT1;
        this.realisasiMutuT1 = realisasiMutuT1;
        this.nilaiKuantT1 = nilaiKuantT1;
        this.nilaiMutuT1 = nilaiMutuT1;
        this.nilai2Triwulan1 = nilai2Triwulan1;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getIndikator() {
        return indikator;
    }

    public void setIndikator(String indikator) {
        this.indikator = indikator;
    }

    public String getSatuan() {
        return satuan;
    }

    public void setSatuan(String satuan) {
        this.satuan = satuan;
    }

    public int getTargetKuantT1() {
        return targetKuantT1;
    }

    public void setTargetKuantT1(int targetKuantT1) {
        this.targetKuantT1 = targetKuantT1;
    }

    public int getTargetMutuT1() {
        return targetMutuT1;
    }

    public void setTargetMutuT1(int targetMutuT1) {
        this.targetMutuT1 = targetMutuT1;
    }

    public int getRealisasiKuantT1() {
        return realisasiKuantT1;
    }

    public void setRealisasiKuantT1(int realisasiKuantT1) {
        this.realisasiKuantT1 = realisasiKuantT1;
    }

    public int getRealisasiMutuT1() {
        return realisasiMutuT1;
    }

    public void setRealisasiMutuT1(int realisasiMutuT1) {
        this.realisasiMutuT1 = realisasiMutuT1;
    }

    public double getNilaiKuantT1() {
        return nilaiKuantT1;
    }

    public void setNilaiKuantT1(double nilaiKuantT1) {
        this.nilaiKuantT1 = nilaiKuantT1;
    }

    public double getNilaiMutuT1() {
        return nilaiMutuT1;
    }

    public void setNilaiMutuT1(double nilaiMutuT1) {
        this.nilaiMutuT1 = nilaiMutuT1;
    }

    public double getNilai2Triwulan1() {
        return nilai2Triwulan1;
    }

    public void setNilai2Triwulan1(double nilai2Triwulan1) {
        this.nilai2Triwulan1 = nilai2Triwulan1;
    }
}
