/*
 * Reads text by recursive descent over m_text, with m_pos as the cursor. p_ReadObject and
 * p_ReadValue call each other for nesting, p_Peek skips whitespace before each token, and p_Expect
 * and p_More consume punctuation. The top level must be an object followed only by whitespace.
 */
package com.belmerix.scstripeaks;

// Reads JSON text into c_JsonObject, c_JsonArray and c_JsonValue; null becomes a null value.
class c_JsonParser{
	String m_text="";
	int m_pos=0;
	public final c_JsonParser m_JsonParser_new(String t_text){
		m_text=t_text;
		return this;
	}
	public final void p_Parse(c_JsonObject t_obj){
		try{
			p_ReadObject(t_obj);
			// Any text after the closing brace other than whitespace is rejected.
			if(m_text.substring(m_pos).trim().length()>0){
				throw new c_JsonError().m_JsonError_new();
			}
		}catch(IndexOutOfBoundsException|NumberFormatException t_e){
			throw new c_JsonError().m_JsonError_new();
		}
	}
	public final char p_Peek(){
		// Any character at or below space counts as whitespace, and at the end of the text charAt
		// throws, which p_Parse turns into c_JsonError.
		while(m_text.charAt(m_pos)<=' '){
			m_pos+=1;
		}
		return m_text.charAt(m_pos);
	}
	public final void p_Expect(char t_c){
		if(p_Peek()!=t_c){
			throw new c_JsonError().m_JsonError_new();
		}
		m_pos+=1;
	}
	/**
	 * Reads a ',' and gives true, or reads t_close and gives false.
	 */
	public final boolean p_More(char t_close){
		if(p_Peek()==','){
			m_pos+=1;
			return true;
		}
		p_Expect(t_close);
		return false;
	}
	public final c_JsonObject p_ReadObject(c_JsonObject t_obj){
		p_Expect('{');
		if(p_Peek()=='}'){
			m_pos+=1;
			return t_obj;
		}
		do{
			String t_key=p_ReadString();
			p_Expect(':');
			t_obj.p_Set(t_key,p_ReadValue());
		}while(p_More('}'));
		return t_obj;
	}
	public final String p_ReadString(){
		p_Expect('"');
		StringBuilder t_sb=new StringBuilder();
		char t_c=m_text.charAt(m_pos++);
		while(t_c!='"'){
			if(t_c=='\\'){
				t_c=m_text.charAt(m_pos++);
				if(t_c=='u'){
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
				}else{
					// An escape letter and its result share an index: n is at index 5 in the first
					// string, and index 5 of the second string is a newline.
					int t_i="\"\\/bfnrt".indexOf(t_c);
					if(t_i<0){
						throw new c_JsonError().m_JsonError_new();
					}
					t_c="\"\\/\b\f\n\r\t".charAt(t_i);
				}
			}
			t_sb.append(t_c);
			t_c=m_text.charAt(m_pos++);
		}
		return t_sb.toString();
	}
	public final c_JsonValue p_ReadValue(){
		char t_c=p_Peek();
		if(t_c=='{'){
			return p_ReadObject(new c_JsonObject());
		}
		if(t_c=='['){
			c_JsonArray t_arr=new c_JsonArray();
			m_pos+=1;
			if(p_Peek()==']'){
				m_pos+=1;
				return t_arr;
			}
			do{
				t_arr.m_values.add(p_ReadValue());
			}while(p_More(']'));
			return t_arr;
		}
		if(t_c=='"'){
			return new c_JsonValue().m_JsonValue_new(p_ReadString());
		}
		int t_start=m_pos;
		// A bare token runs until whitespace, a comma, a closing bracket or the end of the text.
		while(m_pos<m_text.length() && m_text.charAt(m_pos)>' ' && ",]}".indexOf(m_text.charAt(m_pos))<0){
			m_pos+=1;
		}
		String t_s=m_text.substring(t_start,m_pos);
		if(t_s.compareTo("null")==0){
			return null;
		}
		if(t_s.compareTo("true")!=0 && t_s.compareTo("false")!=0){
			// The number is parsed only to validate it, and its text is kept as written, so 1e3
			// stays "1e3".
			Double.parseDouble(t_s);
		}
		return new c_JsonValue().m_JsonValue_new(t_s);
	}
}
