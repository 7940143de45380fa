/*
 * Tests one c_DiddyDataObject and returns true when it matches.
 */
package com.belmerix.scstripeaks;

interface c_IPredicate{
	abstract boolean p_Evaluate(c_DiddyDataObject t_item);
}
