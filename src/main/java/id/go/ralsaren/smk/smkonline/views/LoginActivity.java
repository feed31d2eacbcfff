/*
 * Signs a user in, stores their profile and the active period, then opens period selection.
 * onCreate asks for storage permission, wires up the form, shows any popup message passed in the
 * intent, and calls PreferenceHelper.clear. The login button starts a chain of presenter
 * callbacks: loginBerhasil stores the token and fetches user data, userReady stores the profile
 * and computes the active year and semester, then the notification id is posted, and
 * postNotificationBerhasil opens PilihPeriodeActivity in a fresh task. Each failure callback hides
 * the loading box and shows a snackbar, which stops the chain.
 */
package id.go.ralsaren.smk.smkonline.views;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.presenters.LoginPresenter;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import mehdi.sakout.dynamicbox.DynamicBox;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginPresenter.LoginPresenterListener {
    /**
     * Intent extra key; when it is present, onCreate shows its value in a generic error dialog.
     */
    private static final String EXTRA_POPUP_MESSAGE = "id.go.ralsaren.smk.smkonline.views.LoginActivity.EXTRA_POPUP_MESSAGE";
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private static final int REQUEST_PERMISSIONS_WRITE_STORAGE = 1;

    /**
     * Day, month and year are typed into separate fields, and only those three are sent at login;
     * inputTanggalLahir just displays the picked date.
     */
    EditText inputNrp, inputPassword, inputTanggal, inputBulan, inputTahun, inputTanggalLahir;
    ImageButton buttonPilihTanggal;
    LinearLayout layoutParent;
    Button buttonLogin;
    DynamicBox loading;

    private LoginPresenter loginPresenter;

    /**
     * Holds the last picked date so the picker reopens on it; it starts at the current date.
     */
    Calendar calendar;
    SimpleDateFormat sdf;
    DatePickerDialog.OnDateSetListener date;

    /**
     * Filled from the user data in userReady.
     */
    boolean isExtend1Bulan = false;
    boolean isSemesterSelesai = false;
    /**
     * Set in userReady and read in postNotificationBerhasil, so they stay null until user data
     * arrives.
     */
    Integer tahunSebelumnya;
    Integer semesterSebelumnya;

    /**
     * With clearStack, NEW_TASK plus CLEAR_TASK makes this activity the root of a new task and
     * discards the existing back stack.
     */
    public static Intent getStartIntent(Context context, boolean clearStack) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (clearStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        }
        return intent;
    }

    /**
     * Same intent as above, plus a message that onCreate shows in a dialog.
     */
    public static Intent getStartIntent(Context context, boolean clearStack, String popupMessage) {
        Intent intent = getStartIntent(context, clearStack);
        intent.putExtra(EXTRA_POPUP_MESSAGE, popupMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The permission request is asynchronous; its answer arrives later in
        // onRequestPermissionsResult, and init runs without waiting for it.
        checkPermission();
        init();

        String message = getIntent().getStringExtra(EXTRA_POPUP_MESSAGE);
        if (message != null) {
            DialogFactory.createGenericErrorDialog(this, message).show();
        }

        // Runs on every creation, including the recreate triggered by the offline retry, so each
        // pass through this screen starts the login chain from the form.
        PreferenceHelper.clear(this);
    }

    private void init() {
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);

        inputNrp = (EditText) findViewById(R.id.input_nrp);
        inputPassword = (EditText) findViewById(R.id.input_password);
        inputTanggalLahir = (EditText) findViewById(R.id.input_tanggal_lahir);
        buttonPilihTanggal = (ImageButton) findViewById(R.id.button_pilih_tanggal);
        buttonPilihTanggal.setOnClickListener(this);

        inputTanggal = (EditText) findViewById(R.id.input_tanggal);
        inputBulan = (EditText) findViewById(R.id.input_bulan);
        inputTahun = (EditText) findViewById(R.id.input_tahun);

        // Moves focus to the month field once the day field holds two characters; a single digit
        // such as "5" leaves focus where it is.
        inputTanggal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    inputBulan.requestFocus();
                }
            }
        });

        // Moves focus from the month field to the year field in the same way.
        inputBulan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2) {
                    inputTahun.requestFocus();
                }
            }
        });

        buttonLogin = (Button) findViewById(R.id.button_login);
        buttonLogin.setOnClickListener(this);

        // DynamicBox overlays layoutParent with the loading and offline views used by every
        // network step.
        loading = new DynamicBox(this, layoutParent);
        loginPresenter = new LoginPresenter(LoginActivity.this, this);

        // Used only to format the display text; Locale.US keeps the digits in ASCII.
        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        calendar = Calendar.getInstance();
        // monthOfYear is zero-based, hence the +1. For example, picking 7 May 1990 gives
        // monthOfYear 4, so the fields read "7", "5" and "1990" and the display reads
        // "07-05-1990". The split fields are not zero-padded.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                inputTanggalLahir.setText(sdf.format(calendar.getTime()));
                inputTanggal.setText(String.valueOf(dayOfMonth));
                inputBulan.setText(String.valueOf(monthOfYear + 1));
                inputTahun.setText(String.valueOf(year));
            }
        };
    }

    /**
     * Requests the permission only when it is not already granted.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(LoginActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSIONS_WRITE_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A cancelled request yields empty grantResults, so cancelling and denying both lead
            // to the explanation dialog.
            case REQUEST_PERMISSIONS_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    showDialogRequest();
                }
                return;
            }
        }
    }

    /**
     * Confirming the dialog calls checkPermission again, so the dialog and the request keep
     * alternating for as long as the user declines.
     */
    private void showDialogRequest() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_dialog_permission_ditolak)
                .setMessage(R.string.message_dialog_permission_ditolak)
                .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkPermission();
                    }
                })
                .show();
    }

    /**
     * The three network steps share one pattern: check connectivity, show loading, then call the
     * presenter. When offline, the presenter is not called and the offline view is shown instead.
     */
    private void doLogin(String nrp, String pass, String tglLahir) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            loginPresenter.doLogin(nrp, pass, tglLahir);
        } else {
            setInternetOffLayout();
        }
    }

    private void getDataUser() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            // Reads the token that loginBerhasil stored just before calling this method.
            loginPresenter.getDataUser(PreferenceHelper.getToken(this));
        } else {
            setInternetOffLayout();
        }
    }

    private void postNotificationId() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            loginPresenter.postNotificationId();
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Retrying recreates the activity, which reruns onCreate, including the permission check and
     * PreferenceHelper.clear.
     */
    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                String nrp = inputNrp.getText().toString();
                String password = inputPassword.getText().toString();

                // Only NRP and password are checked; empty date fields still go through as a
                // string such as "--".
                if (!nrp.isEmpty() && !password.isEmpty()) {
                    // The date is sent as year-month-day exactly as typed, for example "1990-5-7"
                    // after using the picker.
                    doLogin(nrp, password, inputTahun.getText() + "-" + inputBulan.getText() + "-" + inputTanggal.getText());
                } else {
                    SnackbarFactory.showSnakbarMessage(layoutParent, "Silakan lengkapi semua isian.");
                }
                break;

            case R.id.button_pilih_tanggal:
                // The picker opens on the date held in calendar.
                new DatePickerDialog(LoginActivity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    @Override
    public void loginBerhasil(ResponseBody body) {
        // Only a non-empty token continues the chain; otherwise this callback changes nothing on
        // screen.
        if (body.getToken() != null && !body.getToken().isEmpty()) {
            loading.hideAll();
            // The token must be stored before getDataUser, because that method reads it back from
            // preferences.
            PreferenceHelper.putToken(this, body.getToken());
            getDataUser();
        }
    }

    @Override
    public void loginUnauthorized(String message) {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, message);
    }

    @Override
    public void loginGagal(String message) {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, message);
    }

    @Override
    public void loginGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server");
    }

    @Override
    public void userReady(Data data) {
        loading.hideAll();

        PreferenceHelper.put(this, "PREF_USER_NRP", data.getNrp());
        PreferenceHelper.put(this, "PREF_USER_NAMA", data.getNama());
        PreferenceHelper.put(this, "PREF_USER_TANGGAL_LAHIR", data.getTglLahir());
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

        if (data.getMutasi() != null) {
            PreferenceHelper.setMutasi(this, data.getMutasi());
        }

        isExtend1Bulan = data.getExtend1Bulan();

        isSemesterSelesai = data.getSemesterSebelumnyaSelesai();
        tahunSebelumnya = data.getTahunSebelumnya();
        semesterSebelumnya = data.getSemesterSebelumnya();

        // periode aktif: setelah semester 2 berlanjut ke semester 1 tahun berikutnya
        Integer tahun = tahunSebelumnya;
        Integer semester = 2;
        // Default is semester 2 of the same year. For example, previous 2023/1 gives 2023/2,
        // previous 0 gives tahunSebelumnya/2, and previous 2023/2 gives 2024/1.
        if (semesterSebelumnya != 0) {
            if (semesterSebelumnya == 2) {
                tahun = tahunSebelumnya + 1;
                semester = 1;
            }
        }

        PreferenceHelper.setTahun(this, tahun.toString());
        PreferenceHelper.setSemester(this, semester.toString());

        // Posted only after the profile and period are saved, so the next screen starts with them
        // in place.
        postNotificationId();
    }

    @Override
    public void userGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server");
    }

    @Override
    public void postNotificationBerhasil() {
        loading.hideAll();
        // Hands on the previous year and semester as received, not the period computed in userReady.
        PreferenceHelper.put(this, "PREF_TAHUN_SEBELUMNYA", tahunSebelumnya);
        PreferenceHelper.put(this, "PREF_SEMESTER_SEBELUMNYA", semesterSebelumnya);
        // NEW_TASK plus CLEAR_TASK removes LoginActivity from the back stack.
        Intent i = id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity.createIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void postNotificationGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server");
    }
}
