package com.belmerix.scstripeaks;

/** <h3>The tween manager.</h3>
 *
 * A |TweenManager| <b>adopts its children</b> and updates them; finished tweens with
 * auto-remove enabled are removed and freed on update.
 * */
class c_TweenManager{

    c_DiddyStack3 m_objects=(new c_DiddyStack3().m_DiddyStack_new());
    boolean m_isPaused=false;
    static c_TweenManager m_DefaultManager;

    public final c_TweenManager m_TweenManager_new(){
        return this;
    }

    /**
     * Finished auto-remove tweens are freed even while paused. A tween that finishes during this
     * update is removed on the next call.
     */
    public final void p_Update( float delta ){

        // The removal pass walks backwards so removing an index never skips the next tween.
        int i=m_objects.p_Count()-1;
        while(i>=0){
            c_BaseTween obj=m_objects.p_Get2(i);
            if(obj.p_IsFinished() && obj.m_isAutoRemoveEnabled){
                m_objects.p_Remove(i);
                obj.p_Free();
            }
            i-=1;
        }
        if(!m_isPaused){
            if(delta>=0.0f){
                for(i=0;i<m_objects.p_Count();i=i+1){
                    m_objects.p_Get2(i).p_Update(delta);
                }
            }else{
                // A negative delta updates tweens in reverse order.
                i=m_objects.p_Count()-1;
                while(i>=0){
                    m_objects.p_Get2(i).p_Update(delta);
                    i-=1;
                }
            }
        }
    }
}
