package response

/** The response codes the card transfer inquiry compares a shown response's code with. */
object ResponseCodes {
    /** A response asking the user to confirm before the transfer is sent again. */
    const val CONFIRMATION_REQUIRED = "CONFIRMATION_REQUIRED"
}
