/*
 * Shows the PKA menu screen. It has a toolbar with the year and semester from preferences, a
 * header with the identity of either the signed-in user or the member being assessed, and a
 * two-column grid with two menu entries. getStartIntent builds intents for launching the screen,
 * optionally clearing the task and carrying a popup message. onCreate shows that message in a
 * dialog whose OK button finishes the activity. init must run before setRecyclerVIew, because init
 * is where the RecyclerView is found.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.DasborItemAdapter;
import id.go.ralsaren.smk.smkonline.models.DasborItemModel;
import id.go.ralsaren.smk.smkonline.util.GridSpacingItemDecoration;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class PkaActivity extends AppCompatActivity {
  /**
   * Fully qualified class name as a string, in the same form as the targets given to
   * DasborItemModel in getAllItemList.
   */
  public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.PkaActivity";

  private static final String EXTRA_POPUP_MESSAGE = "id.go.ralsaren.smk.smkonline.views.form.PkaActivity.EXTRA_POPUP_MESSAGE";

  Toolbar mToolbar;
  RecyclerView mRecyclerView;
  List<DasborItemModel> mListMenu;
  DasborItemAdapter mAdapter;

  ImageView imageHeader;

  TextView textHeaderNrp;
  TextView textHeaderNama;
  TextView textHeaderJabatan;


  /**
   * With clearTask, NEW_TASK together with CLEAR_TASK makes this the only activity in its task, so
   * nothing lies beneath it when Back is pressed.
   */
  public static Intent getStartIntent(Context context, boolean clearTask) {
    Intent intent = new Intent(context, PkaActivity.class);

    if (clearTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    return intent;
  }

  /**
   * Passing null stores no usable message, so getStringExtra returns null and onCreate shows no
   * popup.
   */
  public static Intent getStartIntent(Context context, boolean clearTask, String popupMessage) {
    Intent intent = getStartIntent(context, clearTask);
    intent.putExtra(EXTRA_POPUP_MESSAGE, popupMessage);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pka);

    init();
    setRecyclerVIew();

    String popupMessage = getIntent().getStringExtra(EXTRA_POPUP_MESSAGE);

    // The popup is shown only when the extra is present; pressing OK closes this screen, so the
    // menu is shown just for the message.
    if (popupMessage != null) {
      new AlertDialog.Builder(this).setMessage(popupMessage)
          .setPositiveButton(R.string.action_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              finishActivity();
            }

          })
          .show();
    }
  }

  private void init() {
    mToolbar = (Toolbar) findViewById(R.id.toolbar);
    setToolbar(mToolbar, R.string.text_pka);

    imageHeader = (ImageView) findViewById(R.id.image_header);

    textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
    textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
    textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
    setHeader();

    mRecyclerView = (RecyclerView) findViewById(R.id.recycler_faktor_spesifik);
  }

  private void setToolbar(Toolbar toolbar, @StringRes int judulHalaman) {
    toolbar.setTitle(judulHalaman);
    // The subtitle reads as "Tahun <year> / Semester <semester>", with both values taken from
    // PreferenceHelper on every creation.
    toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester "+ PreferenceHelper.getSemester(this));
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void setHeader() {
    // When isPP is false the user's own NRP, name and rank are shown, otherwise those of the
    // assessed member; String.valueOf shows a non-String stored value too, and a missing key shows
    // "".
    if (!PreferenceHelper.isPP(PkaActivity.this)) {
      textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(PkaActivity.this, "PREF_USER_NRP", "")));
      textHeaderNama.setText(String.valueOf(PreferenceHelper.get(PkaActivity.this, "PREF_USER_NAMA", "")));
      textHeaderJabatan.setText(
          String.valueOf(PreferenceHelper.get(PkaActivity.this, "PREF_USER_JABATAN", "")));
    } else {
      textHeaderNrp.setText(
          String.valueOf(PreferenceHelper.get(PkaActivity.this, "PREF_ANGGOTA_DINILAI_NRP", "")));
      textHeaderNama.setText(
          String.valueOf(PreferenceHelper.get(PkaActivity.this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
      textHeaderJabatan.setText(
          String.valueOf(PreferenceHelper.get(PkaActivity.this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
    }
  }

  private void setRecyclerVIew() {
    mListMenu = getAllItemList();
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // The decoration is given the same span count, 2, as the GridLayoutManager above; the two must
    // stay in step.
    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2, 10, true));
    mAdapter = new DasborItemAdapter(this, mListMenu);
    mRecyclerView.setAdapter(mAdapter);
  }

  private List<DasborItemModel> getAllItemList() {
    List<DasborItemModel> allItems = new ArrayList<>();
    // Targets are named by fully qualified class-name strings, so moving or renaming those
    // activities means updating these strings too.
    allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.FormPenilaianPkaActivity",
        "Input Nilai PKA Rekan Kerja", R.drawable.icon_input_nilai_pka));
    allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.DaftarNilaiPkaActivity",
        "Daftar Nilai PKA", R.drawable.icon_daftar_nilai_pka));

    return allItems;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // If the manifest declares no parent, Up acts like Back; otherwise it goes to the declared
        // parent.
        if (getParentActivityIntent() == null) {
          onBackPressed();
        } else {
          NavUtils.navigateUpFromSameTask(this);
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Called from the popup's OK listener to close this activity.
   */
  private void finishActivity() {
    finish();
  }

}
