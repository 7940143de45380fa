/*
 * Card collection whose comparator orders cards by current y when m_sortBy is 1 and by m_ey
 * otherwise. The same object compared with itself gives 0.
 */
package com.belmerix.scstripeaks;

class c_CardStack extends c_DiddyStack5
{
	public c_CardStack() {}
	int m_sortBy;
	public final c_CardStack m_CardStack_new()
	{
		super.m_DiddyStack_new();
		this.m_sortBy = 0;
		return this;
	}
	@Override
	public final int p_Compare6(c_Card t_lhs,c_Card t_rhs)
	{
		// Under modes 0 and 1, two distinct cards at the same y compare as 1, never as 0.
		int t_result=1;
		if(t_rhs==t_lhs){
			t_result=0;
		}else{
			if(this.m_sortBy==1){
				if(t_lhs.m_y!=t_rhs.m_y){
					t_result=(int)bb_math.g_Sgn2(t_lhs.m_y-t_rhs.m_y);
				}
			}else{
				if(this.m_sortBy==0){
					if(t_lhs.m_ey!=t_rhs.m_ey){
						t_result=(int)bb_math.g_Sgn2(t_lhs.m_ey-t_rhs.m_ey);
					}
				}else{
					t_result=(int)bb_math.g_Sgn2(t_lhs.m_ey-t_rhs.m_ey);
				}
			}
		}
		return t_result;
	}
}
