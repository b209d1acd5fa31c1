package mobile.banking.util;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.function.Consumer;


/**
 * Type 0 removes the event key from a SharedPreferences editor. Any other type appends the event
 * to an ArrayList. The target must match the type or the cast fails.
 */
public final class DelegatingConsumer implements Consumer {
    public final int type;
    public final Object target;

    public DelegatingConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        switch (this.type) {
            case 0: {
                ((SharedPreferences.Editor) this.target).remove((String) event);
                break;
            }
            default: {
                ((ArrayList) this.target).add(event);
            }
        }
    }
}
