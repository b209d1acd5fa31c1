/*
 * Holds a request to cash a digital cheque, all fields nullable; the type and medium setters turn
 * text codes into Ints, and the holder Deposit is JVM-transient, so serializers honoring that flag
 * skip it.
 */
package mobile.banking.rest.entity.chakad

import java.math.BigDecimal
import mobile.banking.entity.Deposit

data class CashingDigitalChequeNetworkRequestEntity(

    var belnotixID: String? = null,
    var serialNo: String? = null,
    var fromIban: String? = null,
    var cashingAmount: BigDecimal? = null,
    var cashingDueDate: String? = null,
    var chequeType: Int? = null,
    var chequeMedia: Int? = null,
    var holderDepositNumber: String? = null,
    var bounceCheque: Boolean? = null,

    @kotlin.jvm.Transient
    var holderDeposit: Deposit? = null,

    ) {
    /** The cheque info's type and medium codes, given as text (ChequeCashingInfoFiller), kept as their numbers. */
    fun setChequeType(type: String?) {
        // Null or non-numeric text, such as "2a", leaves chequeType null instead of throwing.
        chequeType = type?.toIntOrNull()
    }

    fun setChequeMedia(media: String?) {
        // Same rule as chequeType: "3" gives 3, anything unparsable gives null.
        chequeMedia = media?.toIntOrNull()
    }
}
