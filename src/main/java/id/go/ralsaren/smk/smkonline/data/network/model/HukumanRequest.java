package id.go.ralsaren.smk.smkonline.data.network.model;

import f.a.f.x.a;
import f.a.f.x.c;

/**
 * noUrut is a String here, while CapaianTriwulanRequest uses Integer for the same name.
 */
public class HukumanRequest {
    @c("no_urut")
    @a
    private String noUrut;
    @c("uraian")
    @a
    private String uraian;

    @c("jenis_hukuman")
    @a
    private String jenisHukuman;

    /**
     * Stores the arguments as given, with no validation. Null arguments are accepted and kept.
     */
    public HukumanRequest(String noUrut, String uraian, String jenisHukuman) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.jenisHukuman = jenisHukuman;
    }

    public String getJenisHukuman() {
        return jenisHukuman;
    }

    public String getNoUrut() {
        return noUrut;
    }

    public String getUraian() {
        return uraian;
    }

    public void setJenisHukuman(String jenisHukuman) {
        this.jenisHukuman = jenisHukuman;
    }

    public void setNoUrut(String noUrut) {
        this.noUrut = noUrut;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }
}
