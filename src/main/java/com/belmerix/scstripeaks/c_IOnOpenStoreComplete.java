/*
 * Callback that gets the service token and the products on offer in the store.
 */
package com.belmerix.scstripeaks;

interface c_IOnOpenStoreComplete{
	abstract void p_OnOpenStoreComplete(int t_serviceToken,c_Product[] t_availableItems);
}
