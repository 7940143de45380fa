// The registered asynchronous event sources, pumped by the game's updates.
package com.belmerix.scstripeaks;

import java.util.ArrayList;

final class bb_asyncevent{
	static ArrayList<c_IAsyncEventSource> g_sources=new ArrayList<c_IAsyncEventSource>();
	static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		// A source already registered is not added again, so each call pumps it once.
		if(!g_sources.contains(t_source)){
			g_sources.add(t_source);
		}
		return 0;
	}
	static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g_sources.remove(t_source);
		return 0;
	}
	static int g_UpdateAsyncEvents(){
		// Iterating a copy lets a source add or remove sources during its own update without
		// breaking the loop.
		for(c_IAsyncEventSource t_source:new ArrayList<c_IAsyncEventSource>(g_sources)){
			t_source.p_UpdateAsyncEvents();
		}
		return 0;
	}
}
