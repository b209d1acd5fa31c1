/*
 * Implements ChequeReminderUpsertInputEvent through a local alias and wraps one
 * PelmeLiaResponseDomainItem.
 */
package app.cheque.reminder5

import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import inputstate.ChequeReminderUpsertInputEvent as CardTransactionTask

data class Success(val result: PelmeLiaResponseDomainItem) : CardTransactionTask
