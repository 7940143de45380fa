/*
 * Plain holder of public, mutable string, int and flag fields, with no methods.
 */
package com.belmerix.scstripeaks;

class BBProduct
{
	public String identifier;
	public String title;
	public String description;
	public String price;
	public int type;
	public boolean valid;
	public boolean interrupted;
	public boolean owned;
}
