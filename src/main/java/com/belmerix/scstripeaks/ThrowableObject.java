/*
 * Unchecked exception type whose only constructor sets one fixed message.
 */
package com.belmerix.scstripeaks;

class ThrowableObject extends RuntimeException
{
	ThrowableObject(){ super( "Uncaught Monkey Exception" ); }
}
