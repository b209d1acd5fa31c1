package transferstate

/**
 * What the card transfer confirm screen's result dialog reads (ActionLambda 28): [receipt] is the report id of
 * the transfer (the server's client request id, under which CardTransferUseCase stores the report), which the
 * dialog's dismiss opens.
 */
data class CardTransferConfirmData(val receipt: String? = null)

/**
 * The card transfer confirm screen's state as CardTransferConfirmViewModel.uiState gives it, built from the view
 * model's view state and busy flag.
 */
sealed class CardTransferConfirmUiState

/** The transfer waits for the user's confirm. */
data class Confirm(val data: CardTransferConfirmData) : CardTransferConfirmUiState()

/** A confirm or second-pin request is running. */
data class Loading(val data: CardTransferConfirmData) : CardTransferConfirmUiState()

/** The transfer was done; [data] holds its report id. */
data class Success(val data: CardTransferConfirmData) : CardTransferConfirmUiState()

/** The confirm failed; [data] holds the report id of the failed transfer when the server gave one. */
data class Failure(val data: CardTransferConfirmData) : CardTransferConfirmUiState()

/** The user left the confirm screen. */
data class Completed(val receipt: String?) : CardTransferConfirmUiState()
