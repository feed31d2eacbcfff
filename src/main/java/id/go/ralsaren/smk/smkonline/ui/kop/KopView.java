/*
 * Letterhead screen contract: a profile header and the unit name and city fields.
 */
package id.go.ralsaren.smk.smkonline.ui.kop;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface KopView extends MvpView {

    void showProfile(UserProfile profile);

    void showKop(String kop, String kota);
}
