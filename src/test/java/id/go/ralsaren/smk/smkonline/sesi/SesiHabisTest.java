/*
 * Checks that a lost session sends the user back to login with a notice. After a member login and
 * a server reset, opening a screen must start the login activity, and that activity, built from
 * the same intent, must show the expected message in its dialog.
 */
package id.go.ralsaren.smk.smkonline.sesi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.views.LoginActivity;
import id.go.ralsaren.smk.smkonline.views.dasbor.KopSatuanKerjaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SesiHabisTest extends AppTestCase {

    @Test
    public void expiredSessionOpensLoginWithMessage() {
        loginAsAnggota();
        // the server forgets every session
        server.reset();
        Robolectric.setupActivity(KopSatuanKerjaActivity.class);
        Application app = (Application) context;
        // Read from the application's shadow, and only after a wait, because the start happens
        // after setup returns.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(LoginActivity.class, intent).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Sesi habis. Silakan masuk kembali.", message.getText().toString());
    }
}
