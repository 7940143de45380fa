/*
 * Keeps members in a singly linked list from m_first to m_last, filled by c_JsonParser when built
 * from text. Each lookup walks the list from the start, so its cost grows with the member count.
 */
package com.belmerix.scstripeaks;

// A JSON object; its members keep the order of the text, and a repeated key keeps the last value.
class c_JsonObject extends c_JsonValue{
	c_Node10 m_first=null;
	c_Node10 m_last=null;
	public final c_JsonObject m_JsonObject_new3(String t_json){
		new c_JsonParser().m_JsonParser_new(t_json).p_Parse(this);
		return this;
	}
	public final c_Node10 p_FindNode(String t_key){
		c_Node10 t_node=m_first;
		// Keys are compared exactly and case-sensitively.
		while(t_node!=null && t_node.m_key.compareTo(t_key)!=0){
			t_node=t_node.m_succ;
		}
		return t_node;
	}
	/**
	 * An existing key keeps its place and only its value changes, while a new key is appended
	 * after m_last.
	 */
	public final void p_Set(String t_key,c_JsonValue t_value){
		c_Node10 t_node=p_FindNode(t_key);
		if(t_node==null){
			t_node=new c_Node10();
			t_node.m_key=t_key;
			if(m_last==null){
				m_first=t_node;
			}else{
				m_last.m_succ=t_node;
			}
			m_last=t_node;
		}
		t_node.m_value=t_value;
	}
	public final c_JsonValue p_Get3(String t_key,c_JsonValue t_default){
		c_Node10 t_node=p_FindNode(t_key);
		// A member parsed from null holds a null value, so it also yields the default.
		return t_node==null?t_default:t_node.m_value;
	}
	public final float p_GetFloat(String t_key,float t_default){
		c_JsonValue t_v=p_Get3(t_key,null);
		// Number text is parsed here, so a member written 2.5 gives 2.5f.
		return t_v==null?t_default:Float.parseFloat(t_v.m_text);
	}
	public final String p_GetString(String t_key,String t_default){
		c_JsonValue t_v=p_Get3(t_key,null);
		return t_v==null?t_default:t_v.m_text;
	}
	public final c_JsonObject p_GetData(){
		return this;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(m_first);
	}
}
