package mobile.core.model.notebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.bank.BankBinModel
import app.notebook.model.NumberProvider

/**
 * Parcelable and serializable, so bankBinModel must also support both or the generated code fails
 * to compile. The id defaults to zero when none is supplied.
 */
@Parcelize
@Serializable
data class DestinationCardDomainEntity(
    val id: Long = 0,
    val mbsId: Long?,
    val order: Float?,
    val cardNumber: String?= null,
    val cardName: String? = null,
    val isSourceCard: Boolean,
    val bankBinModel: BankBinModel
) : Parcelable,NumberProvider {
    /**
     * Returns cardNumber unchanged, so it is null whenever no card number was set.
     */
    override fun getNumber(): String? =
        cardNumber

}
