/*
 * Edits a single free-text note in a frameless dialog that only its two buttons can close. The
 * incoming note is passed through newInstance, read in onCreate and prefilled by setValue. Saving
 * non-empty text hands it to the hosting activity through CatatanDialogListener, while saving
 * empty text just closes the dialog with no callback.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;

public class CatatanDialog extends DialogFragment implements View.OnClickListener {

    private static final String BUNDLE_DIALOG_CATATAN = "BUNDLE_DIALOG_CATATAN";
    Button buttonSimpan, buttonBatal;

    EditText inputCatatan;

    NilaiTugasTambahanModel dataForm;

    /**
     * The incoming note is read once in onCreate and used only to prefill the input.
     */
    String catatan;

    public static CatatanDialog newInstance(String catatanMasuk) {
        CatatanDialog dialogFragment = new CatatanDialog();
        Bundle args = new Bundle();
        args.putString(BUNDLE_DIALOG_CATATAN, catatanMasuk);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);

        catatan = getArguments().getString(BUNDLE_DIALOG_CATATAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_catatan, container, false);
        init(view);

        getDialog().setTitle("Simple Dialog");
        // Back presses and outside taps are blocked, so only the save or cancel button closes this
        // dialog.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    private void init(View view) {
        buttonSimpan = view.findViewById(R.id.button_simpan);
        buttonBatal = view.findViewById(R.id.button_batal);
        buttonSimpan.setOnClickListener(this);
        buttonBatal.setOnClickListener(this);

        inputCatatan = view.findViewById(R.id.input_catatan);

        setValue();
    }

    private void setValue() {
        // The input is prefilled only when the incoming note has text; both checks test the same
        // condition.
        if (!catatan.isEmpty() || !catatan.equals("")) {
            inputCatatan.setText(catatan);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_simpan:
                // Saving a blank note closes the dialog without calling the listener, so the host
                // is not told about it.
                if (inputCatatan.getText().toString().isEmpty() || inputCatatan.getText().toString().equals("")) {
                    dismiss();
                } else {
                    // The hosting activity must implement CatatanDialogListener, or this cast
                    // fails.
                    CatatanDialogListener dialogListener
                            = (CatatanDialogListener) getActivity();
                    dialogListener.onDialogSimpanClick(inputCatatan.getText().toString());
                    dismiss();
                }
                break;
            case R.id.button_batal:
                dismiss();
                break;
        }
    }

    public interface CatatanDialogListener {
        void onDialogSimpanClick(String catatan);
    }
}
