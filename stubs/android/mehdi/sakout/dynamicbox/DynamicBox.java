package mehdi.sakout.dynamicbox;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the DynamicBox library, which is not served: lays a loading, an offline or an error
 * panel over the given view, each hidden again by hideAll.
 */
public class DynamicBox {

    private final View loading;
    private final View internetOff;
    private final View exception;
    private final TextView internetOffTitle;
    private final TextView internetOffMessage;
    private final Button internetOffRetry;
    private final Button exceptionRetry;

    /**
     * Unlike the DynamicBox library, which inflates its loading, offline and error views from its
     * own layouts, this stub builds all three panels in code with fixed texts.
     */
    public DynamicBox(Context context, View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeView(targetView);

        FrameLayout container = new FrameLayout(context);
        container.addView(targetView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout loadingPanel = panel(context);
        loadingPanel.addView(new ProgressBar(context));
        loadingPanel.addView(text(context, "Memuat..."));
        loading = loadingPanel;

        LinearLayout offPanel = panel(context);
        internetOffTitle = text(context, "Tidak ada koneksi");
        internetOffMessage = text(context, "Periksa koneksi internet anda.");
        internetOffRetry = button(context);
        offPanel.addView(internetOffTitle);
        offPanel.addView(internetOffMessage);
        offPanel.addView(internetOffRetry);
        internetOff = offPanel;

        LinearLayout exceptionPanel = panel(context);
        exceptionRetry = button(context);
        exceptionPanel.addView(text(context, "Terjadi kesalahan."));
        exceptionPanel.addView(exceptionRetry);
        exception = exceptionPanel;

        for (View overlay : new View[]{loading, internetOff, exception}) {
            overlay.setVisibility(View.GONE);
            container.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        parent.addView(container, index, params);
    }

    private static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.WHITE);
        // Catches touches so the view underneath can't be used while a panel shows.
        panel.setClickable(true);
        return panel;
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static Button button(Context context) {
        Button button = new Button(context);
        button.setText("Coba lagi");
        return button;
    }

    private void show(View overlay) {
        loading.setVisibility(overlay == loading ? View.VISIBLE : View.GONE);
        internetOff.setVisibility(overlay == internetOff ? View.VISIBLE : View.GONE);
        exception.setVisibility(overlay == exception ? View.VISIBLE : View.GONE);
    }

    public void showLoadingLayout() {
        show(loading);
    }

    public void showInternetOffLayout() {
        show(internetOff);
    }

    public void showExceptionLayout() {
        show(exception);
    }

    public void hideAll() {
        show(null);
    }

    public void setInternetOffTitle(String title) {
        internetOffTitle.setText(title);
    }

    public void setInternetOffMessage(String message) {
        internetOffMessage.setText(message);
    }

    public void setClickListener(View.OnClickListener listener) {
        internetOffRetry.setOnClickListener(listener);
        exceptionRetry.setOnClickListener(listener);
    }
}
