package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the AIR runtime: the host hands in its activity and reads the events. */
public abstract class FREContext {

	public static Activity hostActivity;

	/** The status events, in order, as "code:level". */
	public final List<String> events=new ArrayList<>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return hostActivity;
	}

	/**
	 * This stub prints and records each event at once, whereas the AIR runtime queues it for
	 * ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		System.out.println("[AIR] "+code+":"+level);
		events.add(code+":"+level);
	}
}
