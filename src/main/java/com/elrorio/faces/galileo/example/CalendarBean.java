package com.elrorio.faces.galileo.example;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.faces.event.ValueChangeEvent;

/**
 * Example bean of the calendar page (request scope): a date as text and as Date, the days of a
 * multi-select calendar, the value of a required calendar, and how often the date changed.
 */
public class CalendarBean
{
	private String date = "05/17/2024";
	private Date dateValue = new GregorianCalendar(2024, 4, 17).getTime();
	private String dates = "05/17/2024";
	private String requiredDate = "05/17/2024";
	private int changes;

	public void dateChanged(ValueChangeEvent aEvent)
	{
		changes++;
	}

	public int getChanges()
	{
		return changes;
	}

	/** The date value as yyyy-MM-dd. */
	public String getDateValueText()
	{
		return dateValue == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(dateValue);
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String aDate)
	{
		date = aDate;
	}

	public Date getDateValue()
	{
		return dateValue;
	}

	public void setDateValue(Date aDateValue)
	{
		dateValue = aDateValue;
	}

	public String getDates()
	{
		return dates;
	}

	public void setDates(String aDates)
	{
		dates = aDates;
	}

	public String getRequiredDate()
	{
		return requiredDate;
	}

	public void setRequiredDate(String aRequiredDate)
	{
		requiredDate = aRequiredDate;
	}
}
