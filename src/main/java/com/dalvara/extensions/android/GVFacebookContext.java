package com.dalvara.extensions.android;

import com.facebook.android.Facebook;

/**
 * this class holds the Facebook data for the extension
 */
public class GVFacebookContext {

	/**
	 * Set by the constructor and never reassigned here.
	 */
	public Facebook facebook;

	/** the callback for the auth dialog */
	public Facebook.DialogListener authDialogListener;

	/** the permissions we'll be requesting */
	public String[] facebookPermissions;

	/**
	 * Not set by the constructor; both keep their defaults until something else writes them.
	 */
	public String accessToken;
	public long accessExpires;

	public GVFacebookContext(Facebook fb,String[] permissions,Facebook.DialogListener authListener)
	{
		this.facebook=fb;
		this.authDialogListener=authListener;
		this.facebookPermissions=permissions;
	}
}
