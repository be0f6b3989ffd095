// Stand-in for the ad SDK's banner view, which can't be had here. It is a plain empty View that
// takes its settings and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends a plain View, while the SDK's AdView is a ViewGroup that holds the ad's own views.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** No ad is ever served. */
	public void loadAd(AdRequest adRequest) {
	}
}
