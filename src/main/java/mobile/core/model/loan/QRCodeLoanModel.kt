package mobile.core.model.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents QR code content for loan payment functionality.
 *
 * @property ln Loan number
 * @property maxAmount Maximum amount of loan (not included in serialized content)
 * @property am Payment amount
 * @property bc Branch code of loan
 */
@Serializable
@Parcelize
data class QRCodeLoanModel(
    var ln: String? = null,
    @kotlinx.serialization.Transient
    var maxAmount: String? = null,
    var am: String? = null,
    var bc: String? = null,
    val t: String? = null,

    ) : Parcelable
