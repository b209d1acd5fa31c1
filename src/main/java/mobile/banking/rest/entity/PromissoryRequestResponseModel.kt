/*
 * Holds the JSON response to a promissory request, filled by Gson using the key named in each b_2
 * annotation.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null; BigDecimal keeps
 * amounts exact.
 */
data class PromissoryRequestResponseModel(
    @b_2("inputModel") var inputModel: PromissoryResponseInputModel?,
    @b_2("commissionAmount") var commissionAmount: BigDecimal?,
    @b_2("timestamp") var timestamp: Long?,
    @b_2("promissoryPrice") var promissoryPrice: BigDecimal?,
    @b_2("promissoryRequestId") var promissoryRequestId: String?,
    @b_2("pdfDigest") var pdfDigest: String?
)
