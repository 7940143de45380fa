/*
 * Constant descriptor with no members; c_ClassInfo keeps arrays of it.
 */
package com.belmerix.scstripeaks;

class c_ConstInfo
{
	public c_ConstInfo() {}
}
