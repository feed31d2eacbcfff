/*
 * Checks the three PIN fields locally and sends only valid input; the server's own message is
 * shown on either outcome.
 */
package id.go.ralsaren.smk.smkonline.ui.ubah_pin;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

/**
 * Changes the user's PIN once every field is filled and the new PIN is typed the same twice.
 */
public class UbahPinPresenter<V extends UbahPinView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.UbahPinPresenter.UbahPinPresenterListener {

    private final Context context;
    private final id.go.ralsaren.smk.smkonline.presenters.UbahPinPresenter presenter;

    @Inject
    public UbahPinPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.UbahPinPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    public void changePin(String pinLama, String pinBaru, String pinBaruUlang) {
        // Empty fields are checked before the match, so three blank fields give the empty-field
        // message; spaces count as filled.
        if (pinLama.isEmpty() || pinBaru.isEmpty() || pinBaruUlang.isEmpty()) {
            getView().showError(context.getString(R.string.message_dialog_inputan_kosong));
        } else if (!pinBaru.equals(pinBaruUlang)) {
            getView().showError(context.getString(R.string.message_pin_baru_tidak_cocok));
        } else {
            // The repeat is only checked here; only the old and new PIN go to the server.
            presenter.postUbahPin(pinLama, pinBaru);
        }
    }

    @Override
    public void postBerhasil(String pesan) {
        // The server's message shows first, then the screen closes.
        getView().showMessage(pesan);
        getView().closeScreen();
    }

    @Override
    public void postGagal(String pesan) {
        // On failure the screen stays open with the server's reason.
        getView().showError(pesan);
    }
}
