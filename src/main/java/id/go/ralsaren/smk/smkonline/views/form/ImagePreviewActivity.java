/*
 * Loads one image from a URL passed in the intent, fits it to the screen, and lets the user pan
 * with one finger and pinch-zoom with two. Picasso's success callback sets the starting fit
 * matrix; onTouch then changes that matrix on each gesture and applies it to the ImageView. If
 * loading fails, the activity closes and hands the URL to another app.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.api.ApiService;

import java.net.URI;

public class ImagePreviewActivity extends AppCompatActivity implements View.OnTouchListener {
	
	private static final String EXTRA_URL_IMAGE = "id.go.ralsaren.smk.smkonline.views.form.ImagePreviewActivity.EXTRA_URL_IMAGE";
	
	
	/**
	 * The URL may be relative; onCreate resolves it against ApiService.API_ENDPOINT.
	 */
	public static Intent getStartIntent(Context context, String urlImage) {
		Intent startIntent = new Intent(context, ImagePreviewActivity.class);
		startIntent.putExtra(EXTRA_URL_IMAGE, urlImage);
		return startIntent;
	}
	
	
	
	private float[] matrixValues = new float[9];
	private int lebarGambar;
	private int tinggiGambar;
	
	
	/**
	 * matrix is the live transform; savedMatrix is its copy at the start of a gesture, and each
	 * move starts again from that copy.
	 */
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	
	public static final int NONE = 0;
	public static final int DRAG = 1;
	public static final int ZOOM = 2;
	/**
	 * Gesture state is static, so it is shared by every instance of this activity.
	 */
	public static int mode = NONE;
	PointF start = new PointF();
	public static PointF mid = new PointF();
	float oldDist;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_preview);
		
		final ImageView image = (ImageView) findViewById(R.id.image);
		
		if(getIntent().hasExtra(EXTRA_URL_IMAGE)) {
			// URI.resolve keeps an absolute URL unchanged and joins a relative path onto the
			// endpoint.
			final String urlFile = URI.create(ApiService.API_ENDPOINT).resolve(getIntent().getStringExtra(EXTRA_URL_IMAGE)).toString();
			Picasso.with(this).load(urlFile).into(image, new com.squareup.picasso.Callback() {
				@Override
				public void onSuccess() {
					
					Drawable drawable1 = image.getDrawable();
					lebarGambar = drawable1.getMinimumWidth();
					tinggiGambar = drawable1.getMinimumHeight();
					
					DisplayMetrics dm1 = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(dm1);
					
					RectF image1 = new RectF(0,0, lebarGambar, tinggiGambar);
					RectF screen1 = new RectF(0,0,dm1.widthPixels, dm1.heightPixels);
					
					Matrix m1 = new Matrix();
					// CENTER scales evenly to fit and centres the image: a 1000x500 image on a
					// 1080x1920 screen scales by 1.08 to 1080x540, with 690 px above and below.
					m1.setRectToRect(image1, screen1, Matrix.ScaleToFit.CENTER);
					
					image.setImageMatrix(m1);
					matrix.setRectToRect(image1, screen1, Matrix.ScaleToFit.CENTER);
				}
				
				@Override
				public void onError() {
					// On failure the viewer closes and the same URL is passed to any app that
					// handles ACTION_VIEW.
					finish();
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFile));
					startActivity(i);
				}
			});
			
			
			image.setOnTouchListener(this);
		} else {
			finish();
		}
		
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		ImageView view1 = (ImageView) view;
		// Masking removes the pointer index bits, so second-finger events match
		// ACTION_POINTER_DOWN and ACTION_POINTER_UP.
		switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				savedMatrix.set(matrix);
				start.set(motionEvent.getX(), motionEvent.getY());
				mode = DRAG;
				break;
			
			case MotionEvent.ACTION_UP:
			// Lifting any finger ends both drag and zoom; moving again needs a new ACTION_DOWN.
			case MotionEvent.ACTION_POINTER_UP:
				mode = NONE;
				break;
			
			
			case MotionEvent.ACTION_POINTER_DOWN:
				oldDist = spacing(motionEvent);
				// Fingers closer than 10 px are ignored, which keeps oldDist from being too small
				// to divide by.
				if (oldDist > 10f) {
					savedMatrix.set(matrix);
					midPoint(mid, motionEvent);
					mode = ZOOM;
				}
				break;
			
			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG) {
					matrix.set(savedMatrix);
					matrix.postTranslate(motionEvent.getX() - start.x, motionEvent.getY() - start.y); // create the transformation in the matrix of points
				} else if (mode == ZOOM) {
					float newDist = spacing(motionEvent);
					if (newDist > 10f) {
						matrix.set(savedMatrix);
						// The scale is relative to the gesture start: fingers moving from 100 px
						// apart to 150 px give 1.5, centred on mid.
						float scale = newDist / oldDist;
						matrix.postScale(scale, scale, mid.x, mid.y);
					}
				}
				break;
		}
		// perform the transformation
		view1.setImageMatrix(matrix);
		return true;
	}
	
	/**
	 * Distance between the first two pointers, e.g. (0,0) and (30,40) give 50; the event must have
	 * two pointers.
	 */
	private float spacing(MotionEvent event) {
		float x1 = event.getX(0) - event.getX(1);
		float y1 = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x1 * x1 + y1 * y1);
	}
	
	/**
	 * Average of the first two pointers, e.g. (100,200) and (300,400) give (200,300).
	 */
	private void midPoint(PointF point, MotionEvent event) {
		float x1 = event.getX(0) + event.getX(1);
		float y1 = event.getY(0) + event.getY(1);
		point.set(x1 / 2, y1 / 2);
	}
	
}
