/*
 * Screen contract for the PKA form: the presenter hands it the user's profile with the isPenilai
 * flag and atasan, the score data, the RekanKerja and timeline data each with extra strings, and
 * asks it to close or offer a reload.
 */
package id.go.ralsaren.smk.smkonline.ui.form_pka;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiPkaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.RekanKerjaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.TimelineResponse;

public interface FormPkaView extends MvpView {

    void showPka(UserProfile profil, boolean isPenilai, String atasan);

    void showNilai(NilaiPkaResponse.Data data);

    void showRekanKerja(RekanKerjaResponse.Data data, String dinilai, String atasan);

    void showTimeline(TimelineResponse.Data data, String dinilai, String ypa);

    void closeScreen();

    void showReloadDialog();
}
