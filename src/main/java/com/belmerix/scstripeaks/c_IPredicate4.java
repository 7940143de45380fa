/*
 * Tests one c_Card and returns true when it matches.
 */
package com.belmerix.scstripeaks;

interface c_IPredicate4{
	abstract boolean p_Evaluate4(c_Card t_item);
}
