// Drawing on the 1366x768 frame bitmap with a Canvas; colour, alpha and blend are sticky.
package com.belmerix.scstripeaks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

final class bb_graphics{
	/**
	 * The single render target, at the virtual 1366x768 size; MonkeyView scales it to the screen.
	 */
	static Bitmap g_bitmap=Bitmap.createBitmap(bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT,Bitmap.Config.ARGB_8888);
	static Canvas g_canvas=new Canvas(g_bitmap);
	static Paint g_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	/**
	 * The tint and alpha are kept here because the paint stores them only as a filter and a
	 * colour.
	 */
	static float g_r;
	static float g_g;
	static float g_b;
	static float g_alpha;
	/**
	 * Scratch rectangles reused by every image draw, valid only within one call.
	 */
	static Rect g_src=new Rect();
	static RectF g_dst=new RectF();
	static int g_BeginRender(){
		// Resetting to white, opaque and normal blend each frame stops the last frame's settings
		// leaking into the next.
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		return 0;
	}
	static int g_Cls(float t_r,float t_g,float t_b){
		// drawRGB fills the whole bitmap and ignores alpha, blend and tint; fractions are
		// truncated.
		g_canvas.drawRGB((int)t_r,(int)t_g,(int)t_b);
		return 0;
	}
	/**
	 * Channels run 0 to 255: SetColor(255,128,0) turns a white pixel into (255,128,0) and a grey
	 * of 100 into about (100,50,0).
	 */
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_r=t_r;
		g_g=t_g;
		g_b=t_b;
		// The paint stays white; the filter multiplies images, rectangles and text by the colour.
		g_paint.setColorFilter(new LightingColorFilter(Color.rgb((int)t_r,(int)t_g,(int)t_b),0));
		return 0;
	}
	static float[] g_GetColor(){
		return new float[]{g_r,g_g,g_b};
	}
	static int g_SetAlpha(float t_a){
		// Clamped to 0..1; 0.5 becomes paint alpha (int)127.5 = 127.
		g_alpha=Math.max(0.0f,Math.min(1.0f,t_a));
		// The paint colour stays white so that only the filter tints, while its alpha also fades
		// images.
		g_paint.setColor(Color.argb((int)(g_alpha*255.0f),255,255,255));
		return 0;
	}
	static float g_GetAlpha(){
		return g_alpha;
	}
	static int g_SetBlend(int t_blend){
		// Blend 1 adds colours; any other value restores normal alpha blending.
		g_paint.setXfermode(t_blend==1?new PorterDuffXfermode(PorterDuff.Mode.ADD):null);
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_canvas.drawRect(t_x,t_y,t_x+t_w,t_y+t_h,g_paint);
		return 0;
	}
	static int g_DrawImage(c_Image t_img,float t_x,float t_y,int t_frame){
		return g_DrawImage2(t_img,t_x,t_y,0.0f,1.0f,1.0f,t_frame);
	}
	static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		// Draws the whole frame, from 0,0 to the image's width and height.
		return g_DrawImageRect2(t_img,t_x,t_y,0,0,t_img.p_Width(),t_img.p_Height(),t_rot,t_sx,t_sy,t_frame);
	}
	static int g_DrawImageRect(c_Image t_img,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame){
		return g_DrawImageRect2(t_img,t_x,t_y,t_srcX,t_srcY,t_srcW,t_srcH,0.0f,1.0f,1.0f,t_frame);
	}
	static int g_DrawImageRect2(c_Image t_img,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,float t_rot,float t_sx,float t_sy,int t_frame){
		TextureRegion t_f=t_img.m_frames[t_frame];
		// The source is offset into the frame's atlas region: a frame at x=64 with srcX 10 and
		// srcW 20 reads columns 74 to 94.
		g_src.set(t_f.x+t_srcX,t_f.y+t_srcY,t_f.x+t_srcX+t_srcW,t_f.y+t_srcY+t_srcH);
		// The destination sits around the handle at the origin, so rotation and scale pivot on the
		// handle, which lands on x,y; a handle of 16 with srcW 32 spans -16 to 16.
		g_dst.set(-t_img.m_hx,-t_img.m_hy,t_srcW-t_img.m_hx,t_srcH-t_img.m_hy);
		// Saving and restoring keeps this draw's translate, rotate and scale from affecting later
		// draws.
		g_canvas.save();
		g_canvas.translate(t_x,t_y);
		// Canvas turns clockwise on screen; Monkey angles turn counter-clockwise.
		g_canvas.rotate(-t_rot);
		// Scaling after the rotation stretches along the image's own axes.
		g_canvas.scale(t_sx,t_sy);
		g_canvas.drawBitmap(t_img.m_bitmap,g_src,g_dst,g_paint);
		g_canvas.restore();
		return 0;
	}
	static int g_DrawText(String t_text,float t_x,float t_y,float t_size,int t_align,boolean t_shadow){
		g_paint.setTextSize(t_size);
		// Alignment 1 leaves x alone, 2 moves it back half the width and 3 the full width; text
		// 100 pixels wide at alignment 2 starts 50 left of x.
		t_x-=g_paint.measureText(t_text)*(t_align-1)/2.0f;
		// ascent() is negative, so subtracting it moves the baseline down from the top edge at y.
		t_y-=g_paint.ascent();
		if(t_shadow){
			// The shadow is drawn black under the text, 2 pixels down and right; the saved colour
			// is then restored so the tint survives.
			float[] t_c=g_GetColor();
			g_SetColor(0.0f,0.0f,0.0f);
			g_canvas.drawText(t_text,t_x+2.0f,t_y+2.0f,g_paint);
			g_SetColor(t_c[0],t_c[1],t_c[2]);
		}
		g_canvas.drawText(t_text,t_x,t_y,g_paint);
		return 0;
	}
	static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		Bitmap t_b=g_OpenBitmap(t_path);
		// Frames lie side by side, so each frame's width is the bitmap width divided by the count;
		// 320 wide with 4 frames gives 80.
		return t_b==null?null:new c_Image().m_Image_new(t_b,t_b.getWidth()/t_frameCount,t_b.getHeight(),t_frameCount);
	}
	static c_Image g_LoadImage2(String t_path,int t_frameW,int t_frameH,int t_frameCount,int t_flags){
		Bitmap t_b=g_OpenBitmap(t_path);
		return t_b==null?null:new c_Image().m_Image_new(t_b,t_frameW,t_frameH,t_frameCount);
	}
	static Bitmap g_OpenBitmap(String t_path){
		try(InputStream t_in=bb_app.g_activity.getAssets().open(t_path)){
			// decodeStream gives null for data it cannot decode, just as a missing asset gives
			// null here.
			return BitmapFactory.decodeStream(t_in);
		}catch(IOException t_e){
			return null;
		}
	}
}
