// Stand-in for the ad SDK's interstitial, which can't be had here. No ad is ever served, so it
// never loads and never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	/**
	 * Drops the listener, which the SDK keeps and calls when an ad loads or fails.
	 */
	public void setAdListener(AdListener adListener) {
	}

	/**
	 * Always false here, where the SDK returns true once an ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
