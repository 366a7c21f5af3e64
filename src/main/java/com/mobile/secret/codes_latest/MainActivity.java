/*
 * Home screen that starts the StartApp and AdMob SDKs, shows a banner, and offers three buttons.
 * Start opens the List activity, and the other two open store pages through a view intent. An
 * interstitial is loaded in onCreate and loaded again whenever one is closed, so the start button
 * normally has one ready. The banner area is shown or hidden once, from a connectivity check made
 * in onCreate.
 */
package com.mobile.secret.codes_latest;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends Activity {

	ImageView rateus, moreapp, start, border;
	private InterstitialAd mInterstitialAd;
	ListView listView;
	 private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature and fullscreen flags are set before any content is added, since
		// requesting a window feature after setContentView throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		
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

	
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		// Each close of the ad reloads it through the listener below, keeping one interstitial in
		// progress for the next start click.
		requestNewInterstitial();
	
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Load the next interstitial.
				requestNewInterstitial();
				super.onAdClosed();

			}
		});

		start = (ImageView) findViewById(R.id.start);
		rateus = (ImageView) findViewById(R.id.rateus);
		moreapp = (ImageView) findViewById(R.id.moreapp);

		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), List.class);
				startActivity(intent);
				// show is called right after startActivity, using whatever interstitial has
				// finished loading by then.
				mInterstitialAd.show();

			}
		});
		
		rateus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent ratus=new Intent("android.intent.action.VIEW");
     			ratus.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mobile.secret.codes_latest&hl=en"));
     			startActivity(ratus);
				
				
			}
		});
		
		moreapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent moreApps=new Intent("android.intent.action.VIEW");
     			moreApps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledev&hl=en"));
     			startActivity(moreApps);
				
			}
		});

	}

	// Request new Interstitial
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private boolean isConnectingToInternet() {
		// Unlike the check in BookActivity, this looks only at the active network and also counts
		// one that is still connecting; a null active network means offline.
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		
		// StartApp gets the back event before super.onBackPressed finishes the activity.
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
		
		
	}
}
