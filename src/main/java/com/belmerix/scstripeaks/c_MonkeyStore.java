/*
 * Keeps the product list and runs each request in two steps. p_OpenStoreAsync, p_BuyProductAsync
 * or p_GetOwnedProductsAsync records a state of 1, 2 or 3 and a callback, then registers with
 * bb_asyncevent. The next p_UpdateAsyncEvents makes the native call and reports to that callback.
 * Products must be added before opening, because the open call receives the list as it stands
 * then.
 */
package com.belmerix.scstripeaks;

import java.util.ArrayList;

// In-app store over the billing service: one operation at a time, its callback delivered by bb_asyncevent.
class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m_native=new BBMonkeyStore();
	ArrayList<c_Product> m_products=new ArrayList<c_Product>();
	boolean m_open=false;
	int m_state=0;
	Object m_onComplete=null;
	c_Product m_buying=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	public final int p_AddProducts(String[] t_ids,int t_type){
		for(String t_id:t_ids){
			c_Product t_p=(new c_Product()).m_Product_new();
			t_p.identifier=t_id;
			t_p.type=t_type;
			m_products.add(t_p);
		}
		return 0;
	}
	/**
	 * p_IsBusy stays true from this call until p_UpdateAsyncEvents handles the request.
	 */
	public final int p_Start(int t_state,Object t_onComplete){
		m_state=t_state;
		m_onComplete=t_onComplete;
		bb_asyncevent.g_AddAsyncEventSource(this);
		return 0;
	}
	public final int p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		return p_Start(1,t_onComplete);
	}
	public final boolean p_IsOpen(){
		return m_open;
	}
	public final boolean p_IsBusy(){
		return m_state!=0;
	}
	public final c_Product p_GetProduct(String t_id){
		for(c_Product t_p:m_products){
			if(t_p.identifier.equals(t_id)){
				return t_p;
			}
		}
		return null;
	}
	public final int p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		m_buying=t_product;
		return p_Start(2,t_onComplete);
	}
	public final int p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		return p_Start(3,t_onComplete);
	}
	// Consumables are used up on purchase, so only non-consumables count as owned.
	public final c_Product[] p_Owned(){
		ArrayList<c_Product> t_owned=new ArrayList<c_Product>();
		for(c_Product t_p:m_products){
			// Every product's flag is rewritten here, so a product the native store no longer
			// reports is cleared.
			t_p.owned=t_p.type==2 && m_native.Owns(t_p.identifier);
			if(t_p.owned){
				t_owned.add(t_p);
			}
		}
		return t_owned.toArray(new c_Product[0]);
	}
	public final void p_UpdateAsyncEvents(){
		// The state and callback are taken and cleared, and the source removed, before any
		// callback runs. This lets a callback start the next request without it being wiped.
		int t_state=m_state;
		Object t_onComplete=m_onComplete;
		m_state=0;
		m_onComplete=null;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(t_state==1){
			c_Product[] t_items=m_products.toArray(new c_Product[0]);
			int t_result=m_native.OpenStore(t_items);
			// Only a result of 0 marks the store open. p_Owned then refreshes every product's
			// owned flag before the callback sees the items.
			m_open=t_result==0;
			p_Owned();
			((c_IOnOpenStoreComplete)t_onComplete).p_OnOpenStoreComplete(t_result,t_items);
		}else if(t_state==2){
			int t_result=m_native.BuyProduct(m_buying.identifier);
			// A bought consumable is never marked owned, even on success.
			m_buying.owned=t_result==0 && m_buying.type==2;
			((c_IOnBuyProductComplete)t_onComplete).p_OnBuyProductComplete(t_result,m_buying);
		}else{
			((c_IOnGetOwnedProductsComplete)t_onComplete).p_OnGetOwnedProductsComplete(0,p_Owned());
		}
	}
}
