/*
 * Loads the timeline for the nrp from UserProfile.load and adapts the older Timeline model into
 * TimelineResponse.Data for the view. A placeholder is shown while loading. On success the
 * timeline and then the menu are shown; on failure only an error is shown.
 */
package id.go.ralsaren.smk.smkonline.ui.faktor_spesifik;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TimelineResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;

/**
 * Loads the timeline of the member whose data the screen shows. The server sends the older
 * timeline keys, so they are mapped by hand onto the ones this screen reads.
 */
public class FaktorSpesifikPresenter<V extends FaktorSpesifikView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.FaktorSpesifikPresenter.FaktorSpesifikPresenterListener {

    private final Context context;
    private final id.go.ralsaren.smk.smkonline.presenters.FaktorSpesifikPresenter presenter;

    @Inject
    public FaktorSpesifikPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.FaktorSpesifikPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    public void loadData() {
        getView().showPlaceholder();
        presenter.getTimeline(UserProfile.load(context).getNrp());
    }

    @Override
    public void getTimelineBerhasil(Data data) {
        Timeline lama = data.getTimeline();
        TimelineResponse response = new TimelineResponse();
        // Inner-class instances need an outer instance. The response object exists only to create
        // them and is not passed on.
        TimelineResponse.Timeline timeline = response.new Timeline();
        // Quarter 1 maps onto the ganjil fields and quarter 2 onto the genap ones.
        timeline.setKontrakSelesai(lama.getInputKontrakSelesai());
        timeline.setTriwulanGanjil(lama.getMasaTriwulan1());
        timeline.setTriwulanGanjilSelesai(lama.getTriwulan1Selesai());
        timeline.setTriwulanGenap(lama.getMasaTriwulan2());
        timeline.setTriwulanGenapSelesai(lama.getTriwulan2Selesai());
        // Only 2 becomes genap; any other value, 1 included, becomes ganjil.
        timeline.setSemester(lama.getPeriodeSemester() == 2 ? "genap" : "ganjil");
        TimelineResponse.Data baru = response.new Data();
        baru.setMutasi(lama.getMutasi());
        baru.setTimeline(timeline);
        getView().showTimeline(baru);
        getView().showMenu();
    }

    @Override
    public void getTimelineGagal() {
        // The placeholder is not replaced on failure; only the error is shown.
        getView().showError("Gagal terhubung dengan server.");
    }
}
