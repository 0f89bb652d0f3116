/*
 * Plays the AIR host under Robolectric. load makes a bare activity the host and creates a context,
 * and call wraps string arguments as FREObjects and invokes a function by name. answer builds the
 * activity the host last started and feeds a result to the screen that activity opened. Every
 * helper uses the static context or host activity, so load must run first.
 */
package com.dalvara.extensions.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

	/** Builds the started activity; answers the screen it opened. */
	static Activity answer(Class<? extends Activity> type, int resultCode, Intent data)
	{
		// getNextStartedActivity takes the intent off the host's queue, so each answer consumes
		// one start. Peeking leaves the wrapper's own started intent for callers to read.
		Activity activity=Robolectric.buildActivity(type, shadowOf(FREContext.hostActivity).getNextStartedActivity()).setup().get();
		shadowOf(activity).receiveResult(shadowOf(activity).peekNextStartedActivity(), resultCode, data);
		return activity;
	}

	static Activity login(int resultCode, Intent data)
	{
		call("facebookInit", "1234");
		call("facebookLogin", "email,user_posts");
		return answer(FacebookWrapActivity.class, resultCode, data);
	}

	@Test
	public void run()
	{
		load();
		call("sendEmail", "ann@example.com,bob@example.com", "Hello", "A note.");
		answer(MsgWrapActivity.class, Activity.RESULT_OK, null);
		call("shareMessage", "News", "Look at this.", "Share with:");
		answer(MsgWrapActivity.class, Activity.RESULT_OK, null);
		login(Activity.RESULT_OK, new Intent().putExtra("access_token", "t1").putExtra("expires_in", 60L));
	}
}
