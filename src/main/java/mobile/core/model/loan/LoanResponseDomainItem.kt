package mobile.core.model.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so JSON decoding succeeds when any key is absent,
 * and Parcelize rebuilds the same nulls.
 */
@Serializable
@Parcelize
data class LoanResponseDomainItem(
    val kind: String? = null,
    val state: String? = null,
    val stateNumber: Int? = null,
    val mainAmount: LoanAmountResponseDomainEntity? = null,
    val remainAmount: LoanAmountResponseDomainEntity? = null,
    val loanState: Int? = null,
    val isPaid: Boolean? = null,
    @JvmField
    val loanNumber: String? = null,
    @JvmField
    val respiteSerial: String? = null,
    @JvmField
    val name: String? = null,
    val customerName: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
) : Parcelable
{
    /** The loan's debtor, its customer's name (app.ui.sheet.ScreenContentLambda kind 3 shows it above the loan's rows). */
    val debtor: String?
        get() = customerName

    /**
     * A loan as the loan list preview builds it (ComposableLambdaHolder 1): its amount, the part
     * paid and whether an installment is due. What remains is the amount less the paid part; a
     * loan with nothing due counts as paid.
     */
    constructor(
        amount: LoanAmountResponseDomainEntity? = null,
        paid: LoanAmountResponseDomainEntity?,
        isDue: Boolean,
    ) : this(
        mainAmount = amount,
        remainAmount = LoanAmountResponseDomainEntity((amount?.amount ?: 0L) - (paid?.amount ?: 0L)),
        isPaid = !isDue,
    )
}
