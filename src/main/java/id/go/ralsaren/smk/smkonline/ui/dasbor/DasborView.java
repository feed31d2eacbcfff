/*
 * Dashboard screen contract with a single call, which shows a loaded user profile.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface DasborView extends MvpView {

    void showProfile(UserProfile profile);
}
