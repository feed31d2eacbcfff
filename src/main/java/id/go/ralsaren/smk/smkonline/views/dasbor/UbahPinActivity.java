/*
 * Form for changing the user's PIN. The old PIN and the new PIN, typed twice, are checked locally
 * and then posted through UbahPinPresenter. The header shows the user's NRP, name and jabatan from
 * preferences. The presenter answers through postBerhasil, which sends the user to LoginActivity
 * with a notice to sign in again, or through postGagal, which shows the server's message in a
 * snackbar. Without a connection the DynamicBox overlay shows an offline layout whose tap
 * recreates the screen.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.presenters.UbahPinPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;
import id.go.ralsaren.smk.smkonline.views.LoginActivity;

import mehdi.sakout.dynamicbox.DynamicBox;

public class UbahPinActivity extends AppCompatActivity implements UbahPinPresenter.UbahPinPresenterListener, View.OnClickListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.UbahPinActivity";

    private UbahPinPresenter ubahPinPresenter;

    LinearLayout layoutParent;
    /**
     * Overlay on layoutParent; the loading state it shows is cleared by both presenter callbacks.
     */
    DynamicBox loading;

    Toolbar mToolbar;

    // widget header
    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    // widget form
    EditText inputPinLama;
    EditText inputPinBaru1;
    EditText inputPinBaru2;

    Button buttonPerbarui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubah_pin);

        init();
    }

    private void init() {
        ubahPinPresenter = new UbahPinPresenter(this, this);

        // layout
        layoutParent = findViewById(R.id.layout_parent);

        loading = new DynamicBox(this, layoutParent);

        // toolbar
        mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        // show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // header
        imageHeader = findViewById(R.id.image_header);
        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);
        setHeader();

        //form ubah pin
        inputPinLama = findViewById(R.id.input_pin_lama);
        inputPinBaru1 = findViewById(R.id.input_pin_baru1);
        inputPinBaru2 = findViewById(R.id.input_pin_baru2);

        //button
        buttonPerbarui = findViewById(R.id.button_perbarui);
        buttonPerbarui.setOnClickListener(this);
    }

    private void setToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.text_ubah_pin);
        toolbar.setSubtitle("Tahun " + String.valueOf(PreferenceHelper.getTahun(this)) + " / " + "Semester " + String.valueOf(PreferenceHelper.getSemester(this)));
    }

    private void setHeader() {
        // header
        textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
        textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
        textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
    }

    /**
     * Only the old PIN and the first new PIN are sent; onClick has already compared the
     * confirmation field before calling this.
     */
    private void postUbahPin(String pinLama, String pinBaru) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // show loading
            loading.showLoadingLayout();

            ubahPinPresenter.postUbahPin(pinLama, pinBaru);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));

        // Tapping the offline layout recreates the activity, which clears all three PIN fields.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // refresh activity
                recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes to the declared parent activity when there is one, otherwise it behaves like
            // Back.
            case android.R.id.home:
                // handle go back
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_perbarui:
                String inputPinLamaValue = inputPinLama.getText().toString();
                String inputPinBaru1Value = inputPinBaru1.getText().toString();
                String inputPinBaru2Value = inputPinBaru2.getText().toString();

                // Checks run in order: any empty field first, then the two new PINs must match
                // exactly. For example, "1234" and "1243" give the mismatch message and nothing is
                // sent.
                if (!isFormEmpty()) {

                    if (inputPinBaru1Value.equals(inputPinBaru2Value)) {
                        postUbahPin(inputPinLamaValue, inputPinBaru1Value);
                    } else {
                        SnackbarFactory.showSnakbarMessage(layoutParent, getResources().getString(R.string.message_pin_baru_tidak_cocok));
                    }
                } else {
                    SnackbarFactory.showSnakbarMessage(layoutParent, getResources().getString(R.string.message_dialog_inputan_kosong));
                }

                break;
        }
    }

    /**
     * True when any of the three fields has no characters; a field containing only spaces counts
     * as filled.
     */
    private boolean isFormEmpty() {
        return inputPinLama.getText().toString().isEmpty() || inputPinLama.getText().toString().equals("")
                || inputPinBaru1.getText().toString().isEmpty() || inputPinBaru1.getText().toString().equals("")
                || inputPinBaru2.getText().toString().isEmpty() || inputPinBaru2.getText().toString().equals("");
    }

    @Override
    public void postBerhasil(String message) {
        // hide loading
        loading.hideAll();

        // A fixed notice is passed to LoginActivity so the user signs in again with the new PIN,
        // and finish keeps Back from returning to this form.
        String pesan = "Pin berhasil dirubah. Silakan login kembali dengan pin yang baru.";
        // berganti ke activity LoginActivity
        Intent intentLoginActivity = LoginActivity.getStartIntent(this, true, pesan);
        startActivity(intentLoginActivity);
        finish();
    }

    @Override
    public void postGagal(String message) {
        // hide loading
        loading.hideAll();

        // Shows the presenter's failure message and leaves the typed PINs in place so the user can
        // retry.
        SnackbarFactory.showSnakbarMessage(layoutParent, message);
    }
}
