/*
 * Edits one additional-task score entry in a full-screen dialog that cannot be cancelled.
 * newInstance puts the incoming model into the fragment arguments, and onCreate reads it back.
 * onCreateView inflates the layout and calls init, which wires the buttons and text watchers and
 * then fills the fields from that model. Saving checks that both text fields are filled, builds a
 * new model from the fields and the score text, and hands it to the host activity through
 * NilaiTugasTambahanDialogListener. Deleting asks for confirmation first and then hands over only
 * the entry's sequence number.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;

public class NilaiTugasTambahanDialog extends DialogFragment implements View.OnClickListener {

  Button buttonHapus, buttonSimpan, buttonBatal;
  EditText inputUraian, inputNoSprin;

  /**
   * Entry passed in through the arguments: its isTerisi decides whether the delete button shows,
   * and its getNoUrut is what a delete reports.
   */
  NilaiTugasTambahanModel dataMasuk;
  /**
   * Holds the model that getValue built at the last successful save.
   */
  NilaiTugasTambahanModel dataForm;

  /**
   * Score shown as text; getValue parses it back to an int.
   */
  TextView textNilai;

  /**
   * The model must be Serializable for putSerializable, and it is stored under the same key that
   * onCreate reads it from.
   */
  static NilaiTugasTambahanDialog newInstance(NilaiTugasTambahanModel dataMasuk) {
    NilaiTugasTambahanDialog dialog = new NilaiTugasTambahanDialog();
    Bundle extra = new Bundle();
    extra.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", dataMasuk);
    dialog.setArguments(extra);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.AppTheme);
    dataMasuk =
        (NilaiTugasTambahanModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_nilai_tugas_tambahan, container, false);
    init(view);
    getDialog().setTitle("Simple Dialog");
    // With cancel turned off, the only ways to close the dialog are Batal, a valid Simpan, or a
    // confirmed delete.
    setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    return view;
  }

  private void init(View view){

    buttonSimpan = view.findViewById(R.id.button_simpan);
    buttonBatal = view.findViewById(R.id.button_batal);
    buttonHapus = view.findViewById(R.id.button_hapus);

    buttonSimpan.setOnClickListener(this);
    buttonBatal.setOnClickListener(this);
    buttonHapus.setOnClickListener(this);

    // A new, unfilled entry has nothing to delete, so the button is removed from the layout.
    if(!dataMasuk.isTerisi()){
      buttonHapus.setVisibility(View.GONE);
    }

    inputUraian = view.findViewById(R.id.input_uraian);
    inputUraian.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Once both fields hold text, the score becomes "4"; this watcher reads inputNoSprin,
        // which is safe only because setValue fires it after all views are found.
        if((!inputUraian.getText().toString().isEmpty() || !inputUraian.getText().toString().equals(""))
            && (!inputNoSprin.getText().toString().isEmpty() || !inputNoSprin.getText().toString().equals(""))){
          // Nothing here lowers the score when a field is later cleared; isFormEmpty is what
          // blocks the save.
          textNilai.setText("4");
        }
      }
    });

    inputNoSprin = view.findViewById(R.id.input_no_sprin);
    inputNoSprin.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The same check sits on the second field, so the score updates whichever field is typed
        // in last.
        if((!inputUraian.getText().toString().isEmpty() || !inputUraian.getText().toString().equals(""))
            && (!inputNoSprin.getText().toString().isEmpty() || !inputNoSprin.getText().toString().equals(""))){
          textNilai.setText("4");
        }
      }
    });

    textNilai = view.findViewById(R.id.text_nilai);

    // Must run after inputNoSprin and textNilai are assigned, because these setText calls fire
    // both watchers.
    setValue();
  }

  private void setValue() {
    inputUraian.setText(dataMasuk.getUraian());
    inputNoSprin.setText(dataMasuk.getNoSprin());
  }

  private NilaiTugasTambahanModel getValue() {
    // The local dataForm shadows the field; onClick stores the returned model into the field.
    NilaiTugasTambahanModel dataForm = new NilaiTugasTambahanModel();
    dataForm.setUraian(inputUraian.getText().toString());
    dataForm.setNoSprin(inputNoSprin.getText().toString());
    // After both watchers have seen two filled fields, the text is "4", so the entry is saved with
    // score 4.
    dataForm.setNilai(Integer.parseInt(textNilai.getText().toString()));
    return dataForm;
  }

  private void dismissDialog(){
    dismiss();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_simpan:

        // On empty input, an error dialog is shown and this dialog stays open with its contents
        // kept.
        if(isFormEmpty()){
          DialogFactory
              .createGenericErrorDialog(getContext(),
                  getContext().getResources().getString(R.string.message_dialog_inputan_kosong))
              .show();
        } else {
          dataForm = getValue();
          // The host activity must implement the listener, otherwise this cast throws
          // ClassCastException.
          NilaiTugasTambahanDialogListener listener =
              (NilaiTugasTambahanDialogListener) getActivity();
          listener.onDialogSimpanClick(dataForm);
          dismiss();
        }

        break;
      case R.id.button_hapus:

        // Ya reports the original entry's sequence number and closes this fragment; Tidak closes
        // only the confirmation.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setMessage(R.string.message_dialog_hapus)
            .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {

                NilaiTugasTambahanDialogListener listener =
                    (NilaiTugasTambahanDialogListener) getActivity();
                listener.onDialogHapusClick(dataMasuk.getNoUrut());
                dismissDialog();
              }
            })
            .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
              }
            });
        builder.create();
        builder.show();

        break;
      case R.id.button_batal:
        dismiss();
        break;
    }
  }

  /**
   * True when either field has no text; text made only of spaces counts as filled.
   */
  private boolean isFormEmpty() {
    return inputUraian.getText().toString().isEmpty() || inputUraian.getText().toString().equals("")
        || inputNoSprin.getText().toString().isEmpty() || inputNoSprin.getText().toString().equals("");
  }

  /**
   * Callbacks the host implements: a save receives the new model built from the form, and a delete
   * receives the sequence number of the entry passed in.
   */
  public interface NilaiTugasTambahanDialogListener {
    void onDialogSimpanClick(NilaiTugasTambahanModel form);
    void onDialogHapusClick(int noUrutForm);
  }
}
