/*
 * Holds one row of results: three text fields, target and realised figures as ints, three scores
 * as doubles, a boolean flag and a free-text note, each read and written through a getter and
 * setter. Nothing here is computed. The scores are stored exactly as passed, so a caller that
 * changes a target or realised value must also set any score that depends on it. The class is
 * Serializable, so a whole row can be written and read back as one object.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class CapaianTriwulanModel implements Serializable {
    /**
     * Neither constructor sets this, so it stays null until setKeterangan is called.
     */
    private String keterangan;
    private String uraian, indikator, satuan;
    /**
     * Targets and realised values are whole numbers, while the scores on the next lines are
     * doubles and can keep fractions these ints cannot.
     */
    private int targetKuantitas, targetMutu;
    private int realisasiKuantitas, realisasiMutu;
    private double nilaiKuantitas, nilaiMutu, nilai;
    /**
     * Defaults to false with the no-argument constructor.
     */
    private boolean ternilai;

    /**
     * Leaves every String null, every number 0 and ternilai false, so the fields must be filled
     * through the setters.
     */
    public CapaianTriwulanModel() {
    }

    /**
     * Copies each argument straight into its field with no checks. The four ints and three doubles
     * share types, so passing two of them in the wrong order still compiles. keterangan is not a
     * parameter and stays null.
     */
    public CapaianTriwulanModel(String uraian, String indikator, String satuan, int targetKuantitas, int targetMutu, int realisasiKuantitas, int realisasiMutu, double nilaiKuantitas, double nilaiMutu, double nilai, boolean ternilai) {
        this.uraian = uraian;
        this.indikator = indikator;
        this.satuan = satuan;
        this.targetKuantitas = targetKuantitas;
        this.targetMutu = targetMutu;
        this.realisasiKuantitas = realisasiKuantitas;
        this.realisasiMutu = realisasiMutu;
        this.nilaiKuantitas = nilaiKuantitas;
        this.nilaiMutu = nilaiMutu;
        this.nilai = nilai;
        this.ternilai = ternilai;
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

    public int getTargetKuantitas() {
        return targetKuantitas;
    }

    public void setTargetKuantitas(int targetKuantitas) {
        this.targetKuantitas = targetKuantitas;
    }

    public int getTargetMutu() {
        return targetMutu;
    }

    public void setTargetMutu(int targetMutu) {
        this.targetMutu = targetMutu;
    }

    public int getRealisasiKuantitas() {
        return realisasiKuantitas;
    }

    public void setRealisasiKuantitas(int realisasiKuantitas) {
        this.realisasiKuantitas = realisasiKuantitas;
    }

    public int getRealisasiMutu() {
        return realisasiMutu;
    }

    public void setRealisasiMutu(int realisasiMutu) {
        this.realisasiMutu = realisasiMutu;
    }

    public double getNilaiKuantitas() {
        return nilaiKuantitas;
    }

    public void setNilaiKuantitas(double nilaiKuantitas) {
        this.nilaiKuantitas = nilaiKuantitas;
    }

    public double getNilaiMutu() {
        return nilaiMutu;
    }

    public void setNilaiMutu(double nilaiMutu) {
        this.nilaiMutu = nilaiMutu;
    }

    public double getNilai() {
        return nilai;
    }

    public void setNilai(double nilai) {
        this.nilai = nilai;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public boolean isTernilai() {
        return ternilai;
    }

    public void setTernilai(boolean ternilai) {
        this.ternilai = ternilai;
    }
}
