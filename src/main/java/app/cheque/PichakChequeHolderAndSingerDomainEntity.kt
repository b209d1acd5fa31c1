/*
 * A plain value holder of six nullable strings, with data-class equality and copy.
 */
package app.cheque

data class PichakChequeHolderAndSingerDomainEntity(
    val name: String?,
    val idCode: String?,
    val idType: String?,
    val shahabId: String?,
    val legalStamp: String?,
    val idTypeDescription: String?
)
