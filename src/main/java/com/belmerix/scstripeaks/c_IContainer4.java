/*
 * Marker interface with no methods; implementing types gain no members.
 */
package com.belmerix.scstripeaks;

interface c_IContainer4{
}
