/*
 * Robolectric tests of MainActivity's window flags, ad area by connectivity, start-button flow,
 * store links and back handling. The ad classes log each call under their own tags, StartAppAd and
 * InterstitialAd. logs() turns those ShadowLog entries into an ordered message list, so tests can
 * assert which ad calls happened and in what order.
 */
package com.mobile.secret.codes_latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Collects the messages logged under the tag, in the order they were logged.
	 */
	static java.util.List<String> logs(String tag) {
		java.util.List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startScreenOpensFullScreenWithAdsShownWhenOnline() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Checking the activity's application object confirms MultiDexClass is the app's
		// application class.
		assertTrue(activity.getApplication() instanceof MultiDexClass);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Setup must call init and then showSplash, in that order and nothing more.
		assertEquals(Arrays.asList("init", "showSplash"), logs("StartAppAd"));
		LinearLayout adLayout = activity.findViewById(R.id.adlayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, adLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imgborder).getVisibility());
		// A single loadAd during setup means the interstitial is preloaded before any click.
		assertEquals(Arrays.asList("loadAd"), logs("InterstitialAd"));
	}

	@Test
	public void startScreenHidesAdAreaWithoutNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection at all, unlike BookActivityTest, which sets
		// per-type states.
		shadowOf(cm).setActiveNetworkInfo(null);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals(View.GONE, activity.findViewById(R.id.adlayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.imgborder).getVisibility());
	}

	@Test
	public void startOpensBrandListAndShowsInterstitialThenLoadsNext() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		activity.findViewById(R.id.start).performClick();

		assertEquals(List.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// show() on a loaded interstitial reports it closed at once. The second loadAd therefore
		// shows that a fresh ad is requested after the first one is shown.
		assertEquals(Arrays.asList("loadAd", "show", "loadAd"), logs("InterstitialAd"));
	}

	@Test
	public void rateUsAndMoreAppsOpenTheirStorePages() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = { R.id.rateus, R.id.moreapp };
		// Only substrings are checked: the rate page must name this package's store details, and
		// the more-apps page a developer listing.
		String[] pages = { "details?id=com.mobile.secret.codes_latest", "developer?id=" };

		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// Each click's intent is popped in turn, so each pass checks only its own button.
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertTrue(view.getDataString().contains(pages[i]));
		}
	}

	@Test
	public void backGoesToAdSdkThenFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		activity.onBackPressed();

		// Index 2 follows init and showSplash from setup, so back must call
		// StartAppAd.onBackPressed, and the activity must also finish.
		assertEquals("onBackPressed", logs("StartAppAd").get(2));
		assertTrue(activity.isFinishing());
	}
}
