package com.belmerix.scstripeaks;

// Framework globals: the app, the delta timer, the virtual (1366x768) and device sizes.
final class bb_framework{
	static c_DiddyApp g_diddyGame;
	static c_DeltaTimer g_dt;
	static int g_SCREEN_WIDTH=1366;
	static int g_SCREEN_HEIGHT=768;
	static int g_SCREEN_WIDTH2=683;
	static int g_SCREEN_HEIGHT2=384;
	static int g_DEVICE_WIDTH;
	static int g_DEVICE_HEIGHT;
	static float g_defaultFadeTime=500.0f;
}
