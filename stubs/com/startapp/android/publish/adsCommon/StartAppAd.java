/* Stand-in for the StartApp ad SDK, which no registry serves: it shows nothing and logs each call under its name. */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void init(Activity activity, String devId, String appId) {
		Log.d("StartAppAd", "init");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.d("StartAppAd", "showSplash");
	}

	public static void onBackPressed(Activity activity) {
		Log.d("StartAppAd", "onBackPressed");
	}
}
