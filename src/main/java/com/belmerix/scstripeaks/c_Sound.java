// A sound loaded into the SoundPool.
package com.belmerix.scstripeaks;

class c_Sound{
	int m_id=0;
	public final c_Sound m_Sound_new(int t_id){
		m_id=t_id;
		return this;
	}
}
