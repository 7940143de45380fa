/*
 * Callback receiving an event type number and the tween that raised it.
 */
package com.belmerix.scstripeaks;

interface c_TweenCallback{

    void p_OnEvent( int type,c_BaseTween source );
}
