/*
 * Receives Wearable data-change and message callbacks and returns without acting on either. Both
 * handlers are final, so a subclass cannot override them.
 */
package mobile.banking.service;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class ListenerService extends WearableListenerService {

    @Override
    public final void onDataChanged(DataEventBuffer dataEvents) {
    }

    @Override
    public final void onMessageReceived(MessageEvent messageEvent) {
    }
}
