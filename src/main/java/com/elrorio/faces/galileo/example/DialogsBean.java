package com.elrorio.faces.galileo.example;

/**
 * Example bean of the dialogs page (request scope): the spinner's count and the time picker's time.
 */
public class DialogsBean
{
	private String count = "4";
	private String time;

	public String getCount()
	{
		return count;
	}

	public void setCount(String aCount)
	{
		count = aCount;
	}

	public String getTime()
	{
		return time;
	}

	public void setTime(String aTime)
	{
		time = aTime;
	}
}
