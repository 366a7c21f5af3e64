/*
 * Shows a swipeable book of page images for one phone brand, picked by the launching intent's
 * "position" extra, with a banner ad and back, next and share buttons. onCreate stores that value
 * in the static listpos and builds a HomePagerAdapter, which reads listpos again to size and fill
 * its pages. Back and next clicks move the pager by one page. Share saves a JPEG snapshot of the
 * image layout into the file field, which the share step then attaches.
 */
package com.mobile.secret.codes_latest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BookActivity extends Activity implements View.OnClickListener {

	ViewPager viewPager;
	HomePagerAdapter adapter;

	RelativeLayout imagelayout;
	ImageView previous, next, shareapp, border;
	/**
	 * Samsung List images
	 * */
	private int samsungImages[] = { R.drawable.smsung_page_01, R.drawable.smsung_page_02, R.drawable.smsung_page_03,
			R.drawable.smsung_page_04, R.drawable.smsung_page_05 };
	/**
	 * HTC List images
	 * */
	private int htcImages[] = { R.drawable.htc_01, R.drawable.htc_02 };

	/**
	 * Qmobile List images
	 * */
	private int qmobileImages[] = { R.drawable.qmobile_page_01, R.drawable.qmobile_02 };

	/**
	 * OPPO List images
	 * */
	private int oppoImages[] = { R.drawable.oppo_page_01, R.drawable.oppo_page_02 };

	int[] imagearray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book);

		
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adlayout);

		// Create the adView.
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// Add the AdView to the view hierarchy.
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		border = (ImageView)findViewById(R.id.imgborder);
		/** Check Network Connection */
		if (isConnectingToInternet() == true) {
			adLayout.setVisibility(View.VISIBLE);
			border.setVisibility(View.VISIBLE);
		} else {
			adLayout.setVisibility(View.GONE);
			border.setVisibility(View.GONE);
		}
		

		
		previous = (ImageView) findViewById(R.id.back);
		next = (ImageView) findViewById(R.id.next);
		previous.setOnClickListener(this);
		next.setOnClickListener(this);
		shareapp=(ImageView)findViewById(R.id.share);
		shareapp.setOnClickListener(this);
		imagelayout = (RelativeLayout) findViewById(R.id.imagelayout1);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// Screen size in pixels goes to the adapter, which scales each page bitmap to the screen
		// width plus 100 by the screen height.
		DisplayMetrics mt = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mt);
		int screenwidth = mt.widthPixels;
		int screenheight = mt.heightPixels;
		// listpos is static because HomePagerAdapter reads it to pick the page count and images,
		// so it must be set before setAdapter. Values 0 to 3 map to samsungImages, qmobileImages,
		// htcImages and oppoImages, and the adapter uses the same mapping.
		listpos = this.getIntent().getExtras().getInt("position");
		getIntent().getIntExtra("position", 0);
		// The two if chains leave adapter null for any listpos outside 0 to 3.
		if (listpos == 0) {
			adapter = new HomePagerAdapter(this, screenwidth, screenheight, samsungImages);
		} else if (listpos == 1) {
			adapter = new HomePagerAdapter(this, screenwidth, screenheight, qmobileImages);
		}

		if (listpos == 2) {
			adapter = new HomePagerAdapter(this, screenwidth, screenheight, htcImages);
		} else if (listpos == 3) {
			adapter = new HomePagerAdapter(this, screenwidth, screenheight, oppoImages);
		}

		viewPager.setAdapter(adapter);

	}

	public static int listpos;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// ViewPager clamps the requested index, so back on the first page or next on the last
			// leaves the page unchanged.
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

			break;
		case R.id.next:
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
			break;

		case R.id.share:
			// Save the current page as an image and share it
			try {
				// saveImage must run first because it assigns file, which the intent attaches
				// below; if it throws, break skips sharing and the exception is only printed.
				saveImage();
			} catch (IOException e) {
				e.printStackTrace();
				break;
			}
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			try {
				startActivity(Intent.createChooser(share, "Share photo"));
			} catch (Exception e) {
				Toast.makeText(this, e.toString() + "Error", Toast.LENGTH_LONG).show();
			}

			break;
		}
	}

	public static boolean isSdPresent() {

		// Only an exact MEDIA_MOUNTED state counts, so a read-only or missing card returns false
		// and saveImage falls back to internal storage.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	// This function is used to load the bitmap of a view
	public static Bitmap loadBitmapFromView(View v) {
		// The drawing cache is on only for the capture and switched off right after the copy is
		// made.
		v.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
		v.setDrawingCacheEnabled(false);
		return bitmap;
	}

	/** This method is used for Check Network Connectivity */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			// Returns true at the first network reported in state CONNECTED; a null manager, a
			// null array or no connected network gives false.
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private String externalStorage = Environment.getExternalStoragePublicDirectory(
			Environment.DIRECTORY_PICTURES).toString();
	private String folderName = "/3gpackages/";
	File file;

	private void saveImage() throws IOException {
		String _location;
		// Mounted storage sends the image to the public Pictures subfolder, created with any
		// missing parents; otherwise it goes to the same-named folder under the app's private
		// files directory.
		if (isSdPresent()) {
			

			File folder = new File(externalStorage + folderName);

			if (!folder.exists()) {
				folder.mkdirs();
			}

			_location =externalStorage + folderName;
		} else {
			try {

				File myNewFolder = new File(getFilesDir() + folderName);
				if (!myNewFolder.exists())
					myNewFolder.mkdir();

			} catch (Exception e) {
				Toast.makeText(this, "Desire folder in sd card not found", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			_location = getFilesDir() + folderName;
		}
		Calendar currentDate = Calendar.getInstance();
		// Year, short month name, day, unpadded hour, minutes and seconds; two saves in the same
		// second get the same name, and the second overwrites the first.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMMddHmmss");
		String dateNow = formatter.format(currentDate.getTime());

		file = new File(_location + "/" + dateNow +".9.JPEG");

		

		/**
		 * This is the section where file is use for create and save and write
		 * operation
		 */
		try (FileOutputStream fos = new FileOutputStream(file)) {
			// The snapshot is of the layout with id imagelayout1 as it is drawn at this moment.
			RelativeLayout saveimag = (RelativeLayout) findViewById(R.id.imagelayout1);
			saveimag.setDrawingCacheEnabled(true);
			Bitmap bitmap1 = Bitmap.createBitmap(saveimag.getDrawingCache());
			saveimag.setDrawingCacheEnabled(false);
			bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			fos.close();

			Toast.makeText(this, "Successfully saved", Toast.LENGTH_LONG).show();

		} catch (FileNotFoundException e) {

			Toast.makeText(this, e.toString() + "Error", Toast.LENGTH_LONG).show();
			// A file that cannot be opened is shown in a toast and rethrown, so onClick skips
			// sharing.
			throw e;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
}
