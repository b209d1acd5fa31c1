package mobile.core.model.card.common

import android.os.Parcelable
import account.status.ActivationMode
import mobile.core.model.card.common.enums.CardType as CardAccountType
import mobile.core.model.card.common.enums.Pin2State as CardBrand
import mobile.core.model.card.common.enums.Pin1Type as CardCategory
import mobile.core.model.card.common.enums.Pin2Type as CardCategory2
import mobile.core.model.card.common.enums.CardTypeState as CardFeatureType
import mobile.core.model.card.common.enums.CreditCardType
import account.status.OfferStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import mobile.core.model.card.issue.SourceCardPhysicalState
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.BankingUtils

/**
 * Both generated serializers cover every constructor property, so each field type must be writable
 * to a Parcel and serializable by kotlinx. Absent JSON fields take their defaults: null for most,
 * false for isSynced and needToDeleted, and true for the non-null isVisible. Since equals and
 * hashCode include the var fields, changing one after the object is stored in a hash-based
 * collection makes it unfindable there.
 */
@Parcelize
@Serializable
data class SourceCardResponseDomainModel(
    var cardNumber: String? = null,
    var holderName: String? = null,
    val holderNumber: String? = null,
    val issuer: String? = null,
    val relatedDeposit: String? = null,
    val outerValue: String? = null,
    val mainChainedDepositNumber: String? = null,
    var otherChainedDepositNumber: List<String>? = null,
    val hasThirdPassword: Boolean? = null,
    val thirdPasswordExpireDate: String? = null,
    val creditCardType: CreditCardType? = null,
    val pin2State: CardBrand? = null,
    val pin2StateDescription: String? = null,
    val pin1Type: CardCategory? = null,
    val pin1TypeDescription: String? = null,
    val pin2Type: CardCategory2? = null,
    val pin2TypeDescription: String? = null,
    val cardType: CardAccountType? = null,
    val cardTypeDescription: String? = null,
    val cardTypeState: CardFeatureType? = null,
    val cardTypeStateDescription: String? = null,
    var mbsNoteBookUniqueId: Long? = null,
    val isDefaultCard: Boolean? = null,
    val isFavorite: Boolean? = null,
    val isSourceCard: Boolean? = null,
    var maskedCardNumber: String? = null,
    var zaltanoHubMobileNumber: String? = null,
    var zaltanoHubCardIndex: String? = null,
    var existInNoteBook: Boolean? = null,
    val forCustomer: Boolean? = null,
    var isSynced: Boolean? = false,
    var order: Int? = null,
    var expireDate: String? = null,
    var needToDeleted: Boolean? = false,
    var amount: Long? = null,
    var zaltanoActivationState: ActivationMode? = null,
    var zaltanoCardIndexExpireDate: String? = null,
    var isVisible: Boolean = true,
    val cardState: OfferStatus? = null,
    val cardStateDescription: String? = null,
    val physicalCardState: SourceCardPhysicalState? = null,
    val physicalCardStateDescription: String? = null
) : Parcelable, search.SearchableItem {

    /** The texts a card list search matches (io.sentry.k2_2.e): the holder's name, then the card number. */
    override val primaryText: String? get() = holderName
    override val suffixText: String? get() = ""
    override val secondaryText: String? get() = cardNumber

    /**
     * The number the edit form shows for a card whose number is not masked (EditCardViewModel;
     * cardNumber when null). Nothing fills it yet; not parcelled or serialized.
     */
    @kotlinx.parcelize.IgnoredOnParcel
    @kotlinx.serialization.Transient
    var displayCardNumber: String? = null

    /**
     * The stored card's transfer fee the card-to-card inquiry sends in the stored mode. Nothing
     * fills it yet; not parcelled or serialized.
     */
    @kotlinx.parcelize.IgnoredOnParcel
    @kotlinx.serialization.Transient
    var fee: Long? = null

    /**
     * The id the bank's server keeps the card under (the card invoice is asked by it, BankListHelper):
     * the note book's unique id, as text; null when the card has none. Taken when the model is made; not
     * parcelled or serialized.
     */
    @kotlinx.parcelize.IgnoredOnParcel
    @kotlinx.serialization.Transient
    @JvmField
    val serverId: String? = mbsNoteBookUniqueId?.toString()

    /**
     * The card's delete mark as a number (EntitySourceZaltanoCardSelectActivity keeps the last card's):
     * 1 when the card is marked to be deleted (needToDeleted), 0 when not, null when unknown. Taken when
     * the model is made; not parcelled or serialized.
     */
    @kotlinx.parcelize.IgnoredOnParcel
    @kotlinx.serialization.Transient
    @JvmField
    val deletedFlag: Int? = needToDeleted?.let { if (it) 1 else 0 }

    /**
     * A card known by its number, holder and expiry (IssueCardRepositoryImpl's newly issued card); an active
     * card is in the Active activation mode, another has none yet.
     */
    constructor(cardNumber: String?, holderName: String?, isActive: Boolean, expireDate: String?) : this(
        cardNumber = cardNumber,
        holderName = holderName,
        expireDate = expireDate,
        zaltanoActivationState = if (isActive) ActivationMode.Active else null,
    )

    /**
     * The drawable of the card's bank, found by the number's prefix (the unknown-card drawable
     * for a prefix of no known bank); null without a card number. Read by the card items.
     */
    val bankLogo: Int?
        get() = cardNumber?.let { BankingUtils.getCardIconResource(it) }

    /** The bank's display name in parentheses, or blank when it has none. */
    val bankNameWithParenthesis: String
        get() = BankingUtils.getFormattedBankName(cardNumber)

    /**
     * The card number in groups of four joined by the separator (CardUtils' own separator when
     * none is given); null without a number.
     */
    fun getSeparatedCardNumber(separator: String?): String? =
        if (separator != null) CardUtils.getSeparatedCardNumber(cardNumber, separator)
        else CardUtils.getSeparatedCardNumber(cardNumber = cardNumber)

    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * SourceCardResponseDomainModelSerializer (list and enum elements are read from here).
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { ListSerializer(String.serializer()) },
            lazy { Boolean.serializer() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<CreditCardType>() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<CardBrand>() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<CardCategory>() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<CardCategory2>() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<CardAccountType>() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<CardFeatureType>() },
            lazy { String.serializer() },
            lazy { Long.serializer() },
            lazy { Boolean.serializer() },
            lazy { Boolean.serializer() },
            lazy { Boolean.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { Boolean.serializer() },
            lazy { Boolean.serializer() },
            lazy { Boolean.serializer() },
            lazy { Int.serializer() },
            lazy { String.serializer() },
            lazy { Boolean.serializer() },
            lazy { Long.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<ActivationMode>() },
            lazy { String.serializer() },
            lazy { Boolean.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<OfferStatus>() },
            lazy { String.serializer() },
            lazy<KSerializer<*>> { kotlinx.serialization.serializer<SourceCardPhysicalState>() },
            lazy { String.serializer() }
        )
    }
}
