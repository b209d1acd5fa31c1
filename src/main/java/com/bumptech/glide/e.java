package com.bumptech.glide;

import android.app.KeyguardManager;
import android.content.Context;
import android.provider.Settings;

/**
 * The app's device-safety checks, left by R8 in this package under the name "e". Each check also
 * passes once the user has accepted its warning on AlertUsbDebuggerAndPinActivity, which stores
 * the acceptance in the app's preferences ("mb_pref_name").
 */
public final class e {

    private e() {
    }

    /**
     * True when the device is locked by a PIN, pattern or password, or the unlocked-device warning
     * was accepted.
     */
    public static boolean x(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return (keyguardManager != null && keyguardManager.isDeviceSecure()) || accepted(context, "pinAlertAccepted");
    }

    /**
     * True when USB debugging is off, or the USB-debugging warning was accepted.
     */
    public static boolean y(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 0
                || accepted(context, "usbDebuggerAlertAccepted");
    }

    private static boolean accepted(Context context, String key) {
        return context.getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
