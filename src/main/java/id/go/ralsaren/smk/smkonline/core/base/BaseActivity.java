/*
 * Gives every screen its dependency component and common feedback. onCreate builds an
 * ActivityComponent around an ActivityModule holding this activity, and subclasses fetch it
 * through getActivityComponent to inject themselves. onDestroy releases the view binding a
 * subclass registered with setUnbinder. Errors show as long toasts and messages as short ones, and
 * each has an overload that takes a string resource id.
 */
package id.go.ralsaren.smk.smkonline.core.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import id.go.ralsaren.smk.smkonline.di.component.ActivityComponent;
import id.go.ralsaren.smk.smkonline.di.component.DaggerActivityComponent;
import id.go.ralsaren.smk.smkonline.di.module.ActivityModule;
import id.go.ralsaren.smk.smkonline.util.KeyboardUtils;

/**
 * Base of the screens: builds their injection component and releases their view bindings.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent activityComponent;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built only after super.onCreate, so a subclass that reads getActivityComponent before
        // calling super.onCreate gets null.
        activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    protected void onDestroy() {
        // A screen that never called setUnbinder has nothing to release, so the null check skips
        // it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves the resource id with getString and shows the text through the String overload, so
     * both overloads use the same long toast.
     */
    public void showError(int message) {
        showError(getString(message));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int message) {
        showMessage(getString(message));
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }
}
