package depositui

/** The deposit select screen's one-shot event: the user asks to add a new deposit (AlsaVioSelectAction index 0). */
data object InsertDepositAction
