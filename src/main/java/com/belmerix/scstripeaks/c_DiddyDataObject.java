package com.belmerix.scstripeaks;

// An object held by a data layer.
class c_DiddyDataObject{
}
