/*
 * Callback that gets the service token and product once a purchase completes.
 */
package com.belmerix.scstripeaks;

interface c_IOnBuyProductComplete{
	abstract void p_OnBuyProductComplete(int t_serviceToken,c_Product t_product);
}
