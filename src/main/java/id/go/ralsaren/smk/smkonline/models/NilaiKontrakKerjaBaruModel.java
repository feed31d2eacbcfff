/*
 * Holds one scored row: three text fields, two target ints, two realised ints and three double
 * scores, all suffixed T2 or Triwulan2. The scores are stored as passed and never computed from
 * the ints, so whoever fills the object must keep them consistent. The fields mirror
 * NilaiKontrakKerjaLamaModel, which uses T1 in place of T2, so code handling both has to pick the
 * matching getters.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class NilaiKontrakKerjaBaruModel implements Serializable {
    private String uraian, indikator, satuan;
    private int targetKuantT2, targetMutuT2;
    private int realisasiKuantT2, realisasiMutuT2;
    /**
     * These are doubles, so fractional scores such as 87.5 fit where the int fields above would
     * truncate them.
     */
    private double nilaiKuantT2, nilaiMutuT2, nilai2Triwulan2;

    /**
     * Leaves the strings null and every number zero, so the object must be filled with the
     * setters.
     */
    public NilaiKontrakKerjaBaruModel() {
    }

    /**
     * Assigns each argument to its field in order. The four ints and the three doubles share
     * types, so swapping targetKuantT2 with realisasiKuantT2, for example, compiles without
     * warning and stores the wrong values.
     */
    public NilaiKontrakKerjaBaruModel(String uraian, String indikator, String satuan, int targetKuantT2, int targetMutuT2, int realisasiKuantT2, int realisasiMutuT2, double nilaiKuantT2, double nilaiMutuT2, double nilai2Triwulan2) {
        this.uraian = uraian;
        this.indikator = indikator;
        this.satuan = satuan;
        this.targetKuantT2 = targetKuantT2;
        this.targetMutuT2 = targetMutuT2;
        this.realisasiKuantT2 = realisasiKuantT2;
        this.realisasiMutuT2 = realisasiMutuT2;
        this.nilaiKuantT2 = nilaiKuantT2;
        this.nilaiMutuT2 = nilaiMutuT2;
        this.nilai2Triwulan2 = nilai2Triwulan2;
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

    public int getTargetKuantT2() {
        return targetKuantT2;
    }

    public void setTargetKuantT2(int targetKuantT2) {
        this.targetKuantT2 = targetKuantT2;
    }

    public int getTargetMutuT2() {
        return targetMutuT2;
    }

    public void setTargetMutuT2(int targetMutuT2) {
        this.targetMutuT2 = targetMutuT2;
    }

    public int getRealisasiKuantT2() {
        return realisasiKuantT2;
    }

    public void setRealisasiKuantT2(int realisasiKuantT2) {
        this.realisasiKuantT2 = realisasiKuantT2;
    }

    public int getRealisasiMutuT2() {
        return realisasiMutuT2;
    }

    public void setRealisasiMutuT2(int realisasiMutuT2) {
        this.realisasiMutuT2 = realisasiMutuT2;
    }

    public double getNilaiKuantT2() {
        return nilaiKuantT2;
    }

    public void setNilaiKuantT2(double nilaiKuantT2) {
        this.nilaiKuantT2 = nilaiKuantT2;
    }

    public double getNilaiMutuT2() {
        return nilaiMutuT2;
    }

    public void setNilaiMutuT2(double nilaiMutuT2) {
        this.nilaiMutuT2 = nilaiMutuT2;
    }

    public double getNilai2Triwulan2() {
        return nilai2Triwulan2;
    }

    public void setNilai2Triwulan2(double nilai2Triwulan2) {
        this.nilai2Triwulan2 = nilai2Triwulan2;
    }
}
