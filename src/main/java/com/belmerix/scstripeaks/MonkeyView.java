// The game view: shows the frame bitmap scaled to its size and queues touches in virtual coordinates.
package com.belmerix.scstripeaks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MonkeyView extends View{
	final Rect m_dst=new Rect();
	/**
	 * Bitmap filtering smooths the frame when it is stretched to the view.
	 */
	final Paint m_paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	public MonkeyView(Context t_context,AttributeSet t_attrs){
		super(t_context,t_attrs);
	}
	protected void onDraw(Canvas t_canvas){
		// The frame fills the whole view, so its aspect ratio follows the view's.
		m_dst.set(0,0,getWidth(),getHeight());
		t_canvas.drawBitmap(bb_graphics.g_bitmap,null,m_dst,m_paint);
	}
	/**
	 * Converts a view coordinate to frame pixels: x = 540 in a 1080-wide view with a 1366-wide
	 * frame gives 683; a size of 0 leaves the value unchanged.
	 */
	static float g_Virtual(float t_v,int t_virtual,int t_size){
		return t_size>0?t_v*t_virtual/t_size:t_v;
	}
	public boolean onTouchEvent(MotionEvent t_e){
		int t_a=t_e.getActionMasked();
		// Anything but UP or CANCEL counts as held, MOVE included, so dragging keeps key 1 down
		// while its position updates.
		int t_down=t_a==MotionEvent.ACTION_UP||t_a==MotionEvent.ACTION_CANCEL?0:1;
		bb_input.g_PostEvent(1,t_down,g_Virtual(t_e.getX(),bb_app.g_DeviceWidth(),getWidth()),g_Virtual(t_e.getY(),bb_app.g_DeviceHeight(),getHeight()));
		return true;
	}
}
