package mobile.banking.util;

/**
 * The app's log. A message may be any object and is logged as its string; a null tag logs under
 * the app's tag.
 */
public final class Log {

    private static final String APP_TAG = "MobileBank";

    private Log() {
    }

    private static String tag(String tag) {
        return tag != null ? tag : APP_TAG;
    }

    public static void d(String tag, Object message) {
        android.util.Log.d(tag(tag), String.valueOf(message));
    }

    public static void d(String tag, Object message, Throwable throwable) {
        android.util.Log.d(tag(tag), String.valueOf(message), throwable);
    }

    public static void e(String tag, Object message) {
        android.util.Log.e(tag(tag), String.valueOf(message));
    }

    public static void e(String tag, Object message, Throwable throwable) {
        android.util.Log.e(tag(tag), String.valueOf(message), throwable);
    }

    public static void i(String tag, Object message) {
        android.util.Log.i(tag(tag), String.valueOf(message));
    }

    public static void v(String tag, Object message) {
        android.util.Log.v(tag(tag), String.valueOf(message));
    }

    public static void v(String tag, Object message, Throwable throwable) {
        android.util.Log.v(tag(tag), String.valueOf(message), throwable);
    }

    public static void w(String tag, Object message) {
        android.util.Log.w(tag(tag), String.valueOf(message));
    }
}
