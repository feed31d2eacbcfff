/*
 * Shows a form for uploading a daily activity entry: a spinner chooses camera, gallery or
 * document, a multipicker picker returns the chosen file, and the user sets a date and a
 * description. Picking runs in a fixed order: a button sets the picker callback and starts the
 * picker, onActivityResult hands the result back to that picker's submit, and the callback stores
 * the path in filePath. On save, filePath, the date held in calendar and the description go to the
 * presenter, which answers through postBerhasil or postGagal. The loading box covers the form
 * while a request is pending.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.presenters.UnggahKegiatanHarianPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;
import id.go.ralsaren.smk.smkonline.views.dasbor.KegiatanHarianActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.dynamicbox.DynamicBox;

public class UnggahKegiatanHarianActivity extends AppCompatActivity implements UnggahKegiatanHarianPresenter.UnggahKegiatanHarianPresenterListener, View.OnClickListener {

    /**
     * Built with this activity as its listener, so results of postKegiatanHarian come back to
     * postBerhasil and postGagal.
     */
    private UnggahKegiatanHarianPresenter unggahKegiatanHarianPresenter;

    Toolbar mToolbar;
    LinearLayout layoutParent;
    DynamicBox loading;

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    Spinner spinnerMetodeUpload;
    LinearLayout layoutUploadFoto;
    LinearLayout layoutUploadDokumen;

    ImageView imagePreview;
    Button buttonAmbilFoto;
    Button buttonPilihFoto;
    Button buttonPilihDokumen;

    EditText inputTanggal;
    EditText inputUraian;
    Button buttonSimpan;

    /**
     * Display format for the date field; the value sent on save is formatted separately as
     * yyyy-MM-dd.
     */
    SimpleDateFormat sdf;
    /**
     * Holds the chosen date. The date dialog, its listener and the save handler all read or write
     * it, so it stays the single source of the date that is sent.
     */
    Calendar calendar;
    DatePickerDialog.OnDateSetListener date;

    boolean isImage;
    /**
     * Absolute path of the picked photo or document; null means nothing has been picked yet or the
     * last document was rejected for size, and save refuses to run while it is null.
     */
    String filePath = null;

    CameraImagePicker cameraImagePicker;
    ImagePicker imagePicker;
    FilePicker filePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unggah_kegiatan_harian);
        init();
    }

    private void init() {

        // The presenter is created first so it exists before any click can reach
        // postKegiatanHarian.
        unggahKegiatanHarianPresenter = new UnggahKegiatanHarianPresenter(UnggahKegiatanHarianActivity.this,this);

        layoutParent = findViewById(R.id.layout_parent);
        // The loading box wraps layoutParent, and its loading and offline layouts are drawn over
        // that view.
        loading = new DynamicBox(UnggahKegiatanHarianActivity.this, layoutParent);

        mToolbar = findViewById(R.id.toolbar);
        // mToolbar must be assigned before this call, because setToolbar passes the field, not its
        // parameter, to setSupportActionBar.
        setToolbar(mToolbar, R.string.text_kegiatan_harian);

        imageHeader = findViewById(R.id.image_header);
        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);
        // Runs only after the header views are found, since it writes straight into them.
        setHeader();

        spinnerMetodeUpload = findViewById(R.id.spinner_metode_upload);
        layoutUploadFoto = findViewById(R.id.layout_upload_foto);
        layoutUploadDokumen = findViewById(R.id.layout_upload_dokumen);
        imagePreview = findViewById(R.id.image_preview);
        buttonAmbilFoto = findViewById(R.id.button_ambil_foto);
        buttonAmbilFoto.setOnClickListener(this);
        buttonPilihFoto = findViewById(R.id.button_pilih_foto);
        buttonPilihFoto.setOnClickListener(this);
        buttonPilihDokumen = findViewById(R.id.button_pilih_dokumen);
        buttonPilihDokumen.setOnClickListener(this);
        inputTanggal = findViewById(R.id.input_tanggal);
        inputTanggal.setOnClickListener(this);
        inputUraian = findViewById(R.id.input_uraian);
        buttonSimpan = findViewById(R.id.button_simpan);
        buttonSimpan.setOnClickListener(this);
        setValue();

         // The pickers are built last; their callbacks are attached only when a button is clicked,
         // just before each pick starts.
         cameraImagePicker = new CameraImagePicker(this);
         imagePicker = new ImagePicker(this);
         filePicker = new FilePicker(this);
    }


    private void setToolbar(Toolbar toolbar, @StringRes int title){

        toolbar.setTitle(title);
        // The subtitle shows the year and semester stored in preferences.
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));

        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void setHeader(){
        // When isPP is true, the header shows the stored data of the member being assessed instead
        // of the user's own data.
        if (!PreferenceHelper.isPP(this)){
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        }
        else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setValue(){

        // Spinner positions map to the switch below, so the order of R.array.metode_upload must
        // stay camera, gallery, document.
        ArrayAdapter<String> metodeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.metode_upload));
        metodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMetodeUpload.setAdapter(metodeAdapter);

        spinnerMetodeUpload.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each case shows exactly one pick button or the document section and hides the
                // others. A path picked earlier stays in filePath after the method changes.
                switch (i){
                    case 0: // KAMERA
                        layoutUploadFoto.setVisibility(View.VISIBLE);
                        buttonAmbilFoto.setVisibility(View.VISIBLE);
                        buttonPilihFoto.setVisibility(View.GONE);
                        layoutUploadDokumen.setVisibility(View.GONE);
                        break;
                    case 1: // GALERI
                        layoutUploadFoto.setVisibility(View.VISIBLE);
                        buttonAmbilFoto.setVisibility(View.GONE);
                        buttonPilihFoto.setVisibility(View.VISIBLE);
                        layoutUploadDokumen.setVisibility(View.GONE);
                        break;
                    case 2: // DOKUMEN
                        layoutUploadFoto.setVisibility(View.GONE);
                        buttonAmbilFoto.setVisibility(View.GONE);
                        buttonPilihFoto.setVisibility(View.GONE);
                        layoutUploadDokumen.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sdf= new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // The field starts with today's date, and calendar also starts at now, so saving without
        // opening the dialog sends today's date.
        inputTanggal.setText(sdf.format(new Date()));
        calendar = Calendar.getInstance();

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged.
                // Calendar is updated before the text so the save handler and a reopened dialog
                // see the new date.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                inputTanggal.setText(sdf.format(calendar.getTime()));
            }

        };

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results with any other request code are dropped; only a matching
        // code reaches the picker whose submit fires the callback set in ambilFoto, pilihFoto or
        // pilihFile.
        if (resultCode == Activity.RESULT_OK) {
            // request code kamera, galeri dan berkas dari multipicker
            if (requestCode == 4222) {
                cameraImagePicker.submit(data);
            }
            else if (requestCode == 3111){
                imagePicker.submit(data);
            }
            else if (requestCode == 7555){
                filePicker.submit(data);
            }
        }
    }

    private void postKegiatanHarian(String foto, String waktu, String deskripsi){

        // The network is checked before the loading layout appears, so an offline attempt never
        // leaves the spinner showing.
        if (NetworkUtil.isNetworkConnected(UnggahKegiatanHarianActivity.this)) {
            loading.showLoadingLayout();
            unggahKegiatanHarianPresenter.postKegiatanHarian(foto, waktu, deskripsi);
        }else{
            setInternetOffLayout();
        }

    }



    private void setInternetOffLayout(){
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));

        // Tapping the offline layout calls recreate(), which rebuilds the activity and runs init
        // again.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recreate();
            }
        });
        // Any layout already showing is hidden before the offline layout is shown.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch ( item.getItemId()) {
            case android.R.id.home:
                // Without a declared parent activity, the up arrow behaves like the back button;
                // otherwise it navigates up within the same task.
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_ambil_foto:
                ambilFoto();
                break;
            case R.id.button_pilih_foto:
                pilihFoto();
                break;
            case R.id.button_pilih_dokumen:
                pilihFile();
                break;
            case R.id.button_simpan:

                if (filePath != null){
                    // The description must hold at least one character; whitespace-only text
                    // passes this check.
                    if (!inputUraian.getText().toString().isEmpty() && !inputUraian.getText().toString().equals("")){

                        // Converts the chosen date from the display format to yyyy-MM-dd; for
                        // example, 07/03/yyyy in the field is sent as yyyy-03-07.
                        String sDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                        postKegiatanHarian(filePath, sDate, inputUraian.getText().toString());
                    }
                    else
                    {
                        SnackbarFactory.showSnakbarMessage(layoutParent, getResources().getString(R.string.message_dialog_inputan_kosong));
                    }
                }else{
                    SnackbarFactory.showSnakbarMessage(layoutParent, getResources().getString(R.string.message_file_tidak_ditemukan));
                }
                break;
            case R.id.input_tanggal:
                // The dialog opens on the date already stored in calendar, so reopening it shows
                // the last choice.
                new DatePickerDialog(UnggahKegiatanHarianActivity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }


    private void ambilFoto(){
        // The callback is set again on each click, replacing the previous one, before the camera
        // starts.
        cameraImagePicker.setImagePickerCallback(new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> images) {

                // Only the first chosen image is used. The small thumbnail is decoded for the
                // preview, while the original path is the one kept for upload.
                Bitmap myBitmap = BitmapFactory.decodeFile(images.get(0).getThumbnailSmallPath());
                imagePreview.setImageBitmap(myBitmap);

                isImage = true;
                filePath = images.get(0).getOriginalPath();

            }

            @Override
            public void onError(String message) {
                Log.d("err pick from camera", message);
            }
        });
        cameraImagePicker.pickImage();
    }


    private void pilihFoto(){
        imagePicker.setImagePickerCallback(new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> images) {

                // Works like the camera callback: the first image's thumbnail is previewed and its
                // original path is stored.
                Bitmap myBitmap = BitmapFactory.decodeFile(images.get(0).getThumbnailSmallPath());
                imagePreview.setImageBitmap(myBitmap);
                isImage = true;

                filePath = images.get(0).getOriginalPath();
            }

            @Override
            public void onError(String message) {
                Log.d("err pick from device", message);
            }
        });
        imagePicker.pickImage();
    }

    private void pilihFile(){
        filePicker.setFilePickerCallback(new FilePickerCallback() {
            @Override
            public void onFilesChosen(List<ChosenFile> files) {

                // A document clears isImage and does not change the image preview, so a photo
                // shown earlier stays visible.
                isImage = false;
                filePath = files.get(0).getOriginalPath();

                File file = new File(filePath);
                long fileSizeInBytes = file.length();
                // Integer division rounds down to whole kilobytes. A file of 10,240,000 bytes is
                // 10000 KB and passes, while 10,241,024 bytes is 10001 KB and is rejected.
                long fileSizeInKB = fileSizeInBytes / 1024;

                if (fileSizeInKB > (10000)){
                    // Clearing the path makes the next save show the file-not-found message
                    // instead of uploading the oversized file.
                    filePath = null;
                    SnackbarFactory.showSnakbarMessage(layoutParent, "File tidak boleh lebih dari 10MB");
                }


            }

            @Override
            public void onError(String message) {
                Log.d("err pick from device", message);
            }
        });
        filePicker.pickFile();
    }




    @Override
    public void postBerhasil(String message) {

        loading.hideAll();
        // Opens the activity list with a success message and then finishes this form, so going
        // back does not return to the submitted entry.
        startActivity(KegiatanHarianActivity.getStartIntent(UnggahKegiatanHarianActivity.this, false, "Data berhasil tersimpan."));
        finish();

    }

    @Override
    public void postGagal(String message) {
        // The loading layout is hidden so the form can be used again. The presenter's message is
        // not shown; a fixed text is shown instead.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "gagal" );
    }



    private String bitmapToBase64(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses to PNG, which is lossless, so the quality value of 100 does not change the
        // result. The encoded string uses Base64.DEFAULT, which inserts line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArrayImage = byteArrayOutputStream.toByteArray();

        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
    }

    private Bitmap base64ToBitmap(String base){
        // Decodes with the same DEFAULT flag used for encoding. BitmapFactory.decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] decodedString = Base64.decode(base.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }
}
