package com.adobe.fre;

/** Stand-in for the AIR runtime: the extension that the host loads. */
public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
