/*
 * Bridges AIR calls to Android screens and Facebook sign-in. The two message functions wrap a send
 * intent for MsgWrapActivity, along with the event code to report on close. facebookInit creates
 * the shared client, and facebookLogin builds a GVFacebookContext and starts FacebookWrapActivity.
 * State lives in static fields, so facebookInit must come before facebookLogin, and each new
 * context or call replaces what was there. Sign-in outcomes arrive through the listener methods
 * below and leave as status events.
 */
package com.dalvara.extensions.android;

import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.facebook.android.Facebook;

import java.util.HashMap;
import java.util.Map;

/** The functions that AIR calls by name; also the Facebook sign-in listener. */
public class GoViralExtensionContext extends FREContext implements Facebook.DialogListener {

	/** The latest context; the wrapper activities dispatch through it. */
	public static GoViralExtensionContext freContext;

	/**
	 * Null until facebookInit runs; onComplete reads the token from it.
	 */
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
		// Addresses are split on commas without trimming, so "a@x, b@x" keeps a leading space on
		// the second. A null title means no chooser_intent is added here.
		functions.put("sendEmail", (context, args) -> startMsgWrap(new Intent(Intent.ACTION_SEND).setType("message/rfc822")
				.putExtra(Intent.EXTRA_EMAIL, args[0].getAsString().split(","))
				.putExtra(Intent.EXTRA_SUBJECT, args[1].getAsString())
				.putExtra(Intent.EXTRA_TEXT, args[2].getAsString()), null, "EMAIL_CLOSED"));
		functions.put("shareMessage", (context, args) -> startMsgWrap(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, args[0].getAsString())
				.putExtra(Intent.EXTRA_TEXT, args[1].getAsString()), args[2].getAsString(), "SHARE_CLOSED"));
		functions.put("facebookInit", (context, args) -> {
			facebook=new Facebook(args[0].getAsString());
			return null;
		});
		functions.put("facebookLogin", (context, args) -> {
			// The permission string "email,user_posts" becomes two entries.
			facebookContext=new GVFacebookContext(facebook, args[0].getAsString().split(","), this);
			getActivity().startActivity(new Intent(getActivity(), FacebookWrapActivity.class));
			return null;
		});
		return functions;
	}

	/** Starts MsgWrapActivity with the message, an optional chooser title and the closing event. */
	private FREObject startMsgWrap(Intent subActivity, String chooserTitle, String callbackCode)
	{
		Intent wrap=new Intent(getActivity(), MsgWrapActivity.class);
		wrap.putExtra("sub_activity", subActivity).putExtra("callback_code", callbackCode);
		if (chooserTitle!=null) {
			wrap.putExtra("chooser_intent", Intent.createChooser(subActivity, chooserTitle));
		}
		getActivity().startActivity(wrap);
		return null;
	}

	public void onComplete(Bundle values)
	{
		// Token and expiry come from the client, not from values.
		facebookContext.accessToken=facebook.getAccessToken();
		facebookContext.accessExpires=facebook.getAccessExpires();
		dispatchStatusEventAsync("FACEBOOK_LOGGED_IN", "");
	}

	public void onCancel()
	{
		dispatchStatusEventAsync("FACEBOOK_LOGIN_CANCELED", "");
	}

	public void onError(Exception error)
	{
		// The level carries the message, for example "denied".
		dispatchStatusEventAsync("FACEBOOK_LOGIN_FAILED", error.getMessage());
	}

	@Override
	public void dispose() {}
}
