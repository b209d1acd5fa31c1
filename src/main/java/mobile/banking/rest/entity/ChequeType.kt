package mobile.banking.rest.entity

/**
 * This type is not Parcelable. Both fields default to null when absent.
 */
data class ChequeType(
    val type: Int?=null,
    val description: String?=null
)
