package com.belmerix.scstripeaks;

// One level marker on the map, from a levels.json entry.
class c_MapMarker extends c_Sprite{
	int m_id=0;
	String m_name="";
	int m_stars=0;
	int m_unlockLevelsAmount=0;
	boolean m_locked=false;
	public final c_MapMarker m_MapMarker_new(c_GameImage t_image,float t_x,float t_y){
		super.m_Sprite_new(t_image,t_x,t_y);
		return this;
	}
}
