package subdepositstate

import drabeza.DrabeZaState

/**
 * Failure and empty results of the add / delete sub-deposit requests (TransferResultHandler kinds
 * 6 and 7), states of the subsidiary-deposit screens.
 */
object AddSubDepositFailed : DrabeZaState()

object AddSubDepositEmpty : DrabeZaState()

object DeleteSubDepositFailed : DrabeZaState()

object DeleteSubDepositEmpty : DrabeZaState()
