/*
 * Lets a signed-in user pick a role and shows their identity in a header. init first fills the
 * header from stored preferences, then asks the presenter for fresh user data using the stored
 * token. userReady rewrites the profile preferences, hides the PP button when the member count is
 * 0, and refreshes the header. The PP button stores the PP role and opens DaftarAnggotaActivity;
 * the AYD button stores the AYD role and opens DasborActivity. Both clear the previous role first.
 */
package id.go.ralsaren.smk.smkonline.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.PilihPeranPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import mehdi.sakout.dynamicbox.DynamicBox;

public class PilihPeranActivity extends AppCompatActivity implements PilihPeranPresenter.PilihPeranPresenterListener, View.OnClickListener {

    Button btnPp, btnAyd;
    TextView textNrp, textNama, textJabatan;
    LinearLayout layoutParent;
    DynamicBox loading;

    private PilihPeranPresenter pilihPeranPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilih_peran);

        init();
    }

    private void init() {
        pilihPeranPresenter = new PilihPeranPresenter(this, this);
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);

        btnPp = (Button) findViewById(R.id.button_pp);
        btnPp.setOnClickListener(this);
        btnAyd = (Button) findViewById(R.id.button_ayd);
        btnAyd.setOnClickListener(this);

        textNrp = (TextView) findViewById(R.id.text_nrp);
        textNama = (TextView) findViewById(R.id.text_nama);
        textJabatan = (TextView) findViewById(R.id.text_jabatan);

        // The header shows cached values right away, before the network response arrives.
        setHeader();
        getFromApi();
    }

    private void setHeader() {
        textNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
        textNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
        textJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
    }

    /**
     * When offline, the retry recreates the activity, which runs init again and repeats this
     * request.
     */
    private void getFromApi() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            pilihPeranPresenter.getDataUser(PreferenceHelper.getToken(this));
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PilihPeranActivity.this.recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_pp:
                //simpan peran sebagai PP
                PreferenceHelper.clearPeran(this);
                PreferenceHelper.sebagaiPP(this);
                // This activity is not finished, so pressing back returns here to choose again.
                startActivity(new Intent(PilihPeranActivity.this, DaftarAnggotaActivity.class));
                break;
            case R.id.button_ayd:
                //simpan peran sebagai AYD
                PreferenceHelper.clearPeran(this);
                PreferenceHelper.sebagaiAYD(this);
                startActivity(new Intent(PilihPeranActivity.this, DasborActivity.class));
                break;
        }
    }

    @Override
    public void userReady(Data data) {
        loading.hideAll();

        PreferenceHelper.put(this, "PREF_USER_NRP", data.getNrp());
        PreferenceHelper.put(this, "PREF_USER_NAMA", data.getNama());
        PreferenceHelper.put(this, "PREF_USER_JABATAN", data.getJabatan());
        PreferenceHelper.put(this, "PREF_USER_NUM_AYD", data.getNumAyd());
        PreferenceHelper.put(this, "PREF_USER_TMT_JAB", data.getTmtjab());
        if (data.getNrpPp() != null) {
            PreferenceHelper.punyaPP(this, true);
            PreferenceHelper.put(this, "PREF_PPNYA_NRP", data.getNrpPp());
            PreferenceHelper.put(this, "PREF_PPNYA_NAMA", data.getNamaPp());
        } else {
            PreferenceHelper.punyaPP(this, false);
        }

        // Reads back the value just stored, defaulting to 0, and casts it to Integer. With 0 the
        // PP button is hidden; nothing in this class shows it again.
        int numAyd = (Integer) PreferenceHelper.get(this, "PREF_USER_NUM_AYD", 0);
        if (numAyd == 0) {
            btnPp.setVisibility(View.GONE);
        }

        // Refreshes the header from the preferences just written.
        setHeader();
    }

    @Override
    public void userGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server");
    }
}
