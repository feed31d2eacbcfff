/*
 * Describes one entry with a class-name string, an int icon value, a title and an optional list of
 * path strings. Only the constructor that takes the list sets it. The other constructors leave it
 * null, so getFragment returns null for those entries.
 */
package id.go.ralsaren.smk.smkonline.models;

import java.util.ArrayList;

public class DasborItemModel {
    private String mKelas;
    private int mIcon;
    private String mJudul;
    /**
     * getFragment returns this same list, not a copy, so changes a caller makes to it are seen
     * through this object too.
     */
    private ArrayList<String> mFragmentPath;

    public DasborItemModel(String mKelas, String mJudul, int mIcon) {
        this.mKelas = mKelas;
        this.mIcon = mIcon;
        this.mJudul = mJudul;
    }

    public DasborItemModel(String mKelas, String mJudul, int mIcon, ArrayList<String> mFragmentPath) {
        this.mKelas = mKelas;
        this.mIcon = mIcon;
        this.mJudul = mJudul;
        this.mFragmentPath = mFragmentPath;
    }

    public DasborItemModel(String mKelas, String mJudul, int mIcon, boolean aktif) {
        this.mKelas = mKelas;
        this.mIcon = mIcon;
        this.mJudul = mJudul;
    }

    public String getKelas() {
        return mKelas;
    }

    public void setKelas(String mKelas) {
        this.mKelas = mKelas;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getJudul() {
        return mJudul;
    }

    public void setJudul(String mJudul) {
        this.mJudul = mJudul;
    }

    public ArrayList<String> getFragment() {
        return mFragmentPath;
    }

    public void setFragment(ArrayList<String> mFragmentPath) {
        this.mFragmentPath = mFragmentPath;
    }
}
