/*
 * Adds a boolean flag to DasborItemModel. It calls the three-argument parent constructor, so its
 * path list starts null.
 */
package id.go.ralsaren.smk.smkonline.models;

public class FaktorSpesifikItem extends DasborItemModel {
    private boolean aktif;

    public FaktorSpesifikItem(String kelas, String judul, int icon, boolean aktif) {
        super(kelas, judul, icon);
        this.aktif = aktif;
    }

    public boolean isAktif() {
        return aktif;
    }

    public void setAktif(boolean aktif) {
        this.aktif = aktif;
    }
}
