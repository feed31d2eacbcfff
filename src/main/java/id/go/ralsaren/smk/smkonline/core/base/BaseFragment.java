/*
 * Base fragment whose onViewCreated runs three hooks in a fixed order: setupAnnouncement, then
 * setupRecycler, then the one-argument onViewCreated. All three are empty here, for subclasses to
 * override. It borrows the component and the toasts of its host BaseActivity, and it releases the
 * registered view binding when its view is destroyed.
 */
package id.go.ralsaren.smk.smkonline.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import id.go.ralsaren.smk.smkonline.di.component.ActivityComponent;

/**
 * Base of the screens' fragments: gives them their activity's component and messages, and runs
 * their set-up hooks once the view exists.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses can rely on this order: the announcement and the list are set up before the
        // final hook sees the view.
        setupAnnouncement(view);
        setupRecycler(view);
        onViewCreated(view);
    }

    protected void setupAnnouncement(View view) {
    }

    protected void setupRecycler(View view) {
    }

    protected void onViewCreated(View view) {
    }

    /**
     * Null when the host is not one of the app's screens.
     */
    public ActivityComponent getActivityComponent() {
        BaseActivity activity = getBaseActivity();
        return activity != null ? activity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        // Returns null when the fragment is detached, or when its host activity is not a
        // BaseActivity.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public void showError(String message) {
        // getBaseActivity is not null-checked here, so this throws NullPointerException unless the
        // fragment is attached to a BaseActivity.
        getBaseActivity().showError(message);
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void onDestroyView() {
        // Unbinding in onDestroyView follows the view's lifetime, which can end while the fragment
        // itself lives on.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
