/*
 * Holds the app's string keys, grouped by prefix into PREF_, BUNDLE_ and EXTRA_ sets. Each
 * constant's value is its own name, except PREF_ANGGOTA_DINILAI_NAMA. All values are distinct, so
 * no two constants address the same entry.
 */
package id.go.ralsaren.smk.smkonline;

public class Const {

    /**
     * Keys are matched by exact string, so changing a value here makes any entry stored under the
     * old string unreachable through this constant.
     */
    public static final String PREF_NRP_RK = "PREF_NRP_RK";
    public static final String PREF_PPNYA_NAMA = "PREF_PPNYA_NAMA";
    public static final String PREF_PPNYA_NRP = "PREF_PPNYA_NRP";

    public static final String PREF_RK_NAMA = "PREF_RK_NAMA";
    public static final String PREF_RK_JABATAN = "PREF_RK_JABATAN";
    public static final String PREF_RK_NRP = "PREF_RK_NRP";
    public static final String PREF_SEMESTER_SEBELUMNYA = "PREF_SEMESTER_SEBELUMNYA";
    public static final String PREF_SEMESTER_SELECTED = "PREF_SEMESTER_SELECTED";
    public static final String PREF_TAHUN_SEBELUMNYA = "PREF_TAHUN_SEBELUMNYA";
    public static final String PREF_TAHUN_SELECTED = "PREF_TAHUN_SELECTED";
    public static final String PREF_USER_NRP = "PREF_USER_NRP";
    public static final String PREF_USER_NAMA = "PREF_USER_NAMA";
    public static final String PREF_USER_TMT_JAB = "PREF_USER_TMT_JAB";
    public static final String PREF_USER_JABATAN = "PREF_USER_JABATAN";
    public static final String PREF_USER_TANGGAL_LAHIR = "PREF_USER_TANGGAL_LAHIR";
    public static final String PREF_USER_TOKEN = "PREF_USER_TOKEN";
    public static final String PREF_USER_NUM_AYD = "PREF_USER_NUM_AYD";
    public static final String PREF_SEBAGAI_PP = "PREF_SEBAGAI_PP";
    public static final String PREF_SEBAGAI_AYD = "PREF_SEBAGAI_AYD";
    public static final String PREF_PUNYA_PP = "PREF_PUNYA_PP";
    /**
     * The value has an extra U after PREF_ and so does not match the constant's name; code that
     * looks this entry up by a literal string must use the value, not the name.
     */
    public static final String PREF_ANGGOTA_DINILAI_NAMA ="PREF_UANGGOTA_DINILAI_NAMA";
    public static final String PREF_ANGGOTA_DINILAI_JABATAN = "PREF_ANGGOTA_DINILAI_JABATAN";
    public static final String PREF_ANGGOTA_DINILAI_NRP = "PREF_ANGGOTA_DINILAI_NRP";
    public static final String PREF_PERIODE_SEMESTER = "PREF_PERIODE_SEMESTER";
    public static final String PREF_MUTASI = "PREF_MUTASI";

    /**
     * The BUNDLE_ and EXTRA_ groups follow the same rule as the PREF_ group: a value is read back
     * only under the exact string it was written with.
     */
    public static final String BUNDLE_DIALOG_SHOW_VALUE = "BUNDLE_DIALOG_SHOW_VALUE";
    public static final String BUNDLE_DIALOG_TIMELINE = "BUNDLE_DIALOG_TIMELINE";
    public static final String BUNDLE_DIALOG_FRAGMENT_LAYOUT = "BUNDLE_DIALOG_FRAGMENT_LAYOUT";

    public static final String EXTRA_ID_ANGGOTA = "EXTRA_ID_ANGGOTA";
    public static final String EXTRA_NAMA_ANGGOTA = "EXTRA_NAMA_ANGGOTA";
    public static final String EXTRA_JABATAN_ANGGOTA = "EXTRA_JABATAN_ANGGOTA";
    public static final String EXTRA_FOTO_ANGGOTA = "EXTRA_FOTO_ANGGOTA";
    public static final String EXTRA_LIST_FRAGMENT_PATH = "EXTRA_LIST_FRAGMENT_PATH";
}
