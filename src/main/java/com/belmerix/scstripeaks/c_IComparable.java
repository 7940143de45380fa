/*
 * Compares this object with another and returns an int ordering.
 */
package com.belmerix.scstripeaks;

interface c_IComparable{
	abstract int p_CompareTo(Object t_other);
}
