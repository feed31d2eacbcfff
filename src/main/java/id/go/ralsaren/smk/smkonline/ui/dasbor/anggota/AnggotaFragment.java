/*
 * Shows the member list tab. Views are bound and the presenter and adapter are wired in
 * onCreateView, and the list reloads on every resume. The presenter drives the screen through
 * showLoading, showAnggota, showContent and openAsPp. Card taps go from the adapter through this
 * fragment to the presenter. openAsPp starts a new MainActivity in PP mode, which leaves out this
 * tab.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.anggota;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseFragment;
import id.go.ralsaren.smk.smkonline.data.network.model.AnggotaResponse.Anggota;
import id.go.ralsaren.smk.smkonline.di.component.ActivityComponent;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;

import java.util.List;

public class AnggotaFragment extends BaseFragment implements AnggotaView,
  AnggotaAdapter.OnAnggotaClickListener{

  public static AnggotaFragment newInstance() {
    Bundle args = new Bundle();
    AnggotaFragment fragment = new AnggotaFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Inject
  AnggotaPresenter<AnggotaView> presenter;
  @Inject
  AnggotaAdapter adapter;
  @Inject
  LinearLayoutManager layoutManager;

  ShimmerFrameLayout mPlaceholderMenu;
  RecyclerView mRecycler;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_anggota, container, false);
    ActivityComponent component = getActivityComponent();
    // Without an activity component nothing is injected or bound, so the presenter, adapter and
    // view fields stay null.
    if (component != null) {
      component.inject(this);
      // Binding follows injection, and the adapter is given this fragment as its listener only
      // after it has been injected.
      setUnbinder(ButterKnife.bind(this, view));
      presenter.onAttach(this);
      adapter.setListener(this);
    }
    return view;
  }

  @Override
  public void onAnggotaClick(Anggota anggota) {
    presenter.onAnggotaClick(anggota);
  }

  @Override
  public void showAnggota(List<Anggota> items) {
    // The adapter copies the entries into its own list, so later changes to items do not show.
    adapter.setItems(items);
  }

  @Override
  public void showContent() {
    mRecycler.setVisibility(View.VISIBLE);
    // The shimmer is stopped as well as hidden, and showLoading starts it again. Together the two
    // methods swap which of the recycler and the placeholder is visible.
    mPlaceholderMenu.stopShimmer();
    mPlaceholderMenu.setVisibility(View.GONE);
  }

  @Override
  protected void setupRecycler(View view) {
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecycler.setLayoutManager(layoutManager);
    mRecycler.setItemAnimator(new DefaultItemAnimator());
    mRecycler.setAdapter(adapter);
    // Turns off nested scrolling, so the list does not share scroll events with a scrolling
    // parent.
    mRecycler.setNestedScrollingEnabled(false);
  }

  @Override
  public void showLoading() {
    mRecycler.setVisibility(View.GONE);
    mPlaceholderMenu.startShimmer();
    mPlaceholderMenu.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDestroyView() {
    // Detaching here, before super, pairs with the attach in onCreateView.
    presenter.onDetach();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads each time the fragment resumes, so returning from another screen refreshes the list.
    presenter.loadAnggota();
  }

  @Override
  public void openAsPp() {
    // true makes the new dashboard open with only its first tab.
    startActivity(MainActivity.createIntentAsPp(getBaseActivity(), true));
  }
}
