/*
 * Shows the dashboard's main menu and turns its items on or off from what the presenter reports.
 * onCreateView injects the presenter, binds the views, attaches the presenter and fills the
 * announcement card. onResume asks the presenter to load the menu each time, and the presenter
 * answers through showPlaceholder, showMenu and setMenuState. setMenuState stores the NRP, which
 * onChatAdminClick later adds to the chat message, and the other click handlers each open one
 * screen.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.main_menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.di.component.ActivityComponent;
import id.go.ralsaren.smk.smkonline.core.base.BaseFragment;
import id.go.ralsaren.smk.smkonline.ui.faktor_generik.FaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.faktor_spesifik.FaktorSpesifikActivity;
import id.go.ralsaren.smk.smkonline.ui.kop.KopActivity;
import id.go.ralsaren.smk.smkonline.ui.menunjuk_pp.MenunjukPpActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_akhir.NilaiAkhirActivity;
import id.go.ralsaren.smk.smkonline.ui.ubah_pin.UbahPinActivity;

public class MainMenuFragment extends BaseFragment implements MainMenuView {

    /**
     * Remote Config keys read by setupAnnouncement: the show flag decides whether the card stays
     * visible, and the other three keys supply its title, message and button text.
     */
    private static String ANNOUNCEMENT_SHOW_KEY = "dashboard_announcement_show";
    private static String ANNOUNCEMENT_TITLE_KEY = "dashboard_announcement_title";
    private static String ANNOUNCEMENT_MESSAGE_KEY = "dashboard_announcement_message";
    private static String ANNOUNCEMENT_ACTION_TEXT_KEY = "dashboard_announcement_action_text";

    /**
     * These view fields are filled by MainMenuFragment_ViewBinding during ButterKnife.bind in
     * onCreateView, and that binding's unbind sets them back to null.
     */
    CardView mCardAnnouncement;

    TextView mTextAnnouncementTitle;

    TextView mTextAnnouncementMessage;

    TextView mButtonAnnouncementAction;

    LinearLayout mButtonFaktorSpesifik;

    LinearLayout mButtonFaktorGenerik;

    LinearLayout mButtonNilaiAkhir;

    LinearLayout mButtonMenunjukPp;

    TextView mTextMenunjukPp;

    LinearLayout mButtonKopSatuanKerja;

    LinearLayout mButtonUbahPin;

    LinearLayout mLayoutMenu;

    ShimmerFrameLayout mPlaceholderMenu;

    /**
     * Injected in onCreateView before binding; it drives the view through setMenuState, showMenu
     * and showPlaceholder.
     */
    @Inject
    Presenter<MainMenuView> presenter;

    /**
     * Null until the presenter calls setMenuState; onChatAdminClick reads it to tag the chat
     * message.
     */
    private String nrp = null;

    /**
     * The arguments bundle is empty, so nothing is read from it later.
     */
    public static MainMenuFragment newInstance() {
        Bundle args = new Bundle();

        MainMenuFragment fragment = new MainMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setMenuState(boolean hasAppointedPp, String nrp, boolean menunjukPpDisabled) {
        this.nrp = nrp;

        // This call can only disable Menunjuk PP; neither branch below re-enables it, and Ubah PIN
        // is never changed here.
        if (menunjukPpDisabled) setItemDisabled(mButtonMenunjukPp, true);
        if (!hasAppointedPp) {
            setItemDisabled(mButtonFaktorSpesifik, true);
            setItemDisabled(mButtonFaktorGenerik, true);
            setItemDisabled(mButtonNilaiAkhir, true);
            setItemDisabled(mButtonKopSatuanKerja, true);

            // With no PP appointed, Menunjuk PP is the one usable item, so it gets the primary
            // style.
            mButtonMenunjukPp.setBackground(getResources().getDrawable(R.drawable.btn_primary));
            mTextMenunjukPp.setTextColor(getResources().getColor(R.color.white));
        } else {
            setItemDisabled(mButtonFaktorSpesifik, false);
            setItemDisabled(mButtonFaktorGenerik, false);
            setItemDisabled(mButtonNilaiAkhir, false);
            setItemDisabled(mButtonKopSatuanKerja, false);

            // Once a PP is appointed, the four items are enabled again and Menunjuk PP drops back
            // to grey styling.
            mButtonMenunjukPp.setBackground(getResources().getDrawable(R.drawable.btn_grey));
            mTextMenunjukPp.setTextColor(getResources().getColor(R.color.light_bg_dark_secondary_text));
        }
    }

    @Override
    protected void setupAnnouncement(View v) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        if (firebaseRemoteConfig.getBoolean(ANNOUNCEMENT_SHOW_KEY)) {
            mTextAnnouncementTitle.setText(firebaseRemoteConfig.getString(ANNOUNCEMENT_TITLE_KEY));
            mTextAnnouncementMessage.setText(firebaseRemoteConfig.getString(ANNOUNCEMENT_MESSAGE_KEY));
            mButtonAnnouncementAction.setText(firebaseRemoteConfig.getString(ANNOUNCEMENT_ACTION_TEXT_KEY));
        } else {
            mCardAnnouncement.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with nrp "123" the text becomes "_[nrp:123]_ Halo mimin SMK Online"; with a null
     * nrp it is the plain greeting.
     */
    void onChatAdminClick(View v) {
        String message = nrp != null
                ? "_[nrp:" + nrp + "]_ Halo mimin SMK Online"
                : "Halo mimin SMK Online";

        // appendQueryParameter percent-encodes the message, so spaces and brackets reach the chat
        // link unchanged.
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send").buildUpon()
                        .appendQueryParameter("phone", "620000000000")
                        .appendQueryParameter("text", message)
                        .build()
        );
        startActivity(intent);
    }

    void onFaktorGenerikClick(View v) {
        startActivity(FaktorGenerikActivity.newIntent(getFragmentContext()));
    }

    void onFaktorSpesifikClick(View v) {
        startActivity(FaktorSpesifikActivity.newIntent(getFragmentContext()));
    }

    void onKopSatuanKerjaClick(View v) {
        startActivity(KopActivity.createIntent(getFragmentContext()));
    }

    void onMenunjukPpClick(View v) {
        startActivity(MenunjukPpActivity.createIntent(getFragmentContext()));
    }

    void onNilaiAkhirClick(View v) {
        startActivity(NilaiAkhirActivity.createIntent(getFragmentContext()));
    }

    void onUbahPinClick(View v) {
        startActivity(UbahPinActivity.createIntent(getFragmentContext()));
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass tears down the view, while the view
        // fields still belong to this fragment.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is reloaded on every resume, including when a screen launched from here closes,
        // so setMenuState sees the latest state.
        presenter.loadMenu();
    }

    @Override
    public void showMenu() {
        mLayoutMenu.setVisibility(View.VISIBLE);
        mPlaceholderMenu.stopShimmer();
        mPlaceholderMenu.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceholder() {
        mLayoutMenu.setVisibility(View.GONE);
        mPlaceholderMenu.startShimmer();
        mPlaceholderMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_menu, container, false);

        ActivityComponent activityComponent = getActivityComponent();

        // Injection, binding, attaching and the announcement run only when an ActivityComponent
        // exists. Binding comes before onAttach and setupAnnouncement because both may touch the
        // view fields at once.
        if (activityComponent != null) {
            activityComponent.inject(this);

            setUnbinder(ButterKnife.bind(this, v));

            presenter.onAttach(this);
            setupAnnouncement(v);
        }
        return v;
    }

    // A disabled item can no longer be clicked and is drawn faded.
    private void setItemDisabled(LinearLayout item, boolean disabled) {
        item.setClickable(!disabled);
        applyItemStyle(item, disabled);
    }

    /**
     * The focusable flag follows the disabled state too, so a faded item can't be reached by
     * keyboard focus either.
     */
    private void applyItemStyle(LinearLayout item, boolean disabled) {
        item.setFocusable(!disabled);
        item.setAlpha(disabled ? 0.1f : 1f);
    }
}
