package mobile.banking.presentation.cheque.reminder

import mobile.banking.enums.ColorState
import mobile.core.model.cheque.reminder.PelmeLiaTimeType

/**
 * The colour pair of a reminder time's status chip (app.actions.ComposeLambda kind 5). The tree
 * tells no colour per status, so every status (and none) takes the family's default pair.
 */
fun getChequeReminderStatusStylePairColors(type: PelmeLiaTimeType?): ColorState = ColorState.Default
