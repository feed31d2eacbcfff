package id.go.ralsaren.smk.smkonline;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric against one in-process stub server, reset to its seed before
 * each test. Retrofit answers on the main thread when the VM says it is Android's, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Seed accounts (stubs/server/seed.json); every PIN is 123456. */
    protected static final String PP = "75010001";
    protected static final String ANGGOTA = "90030501";
    protected static final String REKAN = "91071202";
    protected static final String PIN = "123456";

    protected static final ApiServer server = ApiServer.start(0);

    static {
        System.setProperty("smk.api.endpoint", server.baseUrl());
    }

    protected Context context;

    @Before
    public void setUpApp() throws ReflectiveOperationException {
        System.setProperty("java.vm.name", "Dalvik");
        // ButterKnife ignores clicks until the main looper re-enables them after the last one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Gives the device a push token as firebase-iid does before it calls onNewToken: it keeps the
     * token in its store (a static of FirebaseInstanceId holding its SharedPreferences; default
     * app, scope "*"), where FirebaseInstanceId.getToken() reads it. The store outlives a test, so
     * the token is emptied after each one.
     */
    protected static String fcmToken(String token) throws ReflectiveOperationException {
        JsonObject isi = new JsonObject();
        isi.addProperty("token", token);
        isi.addProperty("appVersion", "41");
        isi.addProperty("timestamp", System.currentTimeMillis());
        String kunci = "|T|" + FirebaseApp.getInstance().getOptions().getGcmSenderId() + "|*";
        FirebaseInstanceId.getInstance();
        for (Field store : FirebaseInstanceId.class.getDeclaredFields()) {
            for (Field prefs : store.getType().getDeclaredFields()) {
                if (Modifier.isStatic(store.getModifiers()) && prefs.getType() == SharedPreferences.class) {
                    store.setAccessible(true);
                    prefs.setAccessible(true);
                    ((SharedPreferences) prefs.get(store.get(null))).edit().putString(kunci, token == null ? null : isi.toString()).commit();
                }
            }
        }
        return token;
    }

    @After
    public void forgetFcmToken() throws ReflectiveOperationException {
        fcmToken(null);
    }

    /** Signs in on the server and keeps the session as the login screen does. */
    protected void loginAs(String nrp, String tglLahir) {
        try {
            OkHttpClient client = new OkHttpClient();
            String login = client.newCall(new Request.Builder().url(server.baseUrl() + "login")
                    .post(new FormBody.Builder().add("nrp", nrp).add("password", PIN).add("tgl_lahir", tglLahir).build())
                    .build()).execute().body().string();
            String token = new JsonParser().parse(login).getAsJsonObject().get("token").getAsString();
            Response user = client.newCall(new Request.Builder().url(server.baseUrl() + "users")
                    .header("Authorization", "Bearer " + token).build()).execute();
            ResponseBody body = new com.google.gson.Gson().fromJson(user.body().string(), ResponseBody.class);
            PreferenceHelper.putToken(context, token);
            UserProfile.save(context, body.getData());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected void loginAsAnggota() {
        loginAs(ANGGOTA, "1990-3-5");
    }

    protected void loginAsPp() {
        loginAs(PP, "1975-1-10");
    }

    /** Posts a form to the server as the app does, in the stored session. */
    protected void post(String path, String... form) {
        FormBody.Builder f = new FormBody.Builder();
        for (int k = 0; k < form.length; k += 2) {
            f.add(form[k], form[k + 1]);
        }
        try {
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                    .header("Authorization", "Bearer " + PreferenceHelper.getToken(context))
                    .post(f.build()).build()).execute().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A PKA with one score for the nine criteria (jenis 1 names the member, jenis 2 means the peer), signed. */
    protected void nilaiPka(String penilai, String jenis, String dinilai, String skor) {
        List<String> form = new ArrayList<>(Arrays.asList("jenis", jenis, "ttd_penilai", "1"));
        if (dinilai != null) {
            form.addAll(Arrays.asList("nrp_yang_dinilai", dinilai));
        }
        for (String k : new String[]{"orientasi_pelayanan", "komunikasi", "pengendalian_emosi", "integritas",
                "empati", "komitmen_thd_organisasi", "inisiatif", "disiplin", "kerjasama"}) {
            form.addAll(Arrays.asList(k, skor));
        }
        post("users/" + penilai + "/pka", form.toArray(new String[0]));
    }

    /** Acting as PP for a member, as picking the member from the list does. */
    protected void assess(String nrp, String nama, String jabatan) {
        PreferenceHelper.put(context, Const.PREF_ANGGOTA_DINILAI_NRP, nrp);
        PreferenceHelper.put(context, Const.PREF_ANGGOTA_DINILAI_NAMA, nama);
        PreferenceHelper.put(context, Const.PREF_ANGGOTA_DINILAI_JABATAN, jabatan);
        PreferenceHelper.clearPeran(context);
        PreferenceHelper.sebagaiPP(context);
    }

    /** Runs the main looper until the condition holds; calls answered by the server land there. */
    protected void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, then the work it posts runs (ButterKnife lets the next tap through after it). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected JsonObject state() {
        return server.state();
    }

    /** The texts (or, while empty, the hints) of the visible TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
