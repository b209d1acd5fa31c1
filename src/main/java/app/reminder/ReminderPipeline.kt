/*
 * Loads the reminder list with one getReminders call on the holder's repository. It maps that
 * result with a mapper built from the load event and emits it exactly once. There is no validation
 * step and no dispatcher switch in this body.
 */
package app.reminder

import app.flow4.ItemDeleteCallback as ChequeReminderConfirm
import event.ReminderLoadEvent
import repository.RepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import app.network.result.SuspendResultMapper as ResultMapping

class ReminderPipeline(
    private val appComponent: RepositoryHolder,
    private val reminderStateEvent: ReminderLoadEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val map = ChequeReminderConfirm(reminderStateEvent, 27)
        val preferences = appComponent.repository
        val reminders = preferences.getReminders()
        val mapping = map.invoke(reminders) as ResultMapping<*>
        collector.emit(mapping.map())
    }
}
