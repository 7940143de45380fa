/*
 * Runs the game for a number of frames, optionally taps points with more frames after each tap,
 * then prints the current screen's name and saves the bitmap as a PNG. NATIVE graphics mode is
 * used so that the saved bitmap holds rendered pixels.
 */
package com.belmerix.scstripeaks;

import java.io.FileOutputStream;
import android.graphics.Bitmap;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start: mvn test -Dtest=RunGame [-Dframes=N] [-Dtaps="x,y x,y"] saves target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunGame extends GameTest{
	@Test
	public void run() throws Exception{
		// Defaults to 120 frames, used both at the start and after each tap.
		int n=Integer.parseInt(System.getProperty("frames","120"));
		start();
		frames(n);
		// An unset or blank taps property splits to one empty string, which is skipped below.
		for(String t : System.getProperty("taps","").trim().split("\\s+")){
			if(t.isEmpty()) continue;
			String[] xy=t.split(",");
			tap(Float.parseFloat(xy[0]),Float.parseFloat(xy[1]));
			frames(n);
		}
		System.out.println("screen: "+screen().m_name);
		try(FileOutputStream o=new FileOutputStream("target/screen.png")){
			bb_graphics.g_bitmap.compress(Bitmap.CompressFormat.PNG,100,o);
		}
	}
}
