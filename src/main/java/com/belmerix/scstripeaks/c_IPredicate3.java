/*
 * Tests one int value and returns true when it matches.
 */
package com.belmerix.scstripeaks;

interface c_IPredicate3{
	abstract boolean p_Evaluate3(int t_item);
}
