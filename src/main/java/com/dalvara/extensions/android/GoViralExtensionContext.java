package com.dalvara.extensions.android;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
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
		functions.put("sendEmail", (context, args) -> startMsgWrap(new Intent(Intent.ACTION_SEND).setType("message/rfc822")
				.putExtra(Intent.EXTRA_EMAIL, args[0].getAsString().split(","))
				.putExtra(Intent.EXTRA_SUBJECT, args[1].getAsString())
				.putExtra(Intent.EXTRA_TEXT, args[2].getAsString()), null, "EMAIL_CLOSED"));
		functions.put("shareMessage", (context, args) -> startMsgWrap(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, args[0].getAsString())
				.putExtra(Intent.EXTRA_TEXT, args[1].getAsString()), args[2].getAsString(), "SHARE_CLOSED"));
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

	@Override
	public void dispose() {}
}
