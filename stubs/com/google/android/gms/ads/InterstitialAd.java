/* Stand-in for the Google Mobile Ads interstitial, which no registry serves: loadAd makes it loaded, and
 * show() on a loaded ad counts as shown and closed at once. It logs each load and show under its name. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
		Log.d("InterstitialAd", "loadAd");
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.d("InterstitialAd", "show");
			adListener.onAdClosed();
		}
	}
}
