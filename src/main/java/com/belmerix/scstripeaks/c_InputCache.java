// The input cache type that c_KeyEventEnumerator takes; the game polls bb_input instead.
package com.belmerix.scstripeaks;

class c_InputCache{
}
