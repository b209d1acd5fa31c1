/*
 * Forwards LiveData values to a BelnotixBaseActivity. Kind 0 hands any value to handleResult, and
 * every other kind treats the value as a Boolean busy flag.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

public final class ObserverDispatcher implements Observer {

    public final int kind;
    public final BelnotixBaseActivity target;

    public ObserverDispatcher(BelnotixBaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                target.handleResult(value);
                return;
            default: {
                // Unboxing throws NullPointerException for a null value and ClassCastException for
                // a non-Boolean.
                boolean busy = (Boolean) value;
                target.setBusy(busy);
                return;
            }
        }
    }
}
