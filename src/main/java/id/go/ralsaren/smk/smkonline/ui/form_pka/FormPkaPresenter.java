/*
 * Fronts FormPenilaianPkaPresenter for the PKA form. It reads the user's nrp, the assessed
 * member's nrp and the user's PP nrp from preferences, each with an empty default. There are three
 * kinds of load: the timeline, one score, and the coworker check. Each kind is answered through
 * its own callback. Failures split two ways: showError when a message comes with the failure, and
 * a reload dialog when none does. Saving flattens the typed request into a string map through a
 * Gson round trip and posts it; success shows a message and closes the screen, while failure shows
 * a message and keeps the screen open.
 */
package id.go.ralsaren.smk.smkonline.ui.form_pka;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiPkaRequest;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiPkaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.RekanKerjaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.TimelineResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;
import id.go.ralsaren.smk.smkonline.presenters.FormPenilaianPkaPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * PKA form: a PP scores the assessed member (jenis 1), a member scores his coworker (jenis 2) or
 * views a score he received. Pairs of NRPs go to the view as (assessor, assessed).
 */
public class FormPkaPresenter<V extends FormPkaView> extends BasePresenter<V>
        implements FormPenilaianPkaPresenter.FormPenilaianPkaPresenterListener {

    private final Context context;
    private final FormPenilaianPkaPresenter presenter;

    @Inject
    public FormPkaPresenter(Context context) {
        this.context = context;
        this.presenter = new FormPenilaianPkaPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // Passes the stored PP nrp, with an empty default, and whether the user is acting as PP.
        view.showPka(UserProfile.load(context), PreferenceHelper.isPP(context),
                (String) PreferenceHelper.get(context, Const.PREF_PPNYA_NRP, ""));
    }

    private String getNrp() {
        return (String) PreferenceHelper.get(context, Const.PREF_USER_NRP, "");
    }

    private String getNrpAnggota() {
        return (String) PreferenceHelper.get(context, Const.PREF_ANGGOTA_DINILAI_NRP, "");
    }

    public void loadTimeline() {
        // The timeline is fetched for the assessed member, not for the user.
        presenter.getTimeline(getNrpAnggota());
    }

    public void loadNilaiPka(String nrpPenilai, String nrpDinilai) {
        presenter.getDetailNilaiPka(nrpPenilai, nrpDinilai);
    }

    public void loadRekanKerja() {
        presenter.getIsAydMenilaiRk();
    }

    public void simpanPka(int jenis, String nrp, boolean struktural, Integer kepemimpinan,
                          Integer orientasiPelayanan, Integer komunikasi, Integer pengendalianEmosi,
                          Integer integritas, Integer empati, Integer komitmenOrganisasi,
                          Integer inisiatif, Integer disiplin, Integer kerjasama, String catatan,
                          boolean verifikasi) {
        // The arguments pass straight through and must keep the constructor's order, since many of
        // them share the Integer type and a swap would not fail to compile.
        NilaiPkaRequest request = new NilaiPkaRequest(jenis, nrp, struktural, kepemimpinan,
                orientasiPelayanan, komunikasi, pengendalianEmosi, integritas, empati,
                komitmenOrganisasi, inisiatif, disiplin, kerjasama, catatan, verifikasi);
        Gson gson = new Gson();
        // Gson round trip: the request is serialised to JSON and read back as a String map, so
        // numbers and booleans become text. For example, kepemimpinan 4 becomes "4" and verifikasi
        // true becomes "true". A null score or catatan is left out of the map, because a default
        // Gson skips null fields.
        HashMap<String, String> form = gson.fromJson(gson.toJson(request),
                new TypeToken<HashMap<String, String>>() {}.getType());
        presenter.postNilaiPka(form);
    }

    /**
     * The timeline keeps the transfer state and the member's PP on the level the view reads.
     */
    @Override
    public void getTimelineBerhasil(Timeline timeline) {
        TimelineResponse response = new TimelineResponse();
        // The inner Data and Pp need this outer instance to be created; the outer object itself is
        // not passed on.
        TimelineResponse.Data data = response.new Data();
        TimelineResponse.Pp pp = response.new Pp();
        pp.setNrp(timeline.getNrpPp());
        data.setPp(pp);
        data.setMutasi(timeline.getMutasi());
        // The user's nrp goes first and the assessed member's nrp second.
        getView().showTimeline(data, getNrp(), getNrpAnggota());
    }

    @Override
    public void getTimelineGagal() {
        // A failed timeline load offers a reload instead of an error text.
        getView().showReloadDialog();
    }

    @Override
    public void getDetailNilaiPka(Data data) {
        getView().showNilai(convert(data, NilaiPkaResponse.Data.class));
    }

    @Override
    public void getIsAydMenilaiRkBerhasil(Data data) {
        // With no coworker, only the error is shown and no form data is sent to the view.
        if (!data.getPka().getPunyaRk()) {
            getView().showError("Maaf anda belum memiliki rekan kerja. Silakan menghubungi operator.");
        } else {
            // Here the user is the assessor and the coworker from the reply is the one assessed.
            getView().showRekanKerja(convert(data, RekanKerjaResponse.Data.class), getNrp(),
                    data.getPka().getRekanKerja().getNrp());
        }
    }

    @Override
    public void getGagal(String pesan) {
        // This overload carries a server message, so the text is shown; the overload without one
        // offers a reload.
        getView().showError(pesan);
    }

    @Override
    public void getGagal() {
        getView().showReloadDialog();
    }

    @Override
    public void postBerhasil() {
        // The message is shown before the screen closes.
        getView().showMessage("Data berhasil tersimpan.");
        getView().closeScreen();
    }

    @Override
    public void postGagal() {
        // The screen stays open on failure.
        getView().showMessage("Data gagal tersimpan.");
    }
}
