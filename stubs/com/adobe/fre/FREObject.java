package com.adobe.fre;

/** Stand-in for the AIR runtime: a value from ActionScript, strings only. */
public class FREObject {

	private String value;

	public static FREObject newObject(String value)
	{
		FREObject object=new FREObject();
		object.value=value;
		return object;
	}

	/**
	 * There is no type check here; AIR's getAsString throws on a non-string value.
	 */
	public String getAsString()
	{
		return value;
	}
}
