// Sounds on a SoundPool of 32 channels with their own volumes; one music track on a MediaPlayer.
package com.belmerix.scstripeaks;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import java.io.IOException;
import java.util.Arrays;

final class bb_audio{
	static SoundPool g_pool=new SoundPool.Builder().setMaxStreams(32).build();
	/**
	 * Stream id last started on each channel, 0 until the channel first plays.
	 */
	static int[] g_streams=new int[32];
	static float[] g_volumes=new float[32];
	/**
	 * Next channel for automatic allocation.
	 */
	static int g_next;
	static MediaPlayer g_music;
	static float g_musicVolume=1.0f;
	static{
		Arrays.fill(g_volumes,1.0f);
	}
	static c_Sound g_LoadSound(String t_path){
		try(AssetFileDescriptor t_fd=bb_app.g_activity.getAssets().openFd(t_path)){
			return new c_Sound().m_Sound_new(g_pool.load(t_fd,1));
		}catch(IOException t_e){
			// A missing asset gives null instead of a sound.
			return null;
		}
	}
	static int g_PlaySound(c_Sound t_s,int t_channel,int t_flags){
		// A negative channel takes the next one round robin; after channel 31 comes 0.
		if(t_channel<0){
			t_channel=g_next;
			g_next=(g_next+1)%32;
		}
		// Stopping the old stream first means each channel plays one sound at a time.
		g_pool.stop(g_streams[t_channel]);
		float t_v=g_volumes[t_channel];
		// Flag bit 1 makes the loop count -1, which repeats forever; otherwise 0 plays the sound
		// once.
		g_streams[t_channel]=g_pool.play(t_s.m_id,t_v,t_v,0,-(t_flags&1),1.0f);
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_v){
		g_volumes[t_channel]=t_v;
		// Also changes the sound already playing on the channel.
		g_pool.setVolume(g_streams[t_channel],t_v,t_v);
		return 0;
	}
	static int g_PlayMusic(String t_path,int t_flags){
		g_StopMusic();
		try(AssetFileDescriptor t_fd=bb_app.g_activity.getAssets().openFd(t_path)){
			MediaPlayer t_m=new MediaPlayer();
			t_m.setDataSource(t_fd);
			t_m.setLooping((t_flags&1)!=0);
			// The stored volume lets a volume set while nothing plays carry over to the next
			// track.
			t_m.setVolume(g_musicVolume,g_musicVolume);
			t_m.prepare();
			t_m.start();
			// Only a started player is kept; on failure g_music stays null, since g_StopMusic
			// already cleared it, and no music plays.
			g_music=t_m;
		}catch(IOException|IllegalArgumentException t_e){
		}
		return 0;
	}
	static int g_StopMusic(){
		if(g_music!=null){
			g_music.release();
			g_music=null;
		}
		return 0;
	}
	static int g_PauseMusic(){
		if(g_music!=null){
			g_music.pause();
		}
		return 0;
	}
	static int g_ResumeMusic(){
		if(g_music!=null){
			g_music.start();
		}
		return 0;
	}
	static int g_SetMusicVolume(float t_v){
		g_musicVolume=t_v;
		if(g_music!=null){
			g_music.setVolume(t_v,t_v);
		}
		return 0;
	}
}
