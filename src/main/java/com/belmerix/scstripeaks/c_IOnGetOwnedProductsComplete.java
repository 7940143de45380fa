/*
 * Callback that gets the service token and the array of owned products.
 */
package com.belmerix.scstripeaks;

interface c_IOnGetOwnedProductsComplete{
	abstract void p_OnGetOwnedProductsComplete(int t_serviceToken,c_Product[] t_ownedItems);
}
