package mobile.banking.util;

import android.content.Context;

/**
 * Toasts under their older names; they are DialogUtil's messages.
 */
public final class ToastUtil {

    public enum ToastType {
        Success,
        Fail,
        Warning
    }

    private ToastUtil() {
    }

    public static void showToast(Context context, int duration, String message, ToastType type) {
        DialogUtil.showMessage(context, duration, message, MessageType.valueOf(type.name()));
    }

    public static void showToastOnUiThread(Context context, int duration, String message, ToastType type) {
        showToast(context, duration, message, type);
    }

    public static void showToastOnUiThread(Context context, int duration, String message) {
        DialogUtil.showToast(context, duration, message);
    }
}
