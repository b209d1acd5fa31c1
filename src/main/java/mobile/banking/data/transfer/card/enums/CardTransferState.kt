package mobile.banking.data.transfer.card.enums

import mobile.core.model.common.ErrorResponseDomainEntity

/** The outcome a saved card transfer report records; the report table stores the ordinal. */
enum class CardTransferState {
    Success,
    TransactionFail,
    Uncertain,
    Unknown;

    companion object {
        /**
         * The state of a failed transfer from the server's error code: no code leaves it Unknown, a
         * code for which the outcome is not certain (time-out and network codes) makes it Uncertain,
         * any other code a TransactionFail.
         */
        fun parseByRemoteErrorCodes(errorCode: Int?): CardTransferState = when {
            errorCode == null -> Unknown
            ErrorResponseDomainEntity(errorCode = errorCode).isUncertainErrorType() -> Uncertain
            else -> TransactionFail
        }
    }
}
