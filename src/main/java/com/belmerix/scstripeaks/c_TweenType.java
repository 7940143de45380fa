/*
 * Class with no fields, methods or constructors of its own.
 */
package com.belmerix.scstripeaks;

class c_TweenType{
}
