/*
 * Holds the ad unit id strings that SettingsActivity passes to its banner and interstitial, plus
 * two store page URL strings. All of them are public, static and non-final.
 */
package arrow.sheep.cloud;

public class arrowconst {

	public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
	public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
	public static String RATE_APP_LINK="https://play.google.com/store/apps/details?id=arrow.sheep.cloud";
	public static String MORE_APPS_LINK="https://play.google.com/store/apps/developer?id=Sample+Studio";
}
