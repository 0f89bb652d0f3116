package com.dalvara.extensions.android;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the AIR host and the user under Robolectric; the events print. */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	static FREContext context;

	/** Hands AIR's stand-in a host activity and loads the extension. */
	static FREContext load()
	{
		FREContext.hostActivity=Robolectric.setupActivity(Activity.class);
		return context=new GoViralExtension().createContext("");
	}

	static void call(String name, String... args)
	{
		context.getFunctions().get(name).call(context, Arrays.stream(args).map(FREObject::newObject).toArray(FREObject[]::new));
	}

	@Test
	public void run()
	{
		load();
	}
}
