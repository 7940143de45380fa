/*
 * Stores a texture sub-rectangle as rounded pixel bounds and as texture coordinates scaled by the
 * texture's size.
 */
package com.belmerix.scstripeaks;

class TextureRegion
{
	// position and dimensions
	public int x, y, w, h;
	// texture coordinates
	public float	u1, v1, u2, v2;

	public TextureRegion( float tw, float th, float srcX, float srcY, float srcWidth, float srcHeight )
	{
		x = Math.round(srcX);
		w = Math.round(srcWidth);
		y = Math.round(srcY);
		h = Math.round(srcHeight);
		// Coordinates use the unrounded source values. With tw 256, srcX 64 and srcWidth 32, u1 is
		// 0.25 and u2 is 0.375.
		u1 = srcX / tw;
		v1 = srcY / th;
		u2 = u1 + ( srcWidth / tw );
		v2 = v1 + ( srcHeight / th );
	}
}
