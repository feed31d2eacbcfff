/*
 * This screen asks a signed-in user for a PIN. The login button passes the typed PIN to the
 * injected presenter, and the PinView methods let the presenter switch a shimmer loading state on
 * and off, show a greeting, or move to the login or period-selection screen. onCreate sets the
 * layout, injects, binds views and attaches the presenter in that order. It then queries Firestore
 * on its own for the newest document in the kuis collection, and that result is only logged.
 * Moving to period selection records a Firebase Analytics login event first.
 */
package id.go.ralsaren.smk.smkonline.ui.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.util.AppLog;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;

public class PinActivity extends BaseActivity implements PinView {

  TextView mTextSapa;

  EditText mInputPin;

  LinearLayout mLayoutInspect;

  EditText mInputInspectPin;

  Button mButtonLogin;

  ShimmerFrameLayout mLayoutShimmer;

  @Inject
  PinPresenter<PinView> presenter;

  /**
   * Assigned in onCreate and used only by navigateToPilihPeriode to log the login event.
   */
  private FirebaseAnalytics firebaseAnalytics;

  public static Intent createIntent(Context context) {
    return new Intent(context, PinActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin);
    getActivityComponent().inject(this);

    setUnbinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    initView();

    // Obtain the FirebaseAnalytics instance.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    FirebaseFirestore db = FirebaseFirestore.getInstance();

    // Log the most recently created quiz.
    db.collection("kuis")
        .orderBy("created_at", Query.Direction.DESCENDING)
        .limit(1L)
        .get()
        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
          @Override
          public void onComplete(Task<QuerySnapshot> task) {
            // This listener runs asynchronously once the query finishes; with the limit of 1 the
            // loop body runs zero or one time, and a failure is only written to the log, never
            // shown on screen.
            if (task.isSuccessful()) {
              for (QueryDocumentSnapshot document : task.getResult()) {
                AppLog.log(document.getId() + " => " + document.getData());
              }
            } else {
              AppLog.log("Kuis not loaded: " + task.getException());
            }
          }
        });
  }

  @Override
  protected void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  protected void initView() {
    // The inspect section starts hidden and the shimmer starts with no effect, so the screen opens
    // in its idle state.
    mLayoutInspect.setVisibility(View.GONE);
    mLayoutShimmer.setShimmer(null);
  }

  @Override
  public void hideLoading() {
    // This reverses showLoading: the button is enabled again and the shimmer effect is removed, so
    // another PIN can be submitted.
    mButtonLogin.setEnabled(true);
    mLayoutShimmer.setShimmer(null);
    mLayoutShimmer.stopShimmer();
  }

  @Override
  public void showLoading() {
    // Disabling the button while loading stops a second PIN submission from starting before the
    // first one completes.
    mButtonLogin.setEnabled(false);
    mLayoutShimmer.setShimmer(
        new Shimmer.AlphaHighlightBuilder()
            .build()
    );
    mLayoutShimmer.startShimmer();
  }

  @Override
  public void showGreeting(String name) {
    // For example, a name X produces the text "Hai X!".
    mTextSapa.setText("Hai " + name + "!");
  }

  @Override
  public void navigateToLogin() {
    startActivity(LoginActivity.createIntent(this));
    finish();
  }

  @Override
  public void navigateToPilihPeriode() {
    Bundle bundle = new Bundle();
    // The event name login with a method parameter follows Firebase Analytics' standard login
    // event. It is logged before startActivity and finish.
    bundle.putString("method", "pin_to_period");
    firebaseAnalytics.logEvent("login", bundle);

    startActivity(PilihPeriodeActivity.createIntent(this));
    finish();
  }

  void onLoginClick(View view) {
    // The text is passed exactly as typed, empty or not; nothing here trims or validates it.
    presenter.loginWithPin(mInputPin.getText().toString());
  }

  void onLogoutClick(View view) {
    // Logout goes straight to the presenter, without the confirmation dialog that the period
    // screen shows.
    presenter.logout();
  }
}
