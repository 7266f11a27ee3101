/*
 * Builds example pie and bar datasets in its constructor and serves them through getters. As the
 * bar chart's AJAX listener, it turns each click into text, keeps that text for getClicked and
 * writes it as the response.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.chart.FacesChart;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEvent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;

import java.io.IOException;

import javax.faces.event.AbortProcessingException;

import org.jfree.chart.entity.ChartEntity;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

/**
 * Example bean of the chart page (session scope): the datasets and the AJAX listener of the bar
 * chart, which answers and records where the click was and what it hit.
 */
public class ChartBean implements AjaxEventListener
{
	private DefaultPieDataset pie = new DefaultPieDataset();
	private DefaultCategoryDataset bars = new DefaultCategoryDataset();
	private String clicked = "";

	public ChartBean()
	{
		pie.setValue("Java", 50);
		pie.setValue("JavaScript", 30);
		pie.setValue("Other", 20);
		// In addValue the second argument is the row key and the third the column key, so this
		// gives series "2008", category "Q1", value 20.
		bars.addValue(20, "2008", "Q1");
		bars.addValue(35, "2008", "Q2");
		bars.addValue(25, "2009", "Q1");
		bars.addValue(40, "2009", "Q2");
	}

	public DefaultPieDataset getPie()
	{
		return pie;
	}

	public DefaultCategoryDataset getBars()
	{
		return bars;
	}

	public String getClicked()
	{
		return clicked;
	}

	public void processAjaxEvent(AjaxEvent event) throws AbortProcessingException
	{
		FacesChart chart = (FacesChart) event.getComponent();
		double[] at = chart.getChartClickAbsoluteCoordinates();
		ChartEntity entity = chart.getCilckedEntity();
		// The cast drops the fractional part: a click at 123.7, 45.2 that hits nothing gives
		// "123,45 nothing".
		clicked = (int) at[0] + "," + (int) at[1] + " " + (entity == null ? "nothing" : entity.getToolTipText());
		try
		{
			event.getResponse().getWriter().write(clicked);
		}
		catch (IOException e)
		{
			// A failed write is wrapped so that processing of the event is aborted instead of
			// silently skipped.
			throw new AbortProcessingException(e);
		}
	}
}
