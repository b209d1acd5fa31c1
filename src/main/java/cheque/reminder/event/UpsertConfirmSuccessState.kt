/*
 * Upsert success state; @JvmField lets Java read id as a field rather than through a getter.
 */
package cheque.reminder.event

data class UpsertConfirmSuccessState(
    @JvmField
    val id: Long?
): PelmeLiaState
