package reminderactions

import cheque.reminder.event.GetDetailsConfirmStateEvent
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

/**
 * The reminder confirm screen's retry (app.ui.sheet.ScreenContentLambda kind 1, the content state's
 * retry action): the reminder's details are asked for again, as PelmeLiaUpsertConfirmContent's retry
 * does. The kind is the merged lambda class's case number.
 */
class ReminderItemAction(
    private val onClick: Function1<*, *>,
    private val item: PelmeLiaResponseDomainItem?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(GetDetailsConfirmStateEvent(item?.id))
    }
}
