/*
 * Menu screen for the generic factor section. It shows the user's name, position, year and
 * semester, and opens one of four screens when a tile is tapped. The injected presenter is
 * attached in onCreate and detached in onDestroy. showProfile, part of the view interface, sets
 * formPkaMode, which decides whether the PKA tile opens the PKA screen or the PKA input form.
 */
package id.go.ralsaren.smk.smkonline.ui.faktor_generik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.hukuman.HukumanActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik.NilaiFaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.PenghargaanActivity;
import id.go.ralsaren.smk.smkonline.ui.pka.PkaActivity;

public class FaktorGenerikActivity extends BaseActivity implements FaktorGenerikView {

    Toolbar mToolbar;

    TextView mTextProfilNama;

    TextView mTextProfilJabatan;

    /**
     * Both fields are filled by the generated binding. showProfile changes their icon and label
     * when form mode is on, and no shown code changes them back.
     */
    ImageView mImagePka;

    TextView mTextPka;

    /**
     * Starts false, so a tap on the PKA tile before showProfile has run opens PkaActivity. Each
     * showProfile call overwrites it.
     */
    private boolean formPkaMode = false;

    /**
     * Null until the activity component injects it in onCreate.
     */
    @Inject
    FaktorGenerikPresenter<FaktorGenerikView> presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, FaktorGenerikActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's up arrow like the back button. Returning true reports the event as
        // handled.
        onBackPressed();
        return true;
    }

    protected void setupToolbar() {
        // Needs mToolbar, so it can only run after the view binding has filled it.
        // getSupportActionBar returns the toolbar set just above.
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void showProfile(UserProfile userProfile, boolean formPka) {
        mToolbar.setTitle(R.string.faktor_generik);
        // Builds a subtitle of the form "Tahun <year> / Semester <semester>" from the profile
        // values.
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / Semester " + userProfile.getSemester()));

        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());

        formPkaMode = formPka;

        if (formPkaMode) {
            // icon for the PKA input form
            mImagePka.setImageResource(2131230875);
            mTextPka.setText(R.string.input_nilai_pka);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faktor_generik_ui);

        // Injection has to come before onAttach, because presenter is null until then.
        getActivityComponent().inject(this);

        // Binding needs the content view set above and fills the view fields that setupToolbar
        // uses. The unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onAttach call in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    void onPkaClick(View view) {
        Intent intent;

        if (!formPkaMode) {
            intent = PkaActivity.createIntent(this);
        }
        else {
            intent = FormPkaActivity.createIntent(this);
        }
        startActivity(intent);
    }

    void onPenghargaanClick(View view) {
        startActivity(PenghargaanActivity.createIntent(this));
    }

    void onHukumanClick(View view) {
        startActivity(HukumanActivity.createIntent(this));
    }

    void onNilaiFaktorGenerikClick(View view) {
        startActivity(NilaiFaktorGenerikActivity.createIntent(this));
    }
}
