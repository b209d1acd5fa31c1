/*
 * Binds a callback and a reminder item into a no-argument function. Indexes 0 to 3 pass the
 * reminder itself to the callback. Any other index instead passes a GetDetailsConfirmStateEvent
 * built from the reminder's id, so the callback must accept both kinds of argument. Each branch
 * returns Unit.
 */
package evleza;

import cheque.reminder.event.GetDetailsConfirmStateEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem;

import kotlin.Unit;

public final class PelmeLiaAction implements Function0<Unit> {
    public final int index;
    public final Function1 callback;
    public final PelmeLiaResponseDomainItem reminder;

    public PelmeLiaAction(Function1 callback, PelmeLiaResponseDomainItem reminder, int index) {
        this.index = index;
        this.callback = callback;
        this.reminder = reminder;
    }

    @Override
    public final Unit invoke() {
        Unit result;
        switch (index) {
            case 0:
                callback.invoke(reminder);
                result = Unit.INSTANCE;
                break;
            case 1:
                callback.invoke(reminder);
                result = Unit.INSTANCE;
                break;
            case 2:
                callback.invoke(reminder);
                result = Unit.INSTANCE;
                break;
            case 3:
                callback.invoke(reminder);
                result = Unit.INSTANCE;
                break;
            default:
                PelmeLiaResponseDomainItem item = reminder;
                // Only this branch checks for null: a null reminder gives an event whose id is
                // null, while indexes 0 to 3 hand a null reminder straight to the callback.
                GetDetailsConfirmStateEvent event = new GetDetailsConfirmStateEvent(item != null ? item.id : null);
                callback.invoke(event);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
