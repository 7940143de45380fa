// Stand-in for the ad network's banner: shows nothing, only keeps whether the banner would show.
package com.belmerix.scstripeaks;

class BBAdmob{
	boolean showing;
	void ShowAdView(int style,int layout){
		showing=true;
	}
	void HideAdView(){
		showing=false;
	}
}
