/*
 * Installs MultiDex on the base context before the application attaches it, so classes in
 * secondary dex files can load.
 */
package com.mobile.secret.codes_latest;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class MultiDexClass extends MultiDexApplication {

	@Override
	protected void attachBaseContext(Context base) {
		MultiDex.install(base);
		super.attachBaseContext(base);
	}

}
