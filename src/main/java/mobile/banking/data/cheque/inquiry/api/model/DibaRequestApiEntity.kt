package mobile.banking.data.cheque.inquiry.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the Diba inquiry: the cheque's belnotix id, under the same JSON name as the cheque owner
 * status request.
 */
data class DibaRequestApiEntity(
    @SerializedName("belnotixId") val belnotixId: String? = null,
)
