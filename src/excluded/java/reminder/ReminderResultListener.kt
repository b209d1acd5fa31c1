package reminder

/**
 * Told when a reminder was deleted from its confirm dialog (ReminderDialogClickListener): the
 * deleted cheque reminder (PelmeLia) or loan reminder (LoanReminder).
 */
interface ReminderResultListener {
    fun onReminderResult(reminder: Any?)
}
