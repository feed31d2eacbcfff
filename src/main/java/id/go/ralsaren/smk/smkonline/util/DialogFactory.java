package id.go.ralsaren.smk.smkonline.util;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

public class DialogFactory {

    /**
     * A message with one button that only closes the dialog; used for errors and notices alike.
     */
    public static Dialog createGenericErrorDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
