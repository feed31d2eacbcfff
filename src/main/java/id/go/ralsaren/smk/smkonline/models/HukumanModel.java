/*
 * Holds one numbered entry with an id, text, an int type code, an int score and a filled-in flag,
 * all read and written through getters and setters. The three constructors differ only in which
 * fields they set. Nothing is validated or derived, so every value keeps whatever the caller
 * supplied.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.io.Serializable;

public class HukumanModel implements Serializable {
    /**
     * Set only by the six-argument constructor or setIdHukumanD, and otherwise 0.
     */
    private int idHukumanD;
    private int noUrut;
    private String uraian;
    private int jeniaHukuman;
    private int nilai;
    /**
     * Stored as given; no method here derives it from the other fields.
     */
    private boolean terisi;

    /**
     * Leaves uraian null, every int 0 and terisi false.
     */
    public HukumanModel() {
    }

    public HukumanModel(int noUrut, String uraian, int jeniaHukuman, int nilai, boolean terisi) {
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.jeniaHukuman = jeniaHukuman;
        this.nilai = nilai;
        this.terisi = terisi;
    }

    public HukumanModel(int idHukumanD, int noUrut, String uraian, int jeniaHukuman, int nilai, boolean terisi) {
        this.idHukumanD = idHukumanD;
        this.noUrut = noUrut;
        this.uraian = uraian;
        this.jeniaHukuman = jeniaHukuman;
        this.nilai = nilai;
        this.terisi = terisi;
    }

    public int getIdHukumanD() {
        return idHukumanD;
    }

    public void setIdHukumanD(int idHukumanD) {
        this.idHukumanD = idHukumanD;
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

    public int getJeniaHukuman() {
        return jeniaHukuman;
    }

    public void setJeniaHukuman(int jeniaHukuman) {
        this.jeniaHukuman = jeniaHukuman;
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

    public void setTerisi(boolean terisi) {
        this.terisi = terisi;
    }
}
