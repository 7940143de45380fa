/*
 * Tracks one touch from first contact to its latest position. It keeps a ten-slot ring buffer of
 * timed samples and derives a fling velocity from the oldest and newest samples. Reset must be
 * called when a touch begins, because it records the start point and time. Update3 is then called
 * on each move; it updates the per-move distance, adds a sample and latches m_movedTooFar once the
 * touch leaves a small radius.
 */
package com.belmerix.scstripeaks;

class c_TouchData{
    int m_firstTouchX;
    int m_firstTouchY;
    int m_lastTouchX;
    int m_lastTouchY;
    int m_firstTouchTime;
    boolean m_testedLongPress;
    boolean m_firedLongPress;
    int[] m_flingSamplesX;
    int[] m_flingSamplesY;
    int[] m_flingSamplesTime;
    int m_flingSampleCount;
    int m_flingSampleNext;
    boolean m_movedTooFar;
    float m_touchVelocityX;
    float m_touchVelocityY;
    float m_touchVelocitySpeed;
    int m_distanceMovedX;
    int m_distanceMovedY;
    
    /**
     * The three sample arrays are sized 10, matching the ring-buffer wrap and the reset loop.
     */
    c_TouchData(){
        m_firstTouchX = 0;
        m_firstTouchY = 0;
        m_lastTouchX = 0;
        m_lastTouchY = 0;
        m_firstTouchTime = 0;
        m_testedLongPress = false;
        m_firedLongPress = false;
        m_flingSamplesX = new int[10];
        m_flingSamplesY = new int[10];
        m_flingSamplesTime = new int[10];
        m_flingSampleCount = 0;
        m_flingSampleNext = 0;
        m_movedTooFar = false;
        m_touchVelocityX = 0.0f;
        m_touchVelocityY = 0.0f;
        m_touchVelocitySpeed = 0.0f;
        m_distanceMovedX = 0;
        m_distanceMovedY = 0;
    }
    
    public final c_TouchData m_TouchData_new(){
        return this;
    }
    
    /**
     * Writes into the slot at m_flingSampleNext and wraps that index at 10. The count stops at 10,
     * so once the buffer is full the oldest slot is overwritten. Velocity is the position change
     * between the oldest and newest samples divided by their tick gap over 1000. For example, x
     * going from 100 to 300 over 200 ticks gives 200 / 0.2 = 1000 per second.
     */
    public final void p_AddFlingSample(int t_x,int t_y){
        m_flingSamplesX[m_flingSampleNext] = t_x;
        m_flingSamplesY[m_flingSampleNext] = t_y;
        m_flingSamplesTime[m_flingSampleNext] = (int)bb_framework.g_dt.m_currentticks;
        if(m_flingSampleCount < 10){
            m_flingSampleCount += 1;
        }
        m_flingSampleNext += 1;
        if(m_flingSampleNext >= 10){
            m_flingSampleNext = 0;
        }
        // The oldest and newest indexes are recovered by subtracting from the next index and
        // wrapping negatives. For example, after 12 samples (count 10, next 2), oldest is 2 - 10 =
        // -8, which wraps to 2, and newest is 1.
        int t_oldestSample = m_flingSampleNext - m_flingSampleCount;
        int t_newestSample = m_flingSampleNext - 1;
        while(t_oldestSample < 0){
            t_oldestSample += 10;
        }
        while(t_newestSample < 0){
            t_newestSample += 10;
        }
        if(m_flingSampleCount > 0){
            float t_sampleTime = ((float)(m_flingSamplesTime[t_newestSample] - m_flingSamplesTime[t_oldestSample])) / 1000.0f;
            // Samples that all fall in one tick span no time, so the velocity stays zero.
            if(t_sampleTime > 0.0f){
                m_touchVelocityX = ((float)(m_flingSamplesX[t_newestSample] - m_flingSamplesX[t_oldestSample])) / t_sampleTime;
                m_touchVelocityY = ((float)(m_flingSamplesY[t_newestSample] - m_flingSamplesY[t_oldestSample])) / t_sampleTime;
            }else{
                m_touchVelocityX = 0.0f;
                m_touchVelocityY = 0.0f;
            }
            // Speed is the length of the velocity vector; for example, velocity (300, 400) gives
            // 500.
            m_touchVelocitySpeed = (float)Math.sqrt(m_touchVelocityX * m_touchVelocityX + m_touchVelocityY * m_touchVelocityY);
        }
    }
    
    /**
     * Clears all history, then adds the start point as the first sample. With one sample the
     * oldest and newest are the same slot, so velocity and speed start at zero.
     */
    public final void p_Reset(int t_x,int t_y){
        m_firstTouchX = t_x;
        m_firstTouchY = t_y;
        m_lastTouchX = t_x;
        m_lastTouchY = t_y;
        m_firstTouchTime = (int)bb_framework.g_dt.m_currentticks;
        m_testedLongPress = false;
        m_firedLongPress = false;
        for(int t_i = 0;t_i < 10;t_i = t_i + 1){
            m_flingSamplesX[t_i] = 0;
            m_flingSamplesY[t_i] = 0;
            m_flingSamplesTime[t_i] = 0;
        }
        m_flingSampleCount = 0;
        m_flingSampleNext = 0;
        m_movedTooFar = false;
        m_touchVelocityX = 0.0f;
        m_touchVelocityY = 0.0f;
        m_touchVelocitySpeed = 0.0f;
        p_AddFlingSample(t_x, t_y);
    }
    
    /**
     * m_distanceMoved is relative to the previous position, while the too-far test is relative to
     * the first touch.
     */
    public final void p_Update3(int t_x,int t_y){
        m_distanceMovedX = t_x - m_lastTouchX;
        m_distanceMovedY = t_y - m_lastTouchY;
        m_lastTouchX = t_x;
        m_lastTouchY = t_y;
        p_AddFlingSample(t_x, t_y);
        if(!m_movedTooFar){
            int t_disX = t_x - m_firstTouchX;
            int t_disY = t_y - m_firstTouchY;
            // The squared distance is compared with 400, so the flag sets beyond 20 units. For
            // example, a move of 15 by 15 gives 450 and sets it. Once set, it stays set until
            // Reset.
            if((float)(t_disX * t_disX + t_disY * t_disY) > 400.0f){
                m_movedTooFar = true;
            }
        }
    }
}
