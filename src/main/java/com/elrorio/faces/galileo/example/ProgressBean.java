package com.elrorio.faces.galileo.example;

/**
 * Example bean of the progress bar page (session scope): a job of five seconds started by an
 * action, whose value is its percent done.
 */
public class ProgressBean
{
	private long started;

	public String start()
	{
		started = System.currentTimeMillis();
		return null;
	}

	public boolean isStarted()
	{
		return started != 0;
	}

	public int getValue()
	{
		return started == 0 ? 0 : (int) Math.min(100, (System.currentTimeMillis() - started) / 50);
	}
}
