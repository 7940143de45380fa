/*
 * Tests one c_ScatterCard and returns true when it matches.
 */
package com.belmerix.scstripeaks;

interface c_IPredicate5{
	abstract boolean p_Evaluate5(c_ScatterCard t_item);
}
