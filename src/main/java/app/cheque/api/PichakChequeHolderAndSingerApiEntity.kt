/*
 * Gson model for one person attached to a cheque; the cheque info model reuses it for both its
 * holders and signers lists.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so a key absent from the JSON leaves that property null.
 */
data class PichakChequeHolderAndSingerApiEntity(
    @field:b_2("name") val name: String?,
    @field:b_2("idCode") val idCode: String?,
    @field:b_2("idType") val idType: String?,
    @field:b_2("shahabId") val shahabId: String?,
    @field:b_2("legalStamp") val legalStamp: String?,
    @field:b_2("idTypeDescription") val idTypeDescription: String?,
)
