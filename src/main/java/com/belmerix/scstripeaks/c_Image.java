// A loaded bitmap cut into equal frames, with a handle (the point drawn at x,y).
package com.belmerix.scstripeaks;

import android.graphics.Bitmap;

class c_Image{
	Bitmap m_bitmap=null;
	TextureRegion[] m_frames=null;
	float m_hx=0;
	float m_hy=0;
	/**
	 * Frame i sits at column i % cols and row i / cols, where cols is the bitmap width divided by
	 * the frame width. With 90-wide, 120-high frames on a 1170-wide bitmap, cols is 13 and frame
	 * 14 starts at (90,120).
	 */
	public final c_Image m_Image_new(Bitmap t_bitmap,int t_w,int t_h,int t_count){
		m_bitmap=t_bitmap;
		m_frames=new TextureRegion[t_count];
		int t_cols=t_bitmap.getWidth()/t_w;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_frames[t_i]=new TextureRegion(t_bitmap.getWidth(),t_bitmap.getHeight(),t_i%t_cols*t_w,t_i/t_cols*t_h,t_w,t_h);
		}
		return this;
	}
	/**
	 * Returns the size of frame 0, which every frame shares because all frames are cut to one
	 * width and height.
	 */
	public final int p_Width(){
		return m_frames[0].w;
	}
	public final int p_Height(){
		return m_frames[0].h;
	}
	public final int p_Frames(){
		return m_frames.length;
	}
	public final int p_Discard(){
		m_bitmap.recycle();
		return 0;
	}
	public final int p_SetHandle(float t_hx,float t_hy){
		m_hx=t_hx;
		m_hy=t_hy;
		return 0;
	}
	public final float p_HandleX(){
		return m_hx;
	}
	public final float p_HandleY(){
		return m_hy;
	}
}
