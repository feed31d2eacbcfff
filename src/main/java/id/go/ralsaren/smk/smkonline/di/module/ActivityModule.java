/*
 * Dagger module giving screens the activity they run in: the activity serves as the Context
 * binding and backs every new LinearLayoutManager. Each adapter provider returns a fresh adapter
 * over its own empty ArrayList, so every injected list starts with no rows and no two adapters
 * share a backing list.
 */
package id.go.ralsaren.smk.smkonline.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import id.go.ralsaren.smk.smkonline.ui.dasbor.anggota.AnggotaAdapter;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.CapaianTriwulanAdapter;
import id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka.DaftarNilaiPkaAdapter;
import id.go.ralsaren.smk.smkonline.ui.hukuman.HukumanAdapter;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama.KontrakAdapter;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.PenghargaanAdapter;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.TugasTambahanAdapter;

import java.util.ArrayList;

/**
 * What the screens are injected with besides their presenters: the activity as context, and a new
 * layout manager and a new, empty adapter for each list.
 */
@Module
public class ActivityModule {

    /**
     * The module holds the activity for as long as the component that BaseActivity builds in
     * onCreate.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Code injected with a Context in this graph gets the screen itself, not the application
     * context.
     */
    @Provides
    Context provideContext() {
        return activity;
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager() {
        // A layout manager can be attached to only one RecyclerView, so a new one is made on every
        // request.
        return new LinearLayoutManager(activity);
    }

    @Provides
    AnggotaAdapter provideAnggotaAdapter() {
        return new AnggotaAdapter(new ArrayList<>());
    }

    @Provides
    CapaianTriwulanAdapter provideCapaianTriwulanAdapter() {
        return new CapaianTriwulanAdapter(new ArrayList<>());
    }

    @Provides
    DaftarNilaiPkaAdapter provideDaftarNilaiPkaAdapter() {
        return new DaftarNilaiPkaAdapter(new ArrayList<>());
    }

    @Provides
    HukumanAdapter provideHukumanAdapter() {
        return new HukumanAdapter(new ArrayList<>());
    }

    @Provides
    KontrakAdapter provideKontrakAdapter() {
        return new KontrakAdapter(new ArrayList<>());
    }

    @Provides
    PenghargaanAdapter providePenghargaanAdapter() {
        return new PenghargaanAdapter(new ArrayList<>());
    }

    @Provides
    TugasTambahanAdapter provideTugasTambahanAdapter() {
        return new TugasTambahanAdapter(new ArrayList<>());
    }
}
