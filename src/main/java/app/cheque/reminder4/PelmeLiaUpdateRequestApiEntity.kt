/*
 * Gson request body for updating a cheque reminder. Every field is nullable and defaults to null.
 */
package app.cheque.reminder4

import com.google.gson.annotations.SerializedName as b_2

data class PelmeLiaUpdateRequestApiEntity(
    @field:b_2("id")
    private val id: Long? = null,
    @field:b_2("incoming")
    private val incoming: Boolean? = null,
    @field:b_2("amount")
    private val amount: Long? = null,
    @field:b_2("belnotixId")
    private val belnotixId: String? = null,
    @field:b_2("bankCode")
    private val bankCode: String? = null,
    @field:b_2("collectionDate")
    private val collectionDate: String? = null,
    @field:b_2("opponentName")
    private val opponentName: String? = null,
    @field:b_2("description")
    private val description: String? = null,
) {
    /**
     * id is the only field with a getter; the other fields are private and are read only by Gson
     * through their field annotations.
     */
    fun getId(): Long? {
        return id
    }
}
