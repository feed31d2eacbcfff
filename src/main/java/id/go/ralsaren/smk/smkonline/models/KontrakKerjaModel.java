/*
 * Holds one row with an order number, two text fields, two int quantities, an int mode value, a
 * unit and a filled-in flag, plus the double kuantitasS1. Both argument constructors derive
 * kuantitasS1 from the two quantities and hitung. The setters do not, so changing kuantitasT1,
 * kuantitasT2 or hitung afterwards leaves kuantitasS1 at its earlier value until setKuantitasS1 is
 * called.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class KontrakKerjaModel implements Serializable {
    private int noUrut;
    private String uraian, indikator;
    private int hitung;
    private int kuantitasT1, kuantitasT2;
    /**
     * Worked once at construction: with quantities 2 and 5 it is 7.0 when hitung is 0 and 3.5
     * otherwise. The no-argument constructor leaves it 0.0.
     */
    private double kuantitasS1;
    private String satuan;
    private boolean terisi;

    public KontrakKerjaModel() {
    }

    public KontrakKerjaModel(int noUrut, String uraian, String indikator, int hitung, int kuantitasT1, int kuantitasT2, String satuan, boolean terisi) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.indikator = indikator;
        this.hitung = hitung;
        this.kuantitasT1 = kuantitasT1;
        this.kuantitasT2 = kuantitasT2;
        // When hitung is 0 the two quantities are summed; any other value averages them, so 3
        // and 4 give 3.5. The int sum can overflow for very large inputs.
        if (hitung == 0) {
            this.kuantitasS1 = (kuantitasT1 + kuantitasT2);
        } else {
            // The divisor 2.0 forces floating-point division and keeps the half. With integer
            // division, 2 and 5 would give 3 instead of 3.5.
            this.kuantitasS1 = (kuantitasT1 + kuantitasT2) / 2.0;
        }
        this.satuan = satuan;
        this.terisi = terisi;
    }

    /**
     * Identical to the eight-argument constructor except that noUrut is not a parameter and stays
     * 0.
     */
    public KontrakKerjaModel(String uraian, String indikator, int hitung, int kuantitasT1, int kuantitasT2, String satuan, boolean terisi) {
        this.uraian = uraian;
        this.indikator = indikator;
        this.hitung = hitung;
        this.kuantitasT1 = kuantitasT1;
        this.kuantitasT2 = kuantitasT2;
        if (hitung == 0) {
            this.kuantitasS1 = (kuantitasT1 + kuantitasT2);
        } else {
            this.kuantitasS1 = (kuantitasT1 + kuantitasT2) / 2.0;
        }
        this.satuan = satuan;
        this.terisi = terisi;
    }

    public int getNoUrut() {
        return noUrut;
    }

    public void setNoUrut(int noUrut) {
        this.noUrut = noUrut;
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

    public int getHitung() {
        return hitung;
    }

    public void setHitung(int hitung) {
        this.hitung = hitung;
    }

    public int getKuantitasT1() {
        return kuantitasT1;
    }

    public void setKuantitasT1(int kuantitasT1) {
        this.kuantitasT1 = kuantitasT1;
    }

    public int getKuantitasT2() {
        return kuantitasT2;
    }

    public void setKuantitasT2(int kuantitasT2) {
        this.kuantitasT2 = kuantitasT2;
    }

    public double getKuantitasS1() {
        return kuantitasS1;
    }

    /**
     * Overwrites the derived value directly. Later calls to setKuantitasT1, setKuantitasT2 or
     * setHitung do not replace what is stored here.
     */
    public void setKuantitasS1(double kuantitasS1) {
        this.kuantitasS1 = kuantitasS1;
    }

    public String getSatuan() {
        return satuan;
    }

    public void setSatuan(String satuan) {
        this.satuan = satuan;
    }

    public boolean isTerisi() {
        return terisi;
    }

    public void setTerisi(boolean terisi) {
        this.terisi = terisi;
    }
}
