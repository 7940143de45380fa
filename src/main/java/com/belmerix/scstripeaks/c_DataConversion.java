package com.belmerix.scstripeaks;

import com.monkey.LangUtil;

class c_DataConversion {

	public c_DataConversion() {
	}
	public final c_DataConversion m_DataConversion_new(){
		return this;
	}
	/**
	 * Whitespace around the value is trimmed before parsing.
	 */
	public final int p_StringToInt(String val) {

		int ival=LangUtil.parseInt( val.trim() );

		return ival;

	}
	public final String p_IntToString(int val) {
		String output = String.valueOf( val );
		return output;

	}
}
