package mobile.banking.util;

import android.content.Context;

/**
 * Tells the user how a request ended: DialogUtil.showMessage with the MessageType of the same
 * name (duration 0 short, 1 long).
 */
public final class Notifier {

    private Notifier() {
    }

    public static void showMessage(Context context, int duration, String message, ResultType type) {
        DialogUtil.showMessage(context, duration, message, MessageType.valueOf(type.name()));
    }
}
