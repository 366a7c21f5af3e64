/*
 * Robolectric tests of BookActivity, each opened through open() with a set index. They check the
 * page count and bitmap size for every set, and that the ad area hides unless a network is
 * connected. They also check that next and back stop at both ends, and that share writes a
 * decodable JPEG. The two share tests run the same flow through shareAndCheck and differ only in
 * external storage state, which decides the folder the file lands in.
 */
package com.mobile.secret.codes_latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {

	/**
	 * Builds the activity through create, start, resume and visible with the set index in its
	 * intent. It then idles the main looper so anything posted to the main thread during setup has
	 * run before the test inspects views.
	 */
	static BookActivity open(int position) {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(context, BookActivity.class).putExtra("position", position);
		BookActivity book = Robolectric.buildActivity(BookActivity.class, intent).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		return book;
	}

	@Test
	public void eachSetShowsItsOwnPagesScaledToScreen() {
		// Each row pairs a set's first-page drawable with its expected page count, indexed by list
		// position; e.g. position 0 expects smsung_page_01 and 5 pages.
		int[][] sets = { { R.drawable.smsung_page_01, 5 }, { R.drawable.qmobile_page_01, 2 },
				{ R.drawable.htc_01, 2 }, { R.drawable.oppo_page_01, 2 } };
		for (int position = 0; position < sets.length; position++) {
			BookActivity book = open(position);
			ViewPager pager = book.findViewById(R.id.viewpager);
			DisplayMetrics metrics = book.getResources().getDisplayMetrics();
			// The pager's first child is the page for item 0, and that page's first child is the
			// TouchImageView holding the bitmap.
			ViewGroup page = (ViewGroup) pager.getChildAt(0);
			Bitmap shown = ((BitmapDrawable) ((TouchImageView) page.getChildAt(0)).getDrawable()).getBitmap();
			Bitmap art = BitmapFactory.decodeResource(book.getResources(), sets[position][0]);

			assertEquals(sets[position][1], pager.getAdapter().getCount());
			// The shown bitmap must be 100 pixels wider than the screen but exactly as high; e.g.
			// a 320-pixel-wide screen gives a 420-pixel-wide page.
			assertEquals(metrics.widthPixels + 100, shown.getWidth());
			assertEquals(metrics.heightPixels, shown.getHeight());
			// Matching the top-left pixel against this set's decoded art checks the page came from
			// the right set, not merely that some bitmap was shown.
			assertEquals(art.getPixel(0, 0), shown.getPixel(0, 0));
		}
	}

	@Test
	public void adAreaShownOnlyWhenSomeNetworkIsConnected() {
		// With Robolectric's default connectivity the ad area is visible, which is the baseline
		// before the network types are changed.
		assertEquals(View.VISIBLE, open(0).findViewById(R.id.adlayout).getVisibility());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A network that is still connecting counts as offline here.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			// Both mobile and Wi-Fi report as available (the fourth argument is true) but still
			// connecting, so the ad area must hide on connection state, not availability.
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
					type, 0, true, NetworkInfo.State.CONNECTING));
		}
		BookActivity book = open(0);

		assertEquals(View.GONE, book.findViewById(R.id.adlayout).getVisibility());
		// The image border is hidden together with the ad layout.
		assertEquals(View.GONE, book.findViewById(R.id.imgborder).getVisibility());
	}

	@Test
	public void nextAndBackMoveOnePageAndStopAtEnds() {
		// Position 1 is a two-page set, so a single step reaches the last page.
		BookActivity book = open(1);
		ViewPager pager = book.findViewById(R.id.viewpager);

		// Back on the first page leaves the pager at 0 rather than wrapping or going below it.
		book.findViewById(R.id.back).performClick();
		assertEquals(0, pager.getCurrentItem());
		book.findViewById(R.id.next).performClick();
		assertEquals(1, pager.getCurrentItem());
		// A second next on the last page (index 1 of 2) keeps the pager at 1.
		book.findViewById(R.id.next).performClick();
		assertEquals(1, pager.getCurrentItem());
		book.findViewById(R.id.back).performClick();
		assertEquals(0, pager.getCurrentItem());
	}

	/**
	 * Clicks share and reads the chooser the activity started; the real SEND intent sits inside it
	 * under EXTRA_INTENT, and its EXTRA_STREAM path names the saved file. The file is returned so
	 * each caller can check its folder.
	 */
	static File shareAndCheck(BookActivity book) {
		book.findViewById(R.id.share).performClick();

		Intent chooser = shadowOf(book).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		File file = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share photo", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
		// Only the suffix of the saved name is checked, so the rest of the name may vary.
		assertTrue(file.getName().endsWith(".9.JPEG"));
		// Decoding the file proves a readable image was written, not just that a path was
		// returned.
		assertNotNull(BitmapFactory.decodeFile(file.getPath()));
		return file;
	}

	@Test
	public void shareSavesPageInAppFilesWithoutExternalStorage() {
		// With external storage reported removed, the page must land in a 3gpackages folder under
		// the app's own files directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		BookActivity book = open(0);

		File file = shareAndCheck(book);

		assertEquals(new File(book.getFilesDir(), "3gpackages"), file.getParentFile());
	}

	@Test
	public void shareSavesPageInSharedPicturesWithExternalStorage() {
		// Mounted storage sends the page to the same-named folder under the public Pictures
		// directory; position 2 also checks a different set than the other share test.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BookActivity book = open(2);

		File file = shareAndCheck(book);

		assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"3gpackages"), file.getParentFile());
	}
}
