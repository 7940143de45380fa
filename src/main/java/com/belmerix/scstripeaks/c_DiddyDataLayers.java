package com.belmerix.scstripeaks;

// A screen's layers, sorted by index.
abstract class c_DiddyDataLayers{
	public abstract c_Enumerator p_ObjectEnumerator();
}
