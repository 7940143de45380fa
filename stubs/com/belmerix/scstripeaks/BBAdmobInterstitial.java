// Stand-in for the ad network's interstitial: shows nothing, only counts the interstitials shown.
package com.belmerix.scstripeaks;

class BBAdmobInterstitial{
	int shown;
	void ShowAd(){
		shown+=1;
	}
}
