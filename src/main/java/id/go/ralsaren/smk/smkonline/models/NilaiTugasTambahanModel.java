/*
 * Serializable extra-duty row holding noUrut, uraian, noSprin and an int nilai, plus a terisi flag
 * that only the five-argument constructor sets.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class NilaiTugasTambahanModel implements Serializable {
    private int noUrut;
    private String uraian;
    private String noSprin;
    private int nilai;
    private boolean terisi;

    /**
     * Leaves noUrut at zero and terisi false. Setters exist only for uraian, noSprin and nilai, so
     * these two never change after construction.
     */
    public NilaiTugasTambahanModel() {
    }

    public NilaiTugasTambahanModel(int noUrut, String uraian, String noSprin, int nilai, boolean terisi) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.noSprin = noSprin;
        this.nilai = nilai;
        this.terisi = terisi;
    }

    public int getNoUrut() {
        return noUrut;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getNoSprin() {
        return noSprin;
    }

    public void setNoSprin(String noSprin) {
        this.noSprin = noSprin;
    }

    public int getNilai() {
        return nilai;
    }

    public void setNilai(int nilai) {
        this.nilai = nilai;
    }

    public boolean isTerisi() {
        return terisi;
    }
}
