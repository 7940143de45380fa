/*
 * Compares two cards and returns an int ordering result.
 */
package com.belmerix.scstripeaks;

interface c_IComparator{
	abstract int p_Compare6(c_Card t_lhs,c_Card t_rhs);
}
