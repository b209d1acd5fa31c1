/*
 * Loads the native "ndkSample" library when the class loads and exposes its isDRN check for a
 * Context.
 */
package mobile.banking.util;

import android.content.Context;

public class BootstrapTester {
    static {
        System.loadLibrary("ndkSample");
    }
    public static final int DEFAULT_VALUE = 0;
    public static native boolean isDRN(Context context);
}
