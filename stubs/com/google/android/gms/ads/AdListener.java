// Stand-in for Google's AdMob ad listener, which no registry here serves: callbacks that do nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
