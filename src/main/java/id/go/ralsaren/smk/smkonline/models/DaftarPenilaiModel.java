/*
 * Holds three strings and builds a display label from two of them in toString.
 */
package id.go.ralsaren.smk.smkonline.models;

public class DaftarPenilaiModel {
    private String mNrp;
    private String mNama;
    private String mJabatan;

    public DaftarPenilaiModel(String mNrp, String mNama, String mJabatan) {
        this.mNrp = mNrp;
        this.mNama = mNama;
        this.mJabatan = mJabatan;
    }

    public String getNrp() {
        return mNrp;
    }

    public void setNrp(String mNrp) {
        this.mNrp = mNrp;
    }

    public String getNama() {
        return mNama;
    }

    public void setNama(String mNama) {
        this.mNama = mNama;
    }

    public String getJabatan() {
        return mJabatan;
    }

    public void setJabatan(String mJabatan) {
        this.mJabatan = mJabatan;
    }

    /**
     * Joins mNrp and mNama with " - ", so 7 and X give "7 - X". A null field appears as the text
     * null.
     */
    @Override
    public String toString() {
        return this.mNrp+" - "+this.mNama;
    }
}
