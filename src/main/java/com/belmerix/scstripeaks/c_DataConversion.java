/*
 * Converts between int and String values; text is trimmed before it is parsed.
 */
package com.belmerix.scstripeaks;

import com.monkey.LangUtil;

class c_DataConversion {

	public c_DataConversion() {
	}
	public final c_DataConversion m_DataConversion_new(){
		return this;
	}
	public final int p_StringToInt(String val) {

		return LangUtil.parseInt( val.trim() );

	}
	public final String p_IntToString(int val) {
		return String.valueOf( val );

	}
}
