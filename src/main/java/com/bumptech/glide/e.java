package com.bumptech.glide;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The app's device-safety checks, left by R8 in this package under the name "e". Each check also
 * passes once the user has accepted its warning on AlertUsbDebuggerAndPinActivity, which stores
 * the acceptance in the app's preferences ("mb_pref_name"). R8 put a runtime-permission check
 * (m) in the same class.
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

    /**
     * True when the permission is held. Otherwise asks for it under the request code (the answer
     * goes to the activity's onRequestPermissionsResult) and returns false, as AddBillClickListener
     * does for the camera.
     */
    public static boolean m(Activity activity, String permission, int requestCode) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{permission}, requestCode);
        return false;
    }

    private static boolean accepted(Context context, String key) {
        return context.getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** Logs a task's progress message (at FINE) on the task runner's logger, naming its queue. */
    public static void c(Object task, Object queue, String message) {
        java.util.logging.Logger.getLogger("app.taskrunner.ResourceQueue").fine(queue + " " + task + ": " + message);
    }

    /** A duration in nanoseconds as whole milliseconds, for the task runner's log lines. */
    public static String s(long nanos) {
        return (nanos / 1_000_000L) + " ms";
    }

    /**
     * The serialization library's descriptor builder as R8 left it here (app.data.loaders.DeferredAction,
     * the enum descriptor's element descriptors): a descriptor named serialName with no elements. The
     * kind is the app's own copy of the structure kinds, which the library cannot take: an enum
     * entry's descriptor is an object's, so it is built as StructureKind.OBJECT.
     */
    public static kotlinx.serialization.descriptors.SerialDescriptor i(String serialName, Object kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName,
                kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }
}
