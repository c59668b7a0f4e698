/*
 * Holds three integer codes naming the category, start and end selections.
 */
package com.selbetec.search;

public class Search_Conditions_Message
{
	
	public static final int SEARCH_CONDITIONS_MSG_CATEGORY = 1;
	public static final int SEARCH_CONDITIONS_MSG_START = 2;
	public static final int SEARCH_CONDITIONS_MSG_END = 3;
	
}
