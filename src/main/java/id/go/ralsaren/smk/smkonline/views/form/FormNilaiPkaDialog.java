/*
 * Read-only info dialog: a ListView filled by InfoNilaiPkaAdapter from an int passed in at
 * creation, with one close button as the only way out. The int travels in the fragment arguments
 * from newInstance(int) and is read in onCreate, before init builds the adapter.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.InfoNilaiPkaAdapter;

public class FormNilaiPkaDialog extends DialogFragment implements View.OnClickListener {

    Button buttonTutup;

    ListView list;
    /**
     * The int handed to InfoNilaiPkaAdapter; newInstance(int) puts it into the arguments Bundle
     * under the key that onCreate reads.
     */
    int resourceMasuk;

    static FormNilaiPkaDialog newInstance() {
        FormNilaiPkaDialog dialogFragment = new FormNilaiPkaDialog();
        return dialogFragment;
    }

    static FormNilaiPkaDialog newInstance(int resourceMasuk) {
        FormNilaiPkaDialog dialogFragment = new FormNilaiPkaDialog();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_DIALOG_SHOW_VALUE", resourceMasuk);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resourceMasuk = getArguments().getInt("BUNDLE_DIALOG_SHOW_VALUE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_form_nilai_pka_info, container, false);
        init(view);

        getDialog().setTitle("Simple Dialog");
        // Back presses and outside taps are blocked, so only button_tutup dismisses the dialog.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    private void init(View view) {
        list = view.findViewById(R.id.list);
        list.setAdapter(new InfoNilaiPkaAdapter(getContext(), resourceMasuk));

        buttonTutup = view.findViewById(R.id.button_tutup);
        buttonTutup.setOnClickListener(this);
    }

    private void setValue() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_tutup:
                dismiss();
                break;
        }
    }
}
