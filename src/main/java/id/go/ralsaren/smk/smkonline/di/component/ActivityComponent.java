/*
 * Dagger component that BaseActivity.onCreate builds around an ActivityModule for the current
 * screen. Each inject overload fills the @Inject fields of one activity or fragment, from the
 * module and from classes Dagger can construct on its own. Dagger injects only the fields of a
 * method's declared parameter type, so every screen or fragment that is injected needs its own
 * overload here.
 */
package id.go.ralsaren.smk.smkonline.di.component;

import dagger.Component;

import id.go.ralsaren.smk.smkonline.di.module.ActivityModule;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.CapaianTriwulanActivity;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan.FormCapaianTriwulanActivity;
import id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka.DaftarNilaiPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.dasbor.anggota.AnggotaFragment;
import id.go.ralsaren.smk.smkonline.ui.dasbor.main_menu.MainMenuFragment;
import id.go.ralsaren.smk.smkonline.ui.faktor_generik.FaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.faktor_spesifik.FaktorSpesifikActivity;
import id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.hukuman.HukumanActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama.KontrakLamaFragment;
import id.go.ralsaren.smk.smkonline.ui.kop.KopActivity;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.menunjuk_pp.MenunjukPpActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_akhir.NilaiAkhirActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik.NilaiFaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik.NilaiFaktorSpesifikActivity;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.PenghargaanActivity;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan.FormPenghargaanActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;
import id.go.ralsaren.smk.smkonline.ui.pin.PinActivity;
import id.go.ralsaren.smk.smkonline.ui.pka.PkaActivity;
import id.go.ralsaren.smk.smkonline.ui.splash.SplashActivity;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.TugasTambahanActivity;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan.FormTugasTambahanActivity;
import id.go.ralsaren.smk.smkonline.ui.ubah_pin.UbahPinActivity;

/**
 * Injects the screens with their presenters, adapters and layout managers.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The component has no scope, so every inject call builds new instances of whatever it
     * supplies, and a presenter or adapter is never shared between screens or between two launches
     * of one screen.
     */
    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(PinActivity activity);

    void inject(PilihPeriodeActivity activity);

    void inject(MainActivity activity);

    /**
     * Fragments are injected through their host activity's component, which
     * BaseFragment.getActivityComponent returns, so the Context and layout managers they receive
     * belong to that activity.
     */
    void inject(MainMenuFragment fragment);

    void inject(AnggotaFragment fragment);

    void inject(MenunjukPpActivity activity);

    void inject(KopActivity activity);

    void inject(UbahPinActivity activity);

    void inject(FaktorSpesifikActivity activity);

    void inject(KontrakKerjaActivity activity);

    /**
     * Like the dashboard fragments, KontrakLamaFragment reaches this method only while it is
     * attached to a BaseActivity; otherwise getActivityComponent returns null.
     */
    void inject(KontrakLamaFragment fragment);

    void inject(FormKontrakKerjaActivity activity);

    void inject(CapaianTriwulanActivity activity);

    void inject(FormCapaianTriwulanActivity activity);

    void inject(TugasTambahanActivity activity);

    void inject(FormTugasTambahanActivity activity);

    void inject(NilaiFaktorSpesifikActivity activity);

    void inject(FaktorGenerikActivity activity);

    void inject(PkaActivity activity);

    void inject(DaftarNilaiPkaActivity activity);

    void inject(FormPkaActivity activity);

    void inject(PenghargaanActivity activity);

    void inject(FormPenghargaanActivity activity);

    void inject(HukumanActivity activity);

    void inject(NilaiFaktorGenerikActivity activity);

    void inject(NilaiAkhirActivity activity);
}
