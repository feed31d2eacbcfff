/*
 * Shows a form for one numbered entry with uraian and no sprint inputs and a read-only nilai
 * label. createIntent packs the entry number and an optional detail object into the intent, and
 * initViews fills the form from that detail or hides the delete button when there is none. The
 * injected presenter is attached in onCreate and detached in onDestroy, and showProfile and
 * closeScreen are the view methods it can call back. Save and delete both call
 * presenter.updateTugas with the same entry number; delete asks for confirmation and passes nulls,
 * and neither makes the call when the number is 0.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TugasTambahanResponse;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

public class FormTugasTambahanActivity extends BaseActivity implements FormTugasTambahanView {

    /**
     * Keys carry the full class name as a prefix so they are unlikely to clash with extras used by
     * other screens.
     */
    private final static String EXTRA_NO_URUT = "id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan.FormTugasTambahanActivity.EXTRA_NO_URUT";
    private final static String EXTRA_TUGAS = "id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan.FormTugasTambahanActivity.EXTRA_TUGAS";

    /**
     * These view fields are assigned by the view binding in onCreate and set back to null on
     * unbind, so they are only usable between the two.
     */
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;

    EditText mInputUraian;
    EditText mInputNoSprint;
    TextView mTextNilai;

    Button mButtonHapus;

    @Inject FormTugasTambahanPresenter<FormTugasTambahanView> presenter;

    /**
     * The key is read back with getIntExtra, where a missing value becomes 0, and every action
     * treats 0 as no entry. A null value makes the form open with empty inputs and no delete
     * button.
     */
    public static Intent createIntent(Context context, int key, TugasTambahanResponse.Detail value) {
        Intent intent = new Intent(context, FormTugasTambahanActivity.class);
        intent.putExtra(EXTRA_NO_URUT, key);
        intent.putExtra(EXTRA_TUGAS, value);
        return intent;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * This must run after ButterKnife.bind because it touches the bound toolbar and inputs. The
     * hasExtra check together with the null test covers both a missing extra and a null detail
     * passed to createIntent. Nilai is shown through String.valueOf, so 85 is displayed as "85".
     */
    protected void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (getIntent().hasExtra(EXTRA_TUGAS) && getIntent().getSerializableExtra(EXTRA_TUGAS) != null) {

            TugasTambahanResponse.Detail detail = (TugasTambahanResponse.Detail) getIntent().getSerializableExtra(EXTRA_TUGAS);
            mInputUraian.setText(detail.getUraian());
            mInputNoSprint.setText(detail.getNoSprint());
            mTextNilai.setText(String.valueOf(detail.getNilai()));
        } else {
            mButtonHapus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProfile(UserProfile userProfile) {
        // The title is the label plus the entry number. For example, number 3 gives the label
        // followed by " 3", and a missing extra ends the title in " 0".
        String nilaiKinerja = getString(R.string.nilai_tugas_tambahan) + " " + getIntent().getIntExtra(EXTRA_NO_URUT, 0);
        mToolbar.setTitle(nilaiKinerja);
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / " + "Semester " + userProfile.getSemester()));
        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_tugas_tambahan);

        // Injection must come before onAttach, because the presenter field is set here.
        getActivityComponent().inject(this);

        // setContentView has to come first so bind can find the layout's views, and the returned
        // unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        // This runs last because it needs the views that bind has just assigned.
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it lets go of this view before the
        // activity is torn down.
        presenter.onDetach();
        super.onDestroy();
    }

    void onHapusClick(View view) {
        // Only a positive button is set, so dismissing the dialog does nothing.
        AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_hapus);
        builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deleting is sent as an update without uraian and no sprint
                if (getIntent().getIntExtra(EXTRA_NO_URUT, 0) != 0) {
                    presenter.updateTugas(getIntent().getIntExtra(EXTRA_NO_URUT, 0), null, null);
                } else {
                    showMessage(R.string.some_error);
                }
            }
        });

        builder.show();
    }

    void onSimpanClick(View view) {
        // Sends the inputs' current text, which can be empty but is not null, unlike the delete
        // path.
        if (getIntent().getIntExtra(EXTRA_NO_URUT, 0) != 0) {
            presenter.updateTugas(
                    getIntent().getIntExtra(EXTRA_NO_URUT, 0),
                    mInputUraian.getText().toString(),
                    mInputNoSprint.getText().toString());
        } else {
            showMessage(R.string.some_error);
        }
    }
}
