/*
 * Tests one c_BaseTween and returns true when it matches.
 */
package com.belmerix.scstripeaks;

interface c_IPredicate2{
	abstract boolean p_Evaluate2(c_BaseTween t_item);
}
