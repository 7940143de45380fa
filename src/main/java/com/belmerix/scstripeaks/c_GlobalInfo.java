package com.belmerix.scstripeaks;

// Describes a global; class metadata keeps instances in its global arrays.
class c_GlobalInfo{
}
