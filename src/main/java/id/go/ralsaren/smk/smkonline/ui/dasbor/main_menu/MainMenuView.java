/*
 * Menu contract: a placeholder while loading, then the menu with its enablement state.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.main_menu;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;

public interface MainMenuView extends MvpView {

    void setMenuState(boolean hasAppointedPp, String nrp, boolean menunjukPpDisabled);

    void showMenu();

    void showPlaceholder();
}
