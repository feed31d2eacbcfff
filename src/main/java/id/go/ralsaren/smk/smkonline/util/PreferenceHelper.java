/*
 * Every accessor goes through get or put, so the rules there hold for all keys. Reads come from
 * getAll at each call. Writes are applied one key per edit, and a null value removes the key.
 */
package id.go.ralsaren.smk.smkonline.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import id.go.ralsaren.smk.smkonline.Const;

/**
 * The session, profile, role and chosen period, kept in the default shared preferences. A value is
 * read back with the type it was put with.
 */
public class PreferenceHelper {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // The caller's cast must match the type the value was put with; a key put as Integer and
        // read as String fails with ClassCastException.
        Object value = prefs(context).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * A null value removes the key, so the next get returns its default.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background, and the new value is visible to the next get at
        // once.
        editor.apply();
    }

    public static String getToken(Context context) {
        return (String) get(context, Const.PREF_USER_TOKEN, null);
    }

    public static void putToken(Context context, String token) {
        put(context, Const.PREF_USER_TOKEN, token);
    }

    public static String getTahun(Context context) {
        return (String) get(context, Const.PREF_TAHUN_SELECTED, null);
    }

    public static void setTahun(Context context, String tahun) {
        put(context, Const.PREF_TAHUN_SELECTED, tahun);
    }

    public static String getSemester(Context context) {
        return (String) get(context, Const.PREF_SEMESTER_SELECTED, null);
    }

    public static void setSemester(Context context, String semester) {
        put(context, Const.PREF_SEMESTER_SELECTED, semester);
    }

    public static boolean isPP(Context context) {
        // Defaults to false until sebagaiPP runs; clearPeran removes it again.
        return (Boolean) get(context, Const.PREF_SEBAGAI_PP, false);
    }

    public static void sebagaiPP(Context context) {
        put(context, Const.PREF_SEBAGAI_PP, true);
    }

    public static void sebagaiAYD(Context context) {
        put(context, Const.PREF_SEBAGAI_AYD, true);
    }

    /**
     * Putting null removes both role keys, so isPP falls back to false.
     */
    public static void clearPeran(Context context) {
        put(context, Const.PREF_SEBAGAI_PP, null);
        put(context, Const.PREF_SEBAGAI_AYD, null);
    }

    public static void punyaPP(Context context, boolean punyaPP) {
        put(context, Const.PREF_PUNYA_PP, punyaPP);
    }

    public static boolean isPunyaPP(Context context) {
        return (Boolean) get(context, Const.PREF_PUNYA_PP, false);
    }

    public static void setMutasi(Context context, Integer mutasi) {
        put(context, Const.PREF_MUTASI, mutasi);
    }

    public static int getMutasi(Context context) {
        // Unboxes the stored Integer; an absent key, or one removed by setMutasi(null), reads as
        // 0.
        return (Integer) get(context, Const.PREF_MUTASI, 0);
    }

    public static void setPeriodeSemester(Context context, String periodeSemester) {
        put(context, Const.PREF_PERIODE_SEMESTER, periodeSemester);
    }

    public static String getPeriodeSemester(Context context) {
        // An absent period semester reads as "1".
        return (String) get(context, Const.PREF_PERIODE_SEMESTER, "1");
    }

    public static void clear(Context context) {
        // Removes every key, the token and period included.
        prefs(context).edit().clear().apply();
    }
}
