/*
 * Serializable award row holding uraian plus int pemberiPenghargaan and nilai, with a terisi flag
 * that only the four-argument constructor sets. The no-argument constructor leaves the ints at
 * zero and terisi false for the setters to fill.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class NilaiPenghargaanModel implements Serializable {
    private String uraian;
    private int pemberiPenghargaan;
    private int nilai;
    /**
     * There is no setter, so a row built empty keeps terisi false even after its other fields are
     * set.
     */
    private boolean terisi;

    public NilaiPenghargaanModel() {
    }

    public NilaiPenghargaanModel(String uraian, int pemberiPenghargaan, int nilai, boolean terisi) {
        this.uraian = uraian;
        this.pemberiPenghargaan = pemberiPenghargaan;
        this.nilai = nilai;
        this.terisi = terisi;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public int getPemberiPenghargaan() {
        return pemberiPenghargaan;
    }

    public void setPemberiPenghargaan(int pemberiPenghargaan) {
        this.pemberiPenghargaan = pemberiPenghargaan;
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
