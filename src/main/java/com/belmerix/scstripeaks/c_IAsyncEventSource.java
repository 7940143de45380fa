/*
 * Lets an object process its pending asynchronous events when polled.
 */
package com.belmerix.scstripeaks;

interface c_IAsyncEventSource{
	abstract void p_UpdateAsyncEvents();
}
