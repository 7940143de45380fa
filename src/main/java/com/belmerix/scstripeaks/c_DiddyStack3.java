/*
 * Typed stack of tweens; the constructor adds nothing to c_StackBase's setup.
 */
package com.belmerix.scstripeaks;

// DiddyStack of c_BaseTween.
class c_DiddyStack3 extends c_StackBase<c_BaseTween>{
	public final c_DiddyStack3 m_DiddyStack_new(){
		return this;
	}
}
