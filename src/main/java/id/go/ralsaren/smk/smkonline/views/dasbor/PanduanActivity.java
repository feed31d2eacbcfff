/*
 * Shows the guide screen: a static layout plus a toolbar with the guide title and a year and
 * semester subtitle taken from preferences. Up navigation goes to the declared parent activity, or
 * acts as back when none is declared.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

public class PanduanActivity extends AppCompatActivity {

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.PanduanActivity";

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panduan);
        init();
    }

    private void init() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        // Only non-null after setSupportActionBar above, and the arrow it enables is handled by
        // the android.R.id.home case.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setToolbar(Toolbar mToolbar) {
        mToolbar.setTitle(R.string.text_panduan);
        mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // No declared parent means up simply finishes this screen like back.
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
