package com.adobe.fre;

/** Stand-in for the AIR runtime: a function that the host calls by name. */
public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);
}
