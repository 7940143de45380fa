/*
 * Delimited integer stream held in memory. Reads come from the pre-split m_arr at m_ptr, and
 * writes append text to m_data.
 */
package com.belmerix.scstripeaks;

import com.monkey.LangUtil;

class c_VirtualFileStream extends c_DataConversion{

    String m_delimiter="";
    String m_filename="";
    int m_numElements=0;
    String m_data="";
    int m_ptr=0;
    String[] m_arr=bb_std_lang.emptyStringArray;
    String m_errStr="";
    public final c_VirtualFileStream m_VirtualFileStream_new(){
        super.m_DataConversion_new();
        return this;
    }

    public final void p_EofError(){
        m_errStr="End of file: "+m_filename;
    }

    /**
     * At the end of m_arr it returns 0 and stores an end-of-file message in m_errStr instead of
     * throwing. Entries are trimmed before parsing.
     */
    public final int p_ReadInt(){
        if(m_ptr>=bb_std_lang.length(m_arr)){
            p_EofError();
            return 0;
        }
        int val=LangUtil.parseInt(m_arr[m_ptr].trim());
        m_ptr+=1;
        return val;
    }

    /**
     * The delimiter is added only between values; for example, writing 1 then 2 with "," gives
     * "1,2".
     */
    public final void p_WriteInt( int val ){
        if(m_data.length()>0){
            m_data=m_data+m_delimiter;
        }
        m_data=m_data+p_IntToString(val);
        m_numElements+=1;
    }
}
