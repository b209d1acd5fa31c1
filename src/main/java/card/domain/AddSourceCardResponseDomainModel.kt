package card.domain

/**
 * The toString output keeps the date and clientRequestId keys, always printing them as null, so
 * logs keep the entity's field layout.
 */
data class AddSourceCardResponseDomainModel(
    val cardNumber: String?,
    val maskedCardNumber: String?,
    val errorCode: Int?,
    val errorMessage: String?,
    val success: Boolean?,
    val notebookId: Int?
) {
    // date and clientRequestId are not carried by this model and always print as null
    override fun toString(): String =
        "AddSourceCardResponseDomainModel(date=null, clientRequestId=null, cardNumber=$cardNumber, " +
            "maskedCardNumber=$maskedCardNumber, errorCode=$errorCode, errorMessage=$errorMessage, " +
            "success=$success, notebookId=$notebookId)"
}
