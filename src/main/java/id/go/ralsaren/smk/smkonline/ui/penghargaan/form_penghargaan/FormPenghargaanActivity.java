/*
 * Shows the form for adding, editing or clearing one award slot, identified by the slot number
 * passed in the launch Intent. createIntent packs that number and an optional existing entry.
 * setupViews fills the fields from that entry or, when there is none, hides the delete button. The
 * presenter is attached after injection and view binding and detached on destroy, and both save
 * and delete go through presenter.simpanPenghargaan. showProfile and close are the
 * FormPenghargaanView callbacks.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.PenghargaanResponse;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

public class FormPenghargaanActivity extends BaseActivity implements FormPenghargaanView {

    Toolbar mToolbar;

    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    EditText mInputUraian;
    Spinner mSpinnerPemberiPenghargaan;
    TextView mTextNilai;

    Button mButtonHapus;

    /**
     * The binding loads these nilai labels from resources. Index i matches spinner position i, so
     * this array must have at least as many entries as the spinner.
     */
    String[] mArrayNilaiPemghargaan;

    @Inject FormPenghargaanPresenter<FormPenghargaanView> presenter;

    private static final String EXTRA_NO_URUT = "id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan.FormPenghargaanActivity.EXTRA_NO_URUT";
    private static final String EXTRA_PENGHARGAAN = "id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan.FormPenghargaanActivity.EXTRA_PENGHARGAAN";

    /**
     * noUrut is the one-based slot number, and 0 is treated as missing; detail is null for a new
     * entry, which later hides the delete button.
     */
    public static Intent createIntent(Context context, int noUrut, PenghargaanResponse.PenghargaanDetail detail) {
        Intent intent = new Intent(context, FormPenghargaanActivity.class);
        intent.putExtra(EXTRA_NO_URUT, noUrut);
        intent.putExtra(EXTRA_PENGHARGAAN, detail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_penghargaan);

        // Injection must come before onAttach, and binding before setupViews, because both read
        // fields that those calls set.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        setupViews();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void setupViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mSpinnerPemberiPenghargaan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Shows the nilai for the chosen giver; for example, position 1 shows the second
                // entry of array_nilai_penghargaan.
                mTextNilai.setText(mArrayNilaiPemghargaan[i]);
                hideKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (getIntent().hasExtra(EXTRA_PENGHARGAAN) && getIntent().getSerializableExtra(EXTRA_PENGHARGAAN) != null) {
            PenghargaanResponse.PenghargaanDetail detail = (PenghargaanResponse.PenghargaanDetail) getIntent().getSerializableExtra(EXTRA_PENGHARGAAN);
            mInputUraian.setText(detail.getUraian());
            // The stored giver code is used as the spinner position, the same index the adapter
            // uses for its label.
            mSpinnerPemberiPenghargaan.setSelection(Integer.valueOf(detail.getPemberiPenghargaan()));
            mTextNilai.setText(String.valueOf(detail.getNilai()));
        } else {
            mButtonHapus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProfile(UserProfile userProfile) {
        // The title is the label plus the slot number; for example, slot 3 appends " 3".
        String strJudul = getString(R.string.nilai_penghargaan) + " " + getIntent().getIntExtra(EXTRA_NO_URUT, 0);
        mToolbar.setTitle(strJudul);
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / Semester " + userProfile.getSemester()));
        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    @Override
    public void close() {
        finish();
    }

    void onHapusClick(View view) {
        AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_hapus);
        builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Delete is sent as a save of the same slot with uraian "-" and giver code "0". A
                // missing slot number (0) shows an error instead.
                if (getIntent().getIntExtra(EXTRA_NO_URUT, 0) != 0) {
                    presenter.simpanPenghargaan(getIntent().getIntExtra(EXTRA_NO_URUT, 0), "-", "0");
                } else {
                    showError(R.string.some_error);
                }
            }
        });
        builder.show();
    }

    void onSimpanClick(View view) {
        if (getIntent().getIntExtra(EXTRA_NO_URUT, 0) != 0) {
            // Sends the typed uraian and the spinner position as the giver code string; for
            // example, position 2 is sent as "2". The nilai shown on screen is not sent.
            presenter.simpanPenghargaan(getIntent().getIntExtra(EXTRA_NO_URUT, 0), mInputUraian.getText().toString(), String.valueOf(mSpinnerPemberiPenghargaan.getSelectedItemPosition()));
        } else {
            showError(R.string.some_error);
        }
    }

}
