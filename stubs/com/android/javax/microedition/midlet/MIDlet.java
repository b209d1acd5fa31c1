package com.android.javax.microedition.midlet;

import android.app.Activity;

/**
 * Stand-in for the MIDlet class of the J2ME-on-Android shim the app was built with (no artifact
 * serves it): only the member the app uses, the activity the shim's J2ME calls run against, which
 * every screen sets to itself when it opens.
 */
public class MIDlet {

    public static Activity DEFAULT_ACTIVITY;
}
