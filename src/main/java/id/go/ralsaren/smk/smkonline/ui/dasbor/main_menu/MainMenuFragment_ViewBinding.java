/*
 * Connects MainMenuFragment's fields to the views in its inflated layout and sends clicks to its
 * handlers. The constructor looks up each view by id, casts it to the field's type and stores it
 * on the fragment. Views that take clicks also get a debouncing listener that calls the matching
 * fragment method, and a reference to each of them is kept here. unbind clears the fragment's
 * fields, removes those listeners and can run just once.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.main_menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private MainMenuFragment target;

  /**
   * Held only so unbind can remove the click listener from each clickable view.
   */
  private View viewButtonAnnouncementAction;

  private View viewButtonFaktorSpesifik;

  private View viewButtonFaktorGenerik;

  private View viewButtonNilaiAkhir;

  private View viewButtonMenunjukPp;

  private View viewButtonKopSatuanKerja;

  private View viewButtonUbahPin;

  /**
   * Each required lookup throws if its id is missing from the source view or has the wrong type,
   * and the quoted text names the field or method in that error.
   */
  public MainMenuFragment_ViewBinding(final MainMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mCardAnnouncement = Utils.findRequiredViewAsType(source, R.id.card_announcement, "field 'mCardAnnouncement'", CardView.class);
    target.mTextAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.text_announcement_title, "field 'mTextAnnouncementTitle'", TextView.class);
    target.mTextAnnouncementMessage = Utils.findRequiredViewAsType(source, R.id.text_annountcement_message, "field 'mTextAnnouncementMessage'", TextView.class);
    // Looked up and cast in two steps because the same View is both the field value and the view
    // that gets the listener.
    view = Utils.findRequiredView(source, R.id.button_annountcement_action, "field 'mButtonAnnouncementAction' and method 'onChatAdminClick'");
    target.mButtonAnnouncementAction = Utils.castView(view, R.id.button_annountcement_action, "field 'mButtonAnnouncementAction'", TextView.class);
    viewButtonAnnouncementAction = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a double
    // tap opens the chat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatAdminClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_faktor_spesifik, "field 'mButtonFaktorSpesifik' and method 'onFaktorSpesifikClick'");
    target.mButtonFaktorSpesifik = Utils.castView(view, R.id.button_faktor_spesifik, "field 'mButtonFaktorSpesifik'", LinearLayout.class);
    viewButtonFaktorSpesifik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaktorSpesifikClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_faktor_generik, "field 'mButtonFaktorGenerik' and method 'onFaktorGenerikClick'");
    target.mButtonFaktorGenerik = Utils.castView(view, R.id.button_faktor_generik, "field 'mButtonFaktorGenerik'", LinearLayout.class);
    viewButtonFaktorGenerik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaktorGenerikClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_nilai_akhir, "field 'mButtonNilaiAkhir' and method 'onNilaiAkhirClick'");
    target.mButtonNilaiAkhir = Utils.castView(view, R.id.button_nilai_akhir, "field 'mButtonNilaiAkhir'", LinearLayout.class);
    viewButtonNilaiAkhir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNilaiAkhirClick(p0);
      }
    });
    // Only this listener stays attached while setMenuState fades the item; disabling works through
    // setClickable on the view, not by removing the listener.
    view = Utils.findRequiredView(source, R.id.button_menunjuk_pp, "field 'mButtonMenunjukPp' and method 'onMenunjukPpClick'");
    target.mButtonMenunjukPp = Utils.castView(view, R.id.button_menunjuk_pp, "field 'mButtonMenunjukPp'", LinearLayout.class);
    viewButtonMenunjukPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenunjukPpClick(p0);
      }
    });
    // A field only, with no listener; setMenuState recolours this text along with the Menunjuk PP
    // background.
    target.mTextMenunjukPp = Utils.findRequiredViewAsType(source, R.id.text_menunjuk_pp, "field 'mTextMenunjukPp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_kop_satuan_kerja, "field 'mButtonKopSatuanKerja' and method 'onKopSatuanKerjaClick'");
    target.mButtonKopSatuanKerja = Utils.castView(view, R.id.button_kop_satuan_kerja, "field 'mButtonKopSatuanKerja'", LinearLayout.class);
    viewButtonKopSatuanKerja = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKopSatuanKerjaClick(p0);
      }
    });
    // Ubah PIN gets the same listener setup, and no code here or in setMenuState ever disables it.
    view = Utils.findRequiredView(source, R.id.button_ubah_pin, "field 'mButtonUbahPin' and method 'onUbahPinClick'");
    target.mButtonUbahPin = Utils.castView(view, R.id.button_ubah_pin, "field 'mButtonUbahPin'", LinearLayout.class);
    viewButtonUbahPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUbahPinClick(p0);
      }
    });
    // These two views are swapped by showMenu and showPlaceholder and take no clicks.
    target.mLayoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'mLayoutMenu'", LinearLayout.class);
    target.mPlaceholderMenu = Utils.findRequiredViewAsType(source, R.id.placeholder_menu, "field 'mPlaceholderMenu'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    MainMenuFragment target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of running
    // again.
    this.target = null;

    target.mCardAnnouncement = null;
    target.mTextAnnouncementTitle = null;
    target.mTextAnnouncementMessage = null;
    target.mButtonAnnouncementAction = null;
    target.mButtonFaktorSpesifik = null;
    target.mButtonFaktorGenerik = null;
    target.mButtonNilaiAkhir = null;
    target.mButtonMenunjukPp = null;
    target.mTextMenunjukPp = null;
    target.mButtonKopSatuanKerja = null;
    target.mButtonUbahPin = null;
    target.mLayoutMenu = null;
    target.mPlaceholderMenu = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // fragment.
    viewButtonAnnouncementAction.setOnClickListener(null);
    viewButtonAnnouncementAction = null;
    viewButtonFaktorSpesifik.setOnClickListener(null);
    viewButtonFaktorSpesifik = null;
    viewButtonFaktorGenerik.setOnClickListener(null);
    viewButtonFaktorGenerik = null;
    viewButtonNilaiAkhir.setOnClickListener(null);
    viewButtonNilaiAkhir = null;
    viewButtonMenunjukPp.setOnClickListener(null);
    viewButtonMenunjukPp = null;
    viewButtonKopSatuanKerja.setOnClickListener(null);
    viewButtonKopSatuanKerja = null;
    viewButtonUbahPin.setOnClickListener(null);
    viewButtonUbahPin = null;
  }
}
