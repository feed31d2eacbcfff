/*
 * Serializable holder for one work-contract row, filled only through its seventeen-argument
 * constructor. For each of two quarters it keeps integer targets and realisations for quantity and
 * quality, double scores for each, and a double nilai2. Being Serializable lets it travel in an
 * Intent extra or a Bundle.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class NilaiKontrakKerjaModel implements Serializable {
    private String uraian;
    private String indikator;
    private String satuan;
    /**
     * Targets follow the order quantity then quality for T1, then the same for T2; the constructor
     * takes its arguments in this order.
     */
    private int targetKuantT1;
    private int targetMutuT1;
    private int targetKuantT2;
    private int targetMutuT2;
    /**
     * Realisations follow the same T1/T2, quantity/quality order as the targets.
     */
    private int realisasiKuantT1;
    private int realisasiMutuT1;
    private int realisasiKuantT2;
    private int realisasiMutuT2;
    /**
     * Nothing here computes scores from targets and realisations; the caller supplies every nilai
     * value already worked out.
     */
    private double nilaiKuantT1;
    private double nilaiMutuT1;
    private double nilaiKuantT2;
    private double nilaiMutuT2;
    private double nilai2Triwulan1;
    private double nilai2Triwulan2;

    /**
     * Many arguments share a type, so two swapped ints or doubles still compile; keep each call in
     * the field order above.
     */
    public NilaiKontrakKerjaModel(String uraian, String indikator, String satuan, int targetKuantT1, int targetMutuT1, int targetKuantT2, int targetMutuT2, int realisasiKuantT1, int realisasiMutuT1, int realisasiKuantT2, int realisasiMutuT2, double nilaiKuantT1, double nilaiMutuT1, double nilaiKuantT2, double nilaiMutuT2, double nilai2Triwulan1, double nilai2Triwulan2) {
        this.uraian = uraian;
        this.indikator = indikator;
        this.satuan = satuan;
        this.targetKuantT1 = targetKuantT1;
        this.targetMutuT1 = targetMutuT1;
        this.targetKuantT2 = targetKuantT2;
        this.targetMutuT2 = targetMutuT2;
        this.realisasiKuantT1 = realisasiKuantT1;
        this.realisasiMutuT1 = realisasiMutuT1;
        this.realisasiKuantT2 = realisasiKuantT2;
        this.realisasiMutuT2 = realisasiMutuT2;
        this.nilaiKuantT1 = nilaiKuantT1;
        this.nilaiMutuT1 = nilaiMutuT1;
        this.nilaiKuantT2 = nilaiKuantT2;
        this.nilaiMutuT2 = nilaiMutuT2;
        this.nilai2Triwulan1 = nilai2Triwulan1;
        this.nilai2Triwulan2 = nilai2Triwulan2;
    }

    public String getUraian() {
        return uraian;
    }

    public String getIndikator() {
        return indikator;
    }

    public String getSatuan() {
        return satuan;
    }

    public int getTargetKuantT1() {
        return targetKuantT1;
    }

    public int getTargetMutuT1() {
        return targetMutuT1;
    }

    public int getTargetKuantT2() {
        return targetKuantT2;
    }

    public int getTargetMutuT2() {
        return targetMutuT2;
    }

    public int getRealisasiKuantT1() {
        return realisasiKuantT1;
    }

    public int getRealisasiMutuT1() {
        return realisasiMutuT1;
    }

    public int getRealisasiKuantT2() {
        return realisasiKuantT2;
    }

    public int getRealisasiMutuT2() {
        return realisasiMutuT2;
    }

    public double getNilaiKuantT1() {
        return nilaiKuantT1;
    }

    public double getNilaiMutuT1() {
        return nilaiMutuT1;
    }

    public double getNilaiKuantT2() {
        return nilaiKuantT2;
    }

    public double getNilaiMutuT2() {
        return nilaiMutuT2;
    }

    public double getNilai2Triwulan1() {
        return nilai2Triwulan1;
    }

    public double getNilai2Triwulan2() {
        return nilai2Triwulan2;
    }
}
