package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the Facebook sign-in client: the login screen answers "access_token" and "expires_in", or "error". */
public class Facebook {

	private static final int REQUEST_CODE=0xFACE;

	private final Intent login;
	private String accessToken;
	private long accessExpires;
	private DialogListener listener;

	public interface DialogListener {
		void onComplete(Bundle values);
		void onCancel();
		void onError(Exception error);
	}

	public Facebook(String appId)
	{
		login=new Intent("com.facebook.android.LOGIN").putExtra("app_id", appId);
	}

	/**
	 * Only starts the login intent for a result, unlike the real SDK, which may fall back to a web
	 * login dialog.
	 */
	public void authorize(Activity activity, String[] permissions, DialogListener listener)
	{
		this.listener=listener;
		activity.startActivityForResult(new Intent(login).putExtra("permissions", permissions), REQUEST_CODE);
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data)
	{
		Intent result=data==null ? new Intent() : data;
		if (requestCode!=REQUEST_CODE) {
			return;
		} else if (result.hasExtra("error")) {
			listener.onError(new Exception(result.getStringExtra("error")));
		} else if (resultCode==Activity.RESULT_OK && result.hasExtra("access_token") && result.hasExtra("expires_in")) {
			accessToken=result.getStringExtra("access_token");
			accessExpires=System.currentTimeMillis()+1000*result.getLongExtra("expires_in", 0);
			listener.onComplete(result.getExtras());
		} else {
			listener.onCancel();
		}
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public long getAccessExpires()
	{
		return accessExpires;
	}
}
