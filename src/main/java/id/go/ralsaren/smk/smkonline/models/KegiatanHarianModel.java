/*
 * Holds one dated entry: a date kept as plain text, an int id, a description, a URL string and a
 * verification flag. No parsing or checking happens here. The date and URL keep whatever format
 * the caller supplies, and any comparison or sorting by date works on the raw strings.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class KegiatanHarianModel implements Serializable {
    private String tanggal;
    private int idUraian;
    private String uraian;
    private String urlBukti;
    private boolean verifikasi;

    public KegiatanHarianModel() {
    }

    public KegiatanHarianModel(String tanggal, int idUraian, String uraian, String urlBukti, boolean verifikasi) {
        this.tanggal = tanggal;
        this.idUraian = idUraian;
        this.uraian = uraian;
        this.urlBukti = urlBukti;
        this.verifikasi = verifikasi;
    }

    /**
     * Matches the five-argument form except for idUraian, which keeps its default of 0. A caller
     * that needs the id later must call setIdUraian.
     */
    public KegiatanHarianModel(String tanggal, String uraian, String urlBukti, boolean verifikasi) {
        this.tanggal = tanggal;
        this.uraian = uraian;
        this.urlBukti = urlBukti;
        this.verifikasi = verifikasi;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public int getIdUraian() {
        return idUraian;
    }

    public void setIdUraian(int idUraian) {
        this.idUraian = idUraian;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getUrlBukti() {
        return urlBukti;
    }

    public void setUrlBukti(String urlBukti) {
        this.urlBukti = urlBukti;
    }

    public boolean isVerifikasi() {
        return verifikasi;
    }

    public void setVerifikasi(boolean verifikasi) {
        this.verifikasi = verifikasi;
    }
}
