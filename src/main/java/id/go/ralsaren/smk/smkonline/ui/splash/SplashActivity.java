/*
 * Fetches and activates Firebase Remote Config behind a loading screen, then passes the config to
 * the presenter through handleConfig. The SplashView callbacks below are the outcomes the screen
 * can show: openLogin or openPin move on to another screen and close this one, and showMessage
 * replaces the loading text with a message. When showMessage is called with update set, it also
 * reveals a button that opens the store. A failed fetch raises a dialog that either retries the
 * whole fetch or finishes the activity. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package id.go.ralsaren.smk.smkonline.ui.splash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.util.AppLog;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;
import id.go.ralsaren.smk.smkonline.util.StoreHelper;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.pin.PinActivity;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.text_loading)
    TextView mTextLoading;
    @BindView(R.id.layout_message)
    LinearLayout mLayoutMessage;
    @BindView(R.id.text_message)
    TextView mTextMessage;
    @BindView(R.id.button_action)
    Button mButtonAction;

    @Inject
    SplashPresenter<SplashView> presenter;

    /**
     * The message panel starts hidden, so only the loading text is visible until a callback
     * decides what to show.
     */
    protected void startup() {

        mLayoutMessage.setVisibility(View.GONE);
        fetchRemoteConfig();
    }

    private void fetchRemoteConfig() {

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // Values fetched less than 30 seconds earlier are reused rather than fetched again, so a
        // quick retry may complete from the cache.
        configSettings.setMinimumFetchIntervalInSeconds(30L);
        remoteConfig.setConfigSettings(configSettings.build());
        // Defaults from the XML resource cover any key the server does not send, and they apply
        // before any fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops rather than firing on a stopped screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {

                if (task.isSuccessful()) {
                    // The result is true only when newly fetched values were activated, and false
                    // when the active values were kept. Either way the config is passed on.
                    boolean updated = task.getResult();
                    AppLog.log("Config params updated: " + updated);
                    presenter.handleConfig(remoteConfig);
                }
                else {
                    AlertDialog.Builder builder = DialogHelper.createDialog(SplashActivity.this, R.string.message_remote_config_failed);
                    builder.setPositiveButton(R.string.mengerti, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A retry repeats the full setup and fetch, so this dialog appears
                            // again each time the fetch fails.
                            fetchRemoteConfig();
                        }
                    });
                    builder.setNegativeButton(R.string.tidak, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining only finishes this activity and opens no other screen.
                            finish();
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    @Override
    public void showMessage(int message, final boolean update) {

        mTextLoading.setVisibility(View.GONE);

        mTextMessage.setText(getString(message));
        mLayoutMessage.setVisibility(View.VISIBLE);
        // The action button shows only when update is true. Its click reaches onUpdateClick, which
        // opens the store.
        mButtonAction.setVisibility(!update ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.createIntent(SplashActivity.this));
        // Finishing removes the splash from the back stack, so pressing Back on the login screen
        // does not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection must come before onAttach because presenter is an injected field. startup
        // must follow ButterKnife.bind because it touches mLayoutMessage.
        getActivityComponent().inject(this);

        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        startup();
    }

    @Override
    protected void onDestroy() {
        // This call mirrors onAttach in onCreate and runs before super.onDestroy.
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.button_action)
    void onUpdateClick() {
        StoreHelper.openStore(this);
    }

    @Override
    public void openPin() {
        startActivity(PinActivity.createIntent(SplashActivity.this));
        // This is the same hand-off as openLogin, but it opens the PIN screen.
        finish();
    }
}
