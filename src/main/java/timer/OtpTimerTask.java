package timer;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.TimerTask;

import mobile.banking.widget.CardAppWidget;

/**
 * Ends the display of a home-screen widget's one-time code: on the main thread it sends the
 * widget the "refresh" broadcast for its id, which redraws that widget idle.
 */
public class OtpTimerTask extends TimerTask {
    public final Context context;
    public final Handler handler;
    public final int widgetId;

    public OtpTimerTask(Context context, Handler handler, int widgetId) {
        this.context = context;
        this.handler = handler;
        this.widgetId = widgetId;
    }

    @Override
    public void run() {
        handler.post(() -> {
            Intent intent = new Intent(context, CardAppWidget.class);
            intent.setAction("refresh");
            intent.putExtra("widgetId", widgetId);
            context.sendBroadcast(intent);
        });
    }
}
