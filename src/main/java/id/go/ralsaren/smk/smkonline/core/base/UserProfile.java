/*
 * Reads and writes, through PreferenceHelper, the identity and assessment period that the screens
 * work with. load builds an immutable profile from stored preferences. It takes the assessed
 * member's keys instead of the user's own when the PP flag is set. save stores a login response's
 * user data and derives the current year and semester from the previous ones through PeriodeData,
 * so load reflects a login only after save has run.
 */
package id.go.ralsaren.smk.smkonline.core.base;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PeriodeData;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Whose data a screen shows and for which period: the member being assessed when acting as PP,
 * otherwise the user.
 */
public class UserProfile {

    private final String nrp;
    private final String nama;
    private final String jabatan;
    private final String tahun;
    private final Integer semester;

    public UserProfile(String nrp, String nama, String jabatan, String tahun, Integer semester) {
        this.nrp = nrp;
        this.nama = nama;
        this.jabatan = jabatan;
        this.tahun = tahun;
        this.semester = semester;
    }

    /**
     * When isPP is true, nrp, name and position come from the assessed-member keys, otherwise from
     * the user's own keys; each falls back to an empty string if it was never stored.
     */
    public static UserProfile load(Context context) {
        boolean pp = PreferenceHelper.isPP(context);
        // A null stored semester gives a null semester in the profile; a non-numeric one makes
        // Integer.valueOf throw NumberFormatException.
        String semester = PreferenceHelper.getSemester(context);
        return new UserProfile(
                (String) PreferenceHelper.get(context, pp ? Const.PREF_ANGGOTA_DINILAI_NRP : Const.PREF_USER_NRP, ""),
                (String) PreferenceHelper.get(context, pp ? Const.PREF_ANGGOTA_DINILAI_NAMA : Const.PREF_USER_NAMA, ""),
                (String) PreferenceHelper.get(context, pp ? Const.PREF_ANGGOTA_DINILAI_JABATAN : Const.PREF_USER_JABATAN, ""),
                PreferenceHelper.getTahun(context),
                semester != null ? Integer.valueOf(semester) : null);
    }

    /**
     * Keeps the signed-in user's profile, PP, transfer state and periods, as the screens that
     * follow read them: the current period is the one after the server's previous period.
     */
    public static void save(Context context, Data data) {
        PreferenceHelper.put(context, Const.PREF_USER_NRP, data.getNrp());
        PreferenceHelper.put(context, Const.PREF_USER_NAMA, data.getNama());
        PreferenceHelper.put(context, Const.PREF_USER_TANGGAL_LAHIR, data.getTglLahir());
        PreferenceHelper.put(context, Const.PREF_USER_JABATAN, data.getJabatan());
        PreferenceHelper.put(context, Const.PREF_USER_NUM_AYD, data.getNumAyd());
        PreferenceHelper.put(context, Const.PREF_USER_TMT_JAB, data.getTmtjab());
        // The PP flag is true exactly when the response names a PP nrp; the PP nrp and name are
        // passed to put even when they are null.
        PreferenceHelper.punyaPP(context, data.getNrpPp() != null);
        PreferenceHelper.put(context, Const.PREF_PPNYA_NRP, data.getNrpPp());
        PreferenceHelper.put(context, Const.PREF_PPNYA_NAMA, data.getNamaPp());
        // When the response has no mutasi, the transfer state stored earlier is left unchanged.
        if (data.getMutasi() != null) {
            PreferenceHelper.setMutasi(context, data.getMutasi());
        }

        // PeriodeData turns the server's previous year and semester into the current ones, which
        // become the period that later screens read through getTahun and getSemester.
        PeriodeData periode = new PeriodeData(data.getTahunSebelumnya(), data.getSemesterSebelumnya());
        PreferenceHelper.put(context, Const.PREF_TAHUN_SEBELUMNYA, periode.getTahunSebelumnya());
        PreferenceHelper.put(context, Const.PREF_SEMESTER_SEBELUMNYA, periode.getSemesterSebelumnya());
        PreferenceHelper.setTahun(context, periode.getTahunSaatIni().toString());
        PreferenceHelper.setSemester(context, periode.getSemesterSaatIni().toString());
    }

    public String getNrp() {
        return nrp;
    }

    public String getNama() {
        return nama;
    }

    public String getJabatan() {
        return jabatan;
    }

    public String getTahun() {
        return tahun;
    }

    public Integer getSemester() {
        return semester;
    }
}
