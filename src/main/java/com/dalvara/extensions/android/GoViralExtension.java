/*
 * Native extension entry point whose lifecycle hooks do nothing; every createContext call returns
 * a new GoViralExtensionContext, ignoring contextType.
 */
package com.dalvara.extensions.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GoViralExtension implements FREExtension {

	public void dispose() {}
	public void initialize() {}
	
	public FREContext createContext(String contextType) 
	{
		Log.i("[GVExtension]","try create context");
		return new GoViralExtensionContext();
	}

}
