/*
 * Checks each extension function through AirHostExample's helpers. The field initializer loads a
 * fresh context for every test instance, so host.events starts empty in each test. The message
 * tests cancel the wrapper's sub-screen, then read back the chooser it started, its title, the
 * single close event and that the wrapper finishes. The login test runs success, cancel and error
 * in turn and expects the three events in that order.
 */
package com.dalvara.extensions.android;

import static com.dalvara.extensions.android.AirHostExample.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoViralExtensionTest {

	FREContext host=load();

	/** Closes the chooser; checks its title, the event and the finish. */
	Intent message(String title, String event)
	{
		Activity wrap=answer(MsgWrapActivity.class, Activity.RESULT_CANCELED, null);
		Intent chooser=shadowOf(wrap).getNextStartedActivity();
		assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		assertEquals("["+event+"]", host.events.toString());
		assertTrue(wrap.isFinishing());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void sendEmail()
	{
		call("sendEmail", "a@x,b@x", "Hi", "Body");
		// No title was passed for email, so the "Send with:" title is not set by the context.
		assertArrayEquals(new String[] {"a@x", "b@x"}, message("Send with:", "EMAIL_CLOSED:").getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void shareMessage()
	{
		call("shareMessage", "News", "Look.", "Share:");
		assertEquals("Look.", message("Share:", "SHARE_CLOSED:").getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void facebookLogin()
	{
		Activity wrap=login(Activity.RESULT_OK, new Intent().putExtra("access_token", "t1").putExtra("expires_in", 60L));
		assertNotNull(shadowOf(wrap).getContentView());
		assertArrayEquals(new String[] {"email", "user_posts"}, shadowOf(wrap).getNextStartedActivity().getStringArrayExtra("permissions"));
		GVFacebookContext facebook=GoViralExtensionContext.facebookContext;
		assertEquals("t1", facebook.accessToken);
		// An expires_in of 60 seconds becomes now plus 60000 ms.
		assertTrue(facebook.accessExpires>System.currentTimeMillis());
		assertNull(FacebookWrapActivity.instance);
		login(Activity.RESULT_CANCELED, null);
		login(Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
		assertEquals("[FACEBOOK_LOGGED_IN:, FACEBOOK_LOGIN_CANCELED:, FACEBOOK_LOGIN_FAILED:denied]", host.events.toString());
	}
}
