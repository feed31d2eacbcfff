package id.go.ralsaren.smk.smkonline.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import id.go.ralsaren.smk.smkonline.R;

/**
 * Dialog builders carrying their message; the caller adds the buttons and shows them.
 */
public class DialogHelper {

    public static AlertDialog.Builder createDialog(Context context, int message) {
        return new AlertDialog.Builder(context).setMessage(message);
    }

    public static AlertDialog.Builder createDialog(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message);
    }

    /**
     * A notice with the one button that closes it, ready to show.
     */
    public static AlertDialog.Builder buildMessageDialog(Context context, int message) {
        return createDialog(context, message).setPositiveButton(R.string.mengerti, null);
    }
}
