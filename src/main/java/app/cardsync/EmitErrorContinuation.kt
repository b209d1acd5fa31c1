package app.cardsync

import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity
import app.error.model.GenericErrorResponse

/**
 * Emits a fixed error response whose message is shown to the user when the card sync fails.
 */
public suspend fun FlowCollector<Any?>.emitError() {
    val errorResponse = GenericErrorResponse(
            ErrorResponseDomainEntity(
                errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f"
            )
        )
    this.emit(errorResponse)
}
