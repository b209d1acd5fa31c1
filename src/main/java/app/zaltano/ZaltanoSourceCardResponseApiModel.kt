/*
 * Holds one card record as read from a server JSON response by Gson, with no logic of its own.
 * Every field is nullable and defaults to null, so a key absent from the payload leaves its
 * property null rather than failing. Several properties use names unlike their JSON keys, so a
 * lookup by key must go through the annotation: for example "maskedPan" fills maskedCardNumber and
 * "noteBookId" fills mbsNoteBookUniqueId.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can call. Numeric codes travel beside their text, such as pin2StateCode with
 * pin2StateDescription, and dates stay unparsed strings. expireDate has no annotation, so under
 * Gson's default naming it binds to a key spelled exactly "expireDate". Renaming that property
 * would silently stop it from being filled.
 */
data class ZaltanoSourceCardResponseApiModel(
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("holderName")
    val holderName: String? = null,
    @JsonField("holderNumber")
    val holderNumber: String? = null,
    @JsonField("issuer")
    val issuer: String? = null,
    @JsonField("relatedDeposit")
    val relatedDeposit: String? = null,
    @JsonField("outerValue")
    val outerValue: String? = null,
    @JsonField("mainDepositNumber")
    val mainChainedDepositNumber: String? = null,
    @JsonField("subsidiaryAccountNumbers")
    val otherChainedDepositNumber: List<String>? = null,
    @JsonField("hasThirdPassword")
    val hasThirdPassword: Boolean? = null,
    @JsonField("thirdPasswordExpireDate")
    val thirdPasswordExpireDate: String? = null,
    @JsonField("creditCardType")
    val creditCardType: Int? = null,
    @JsonField("pin2State")
    val pin2StateCode: Int? = null,
    @JsonField("pin2StateDescription")
    val pin2StateDescription: String? = null,
    @JsonField("pin1ValidationType")
    val pin1TypeCode: Int? = null,
    @JsonField("pin1ValidationTypeDescription")
    val pin1TypeDescription: String? = null,
    @JsonField("pin2ValidationType")
    val pin2TypeCode: Int? = null,
    @JsonField("pin2ValidationTypeDescription")
    val pin2TypeDescription: String? = null,
    @JsonField("mainType")
    val cardTypeCode: Int? = null,
    @JsonField("mainTypeDescription")
    val cardTypeDescription: String? = null,
    @JsonField("mainState")
    val cardTypeStateCode: Int? = null,
    @JsonField("mainStateDescription")
    val cardTypeStateDescription: String? = null,
    @JsonField("noteBookId")
    val mbsNoteBookUniqueId: Long? = null,
    @JsonField("isDefault")
    val isDefaultCard: Boolean? = null,
    @JsonField("isFavorite")
    val isFavorite: Boolean? = null,
    @JsonField("isSource")
    val isSourceCard: Boolean? = null,
    @JsonField("maskedPan")
    val maskedCardNumber: String? = null,
    @JsonField("mobileNumber")
    val zaltanoHubMobileNumber: String? = null,
    @JsonField("cardIndex")
    val zaltanoHubCardIndex: String? = null,
    @JsonField("existInNoteBook")
    val existInNoteBook: Boolean? = null,
    @JsonField("forCustomer")
    val forCustomer: Boolean? = null,
    // Not part of the server payload; always left null.
    val isSynced: Boolean? = null,
    val expireDate: String? = null,
    @JsonField("referenceExpiryDate")
    val zaltanoCardIndexExpireDate: String? = null,
    @JsonField("cardState")
    val cardState: Int? = null,
    @JsonField("cardStateDescription")
    val cardStateDescription: String? = null,
    @JsonField("physicalCardState")
    val physicalCardState: Int? = null,
    @JsonField("physicalCardStateDescription")
    val physicalCardStateDescription: String? = null,
)
