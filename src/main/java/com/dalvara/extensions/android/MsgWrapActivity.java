/*
 * Shows a blank white screen and starts a message-sending activity described by its launch extras.
 * When that activity returns, it reports the stored callback code to the extension context as a
 * status event and closes itself.
 */
package com.dalvara.extensions.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * this acts as a wrapper activity that launches a message intent
 * (through a chooser) and dispatches the callback code once it returns.
 */
public class MsgWrapActivity extends Activity{
    
    /**
     * Request code given to startActivityForResult; onActivityResult does not check it.
     */
    private int EMAIL_RESULT_CODE=1;
     protected String callbackCode="3";
     
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setBackgroundColor(Color.WHITE);
		this.setContentView(mainLayout);
       super.onCreate(savedInstanceState);

       //extract the email intent, fire it
       Intent subIntent;
       Bundle extras = getIntent().getExtras();
       if (extras != null) 
       {
       	subIntent = (Intent)extras.get("sub_activity");
       	// Overwrites the default "3"; if the key is absent, getString yields null.
       	callbackCode=extras.getString("callback_code");
       	
       	// A ready-made chooser intent in the extras is used instead of wrapping sub_activity in a
       	// new chooser.
       	if (extras.containsKey("chooser_intent"))
       	{
       		Log.d("MSGWRAP","chooser intent used.");
           	Intent chooserIntent = (Intent)extras.get("chooser_intent");
            startActivityForResult(chooserIntent,EMAIL_RESULT_CODE);
       	}else
       	{
       		Log.d("MSGWRAP", "single subintent used");
       		startActivityForResult(Intent.createChooser(subIntent, "Send with:"),EMAIL_RESULT_CODE);
       	}
       }
    }
    
	@Override
	public void onActivityResult(int requestCode, int resultCode,  Intent data) 
    {
		Log.d("[GVExtension]","onresult wrap activity is:"+resultCode);
           
           // Result code and data are ignored, so a cancelled send and a completed send report the
           // same callback code, with an empty level.
           GoViralExtensionContext.freContext.dispatchStatusEventAsync(this.callbackCode, "");
           
           this.finish();


	}
	
}
