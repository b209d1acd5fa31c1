package event

import cheque.reminder.event.ReminderUpdateConfirmStateEvent

/**
 * The event app.reminder.ReminderPipeline maps its reminders' answer with: the reminder confirm event
 * that the pipeline's mapper (app.flow4.ItemDeleteCallback kind 27) reads it as.
 */
typealias ReminderLoadEvent = ReminderUpdateConfirmStateEvent
