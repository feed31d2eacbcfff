package id.go.ralsaren.smk.smkonline.ui.faktor_spesifik;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TimelineResponse;

/**
 * Contract for the specific-factor screen: a placeholder while loading, then the adapted timeline
 * and the menu, plus the profile on attach.
 */
public interface FaktorSpesifikView extends MvpView {

    void showProfile(UserProfile userProfile);

    void showTimeline(TimelineResponse.Data data);

    void showMenu();

    void showPlaceholder();
}
