/*
 * Shows a long Snackbar with the message, anchored to the given view.
 */
package id.go.ralsaren.smk.smkonline.util;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarFactory {

    public static void showSnakbarMessage(View anchor, String message) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }
}
