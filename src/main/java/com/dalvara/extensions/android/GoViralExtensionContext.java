package com.dalvara.extensions.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.facebook.android.Facebook;

import java.util.HashMap;
import java.util.Map;

/** The functions that AIR calls by name. */
public class GoViralExtensionContext extends FREContext {

	/** The latest context; the wrapper activities dispatch their events through it. */
	public static GoViralExtensionContext freContext;

	public static Facebook facebook;

	public static GVFacebookContext facebookContext;

	public GoViralExtensionContext()
	{
		freContext=this;
	}

	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functions=new HashMap<>();
		return functions;
	}

	@Override
	public void dispose() {}
}
