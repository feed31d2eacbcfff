/*
 * Contract with one call: show the profile, and whether the PKA form replaces the hub.
 */
package id.go.ralsaren.smk.smkonline.ui.faktor_generik;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface FaktorGenerikView extends MvpView {

    void showProfile(UserProfile userProfile, boolean formPka);
}
