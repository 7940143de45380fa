package com.belmerix.scstripeaks;

// Enumerator of the layers of c_DiddyDataLayers.
class c_Enumerator extends c_StackEnumerator<c_DiddyDataLayer>{
}
