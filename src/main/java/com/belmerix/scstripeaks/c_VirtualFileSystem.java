package com.belmerix.scstripeaks;

import com.monkey.LangUtil;

// Save files kept together in the app's one save-state string, each as name length ":" name data length ":" data.
class c_VirtualFileSystem{
	String m_delimiter="";
	c_StringMap6 m_files=new c_StringMap6().m_StringMap_new();
	/**
	 * Loads the files of the save state; a state of "" gives none.
	 */
	public static c_VirtualFileSystem m_Create(String t_delimiter){
		c_VirtualFileSystem t_fs=new c_VirtualFileSystem();
		t_fs.m_delimiter=t_delimiter;
		String t_state=bb_app.g_LoadState();
		String[] t_field=new String[2];
		int t_pos=0;
		while(t_pos<t_state.length()){
			for(int t_k=0;t_k<2;t_k++){
				int t_colon=t_state.indexOf(':',t_pos);
				t_pos=t_colon+1+LangUtil.parseInt(t_state.substring(t_pos,t_colon));
				t_field[t_k]=t_state.substring(t_colon+1,t_pos);
			}
			t_fs.p_WriteFile(t_field[0]).m_data=t_field[1];
		}
		return t_fs;
	}
	/**
	 * Gives null when there is no such file; otherwise the file ready to read from its first value.
	 */
	public final c_VirtualFileStream p_ReadFile(String t_filename){
		c_VirtualFileStream t_file=m_files.p_Get(t_filename);
		if(t_file!=null){
			t_file.m_arr=t_file.m_data.split(java.util.regex.Pattern.quote(t_file.m_delimiter),-1);
			t_file.m_ptr=0;
		}
		return t_file;
	}
	/**
	 * Gives a new empty file that replaces any file of that name.
	 */
	public final c_VirtualFileStream p_WriteFile(String t_filename){
		c_VirtualFileStream t_file=new c_VirtualFileStream().m_VirtualFileStream_new();
		t_file.m_filename=t_filename;
		t_file.m_delimiter=m_delimiter;
		m_files.p_Set2(t_filename,t_file);
		return t_file;
	}
	public final void p_SaveAll(){
		StringBuilder t_state=new StringBuilder();
		c_ValueEnumerator t_=new c_MapValues().m_MapValues_new(m_files).p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_VirtualFileStream t_file=t_.p_NextObject();
			t_state.append(t_file.m_filename.length()).append(':').append(t_file.m_filename);
			t_state.append(t_file.m_data.length()).append(':').append(t_file.m_data);
		}
		bb_app.g_SaveState(t_state.toString());
	}
}
