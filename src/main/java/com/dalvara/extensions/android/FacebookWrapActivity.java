package com.dalvara.extensions.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Wraps the Facebook authorization in our own activity, so that
 * the authorization result comes back to this activity and can
 * be passed on to Facebook.
 */
public class FacebookWrapActivity extends Activity {

    /**
     * Tag written to logcat for every message from this activity.
     */
    private static final String TAG="[GVExtension.FBContainer]";

    /**
     * Set when the activity is constructed and cleared in finish(), so it is null whenever no wrap
     * activity is live.
     */
    public static FacebookWrapActivity instance=null;
    
    public FacebookWrapActivity()
    {
    	Log.d(TAG,"FBWrap ctor.");
    	// The most recently constructed activity wins.
    	instance=this;
    }
     
    @Override
	protected void onCreate(final Bundle savedInstanceState) 
    {
    	Log.d(TAG,"FBWrap oncreate.");
    	super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
    	// create a basic view with a white background
		LinearLayout mainLayout = new LinearLayout(this);
		LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		mainLayout.setBackgroundColor(Color.WHITE);
		mainLayout.setLayoutParams(mainLayoutParams);
		setContentView(mainLayout);
    	// Assumes the extension context has already set up the Facebook data; otherwise this is
    	// null and the authorize call fails.
    	GVFacebookContext fbContext=GoViralExtensionContext.facebookContext;
    	
        //start the facebook auth activity properly.
        GoViralExtensionContext.facebook.authorize(this,
    		fbContext.facebookPermissions,
    		fbContext.authDialogListener);
        
    }
    
    /**
     * remember to reset the auth wrap back to null
     */
    @Override
    public void finish() 
    {
    	// Cleared before finishing so the static field does not keep a finished activity alive.
    	instance=null;
    	super.finish();
    }
    
	/**
	 * pass it back to Facebook
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,  Intent data) 
    {
		Log.d(TAG,"onresult facebook is:"+resultCode);
           // The superclass runs first, then the result is forwarded to Facebook and this activity
           // closes, so every result ends the wrapper.
           super.onActivityResult(requestCode, resultCode, data);

           //send back to facebook.     
           GoViralExtensionContext.facebook.authorizeCallback(requestCode, resultCode, data);

           //finish self
           this.finish();
	}

}
