package crypto.aes

import app.deposit.transfer.TaldeTroRepository
import cardsource.DuplicateCardFlow
import kotlinx.coroutines.flow.Flow
import loan.event.DataState
import mobile.banking.data.card.common.SourceCardRepository

/**
 * Written from its callers. The name is shared by several merged roles; this is the source-card
 * repository role that the add-card form (its cardRepository: the duplicate check) and the
 * source-card select screen (the register enrollment, SourceCardRefreshFlow, and the reactivation's
 * provisioning, ZaltanoProvisioningFlow) hold: the Zaltano hub repository these requests go to and
 * the stored source cards (DuplicateCardFlow reads them).
 */
class DecimalValueFormatter private constructor() : androidx.databinding.InverseBindingListener {
    lateinit var remoteDataSource: TaldeTroRepository
    lateinit var sourceCardStore: SourceCardRepository

    constructor(remoteDataSource: TaldeTroRepository, sourceCardStore: SourceCardRepository) : this() {
        this.remoteDataSource = remoteDataSource
        this.sourceCardStore = sourceCardStore
    }

    /**
     * The legacy requests' shared formatter role (app.message.BaseRequest.ZERO): its scale, the
     * number of decimal places, and the converter it formats through.
     */
    constructor(scale: Int) : this() {
        this.scale = scale
    }

    var scale: Int = 0

    @JvmField
    var converter: format.ValueConverter? = null

    /** Whether [cardNumber] is one of the stored source cards already (DuplicateCardFlow). */
    fun checkDuplicateCard(cardNumber: String?): Flow<DataState> =
        DuplicateCardFlow(this, cardNumber.orEmpty())

    /** The wallet collection role's dispatchers (app.wallet.balance.CollectionRequestFlow runs its request on them). */
    var dispatchers: app.wallet.CoroutineDispatchers? = null

    /** The pre-login refresh role's service (app.continuation3.refresh: a service.CoroutineDispatchers), given by whoever builds that role. */
    var api: Any? = null

    /** The deposit insert role's store (cyderex.ObserveDepositLambda submits the new deposit to it), given by whoever builds it. */
    lateinit var depositRepository: deposit.repository.DepositRepository

    /** The card scan role's dependencies (app.card.resume.ImageUploadCoroutine scans the card image with them), given by whoever builds it. */
    var dependencies: Any? = null

    /**
     * The chart role (TelreVanGraphActivity, TelreVanGraphGen2Activity: the pie's value formatter,
     * kind 19): the pattern the slice values are printed with.
     */
    constructor(format: java.text.DecimalFormat, kind: Int) : this() {
        this.format = format
        this.kind = kind
    }

    var format: java.text.DecimalFormat? = null
    var kind: Int = 0

    /** A slice value as the chart prints it, through [format]. */
    fun getFormattedValue(value: Float): String = format?.format(value.toDouble()) ?: value.toString()

    /**
     * The binding role (ActivityLansaNexReceiversBinding's receiverField watcher, kind 28): the
     * binding whose typed id code goes back to its view model, as its secondButton twin
     * (cards.CardRefreshModule) writes the identification type.
     */
    constructor(binding: mobile.banking.databinding.ActivityLansaNexReceiversBinding, kind: Int) : this() {
        this.binding = binding
        this.kind = kind
    }

    var binding: mobile.banking.databinding.ActivityLansaNexReceiversBinding? = null

    override fun onChange() {
        val binding = binding ?: return
        val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.receiverField)
        binding.receiversViewModel?.idCode = text
    }
}
