/*
 * Carries navigation arguments of many kotlinx-serialization model types as JSON text, so one
 * NavType class can serve all of them in a Bundle or in a route. The typeIndex fixed at
 * construction picks one generated serializer, and each of the four overrides maps a given index
 * to the same serializer. put and serializeAsValue turn a value into JSON, with serializeAsValue
 * also percent-escaping it. get and parseValue turn that JSON back into a value. Every serializer
 * is wrapped with nullable, so a null value becomes the JSON literal null and comes back as null,
 * and the only state is the two constructor values.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import mobile.banking.presentation.loan.ui.request.uimodel.LoanRequestUiModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

// @formatter:off
// Navigation argument type that stores its value as JSON; typeIndex selects the serializer.
class SerializableNavType(
    isNullableAllowed: Boolean,
    val typeIndex: Int,
) : NavType<Any?>(isNullableAllowed) {

    /**
     * Reads the String that put stored under key and decodes it with the serializer chosen by
     * typeIndex. The result is typed Any?, so the caller must cast it to the model that its index
     * names.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        // A missing key, or one holding a null String, returns null here without decoding. A null
        // value that put encoded is stored as the text null, which passes this guard and is turned
        // back into null by the nullable wrapper in the decoder.
        val json = bundle.getString(key) ?: return null
        // This index-to-serializer table must stay identical to the ones in parseValue, put and
        // serializeAsValue. If one of them changes alone, a value is read with a different
        // serializer than wrote it, and decodeFromString throws a SerializationException or
        // returns the wrong model. Text that is not valid JSON for the chosen model also throws
        // here.
        return when (typeIndex) {
            // Index 0 reads the TopLevelTabsScreens model, the same one put writes for index 0.
            0 ->
                Json.decodeFromString(TopLevelTabsScreens.serializer().nullable, json)
            // Indices 1 and 3 both use the WalletChargeInquiryViewState serializer, so a value
            // written under either index reads back identically under both.
            1 ->
                Json.decodeFromString(WalletChargeInquiryViewState.serializer().nullable, json)
            2 ->
                Json.decodeFromString(WalletChargeResponseDomainEntity.serializer().nullable, json)
            3 ->
                Json.decodeFromString(WalletChargeInquiryViewState.serializer().nullable, json)
            4 ->
                Json.decodeFromString(WalletInfoResponseDomainEntity.serializer().nullable, json)
            5 ->
                Json.decodeFromString(WalletInvoiceRequestDomainEntity.serializer().nullable, json)
            // Index 6 shares the BelneLixDomainEntity serializer with index 23.
            6 ->
                Json.decodeFromString(BelneLixDomainEntity.serializer().nullable, json)
            7 ->
                Json.decodeFromString(BankModelResponseDomainItem.serializer().nullable, json)
            // Indices 8 and 9 both decode PelmeLiaListRequestDomainEntity.
            8 ->
                Json.decodeFromString(PelmeLiaListRequestDomainEntity.serializer().nullable, json)
            9 ->
                Json.decodeFromString(PelmeLiaListRequestDomainEntity.serializer().nullable, json)
            // Indices 10 and 11 both decode PelmeLiaResponseDomainItem.
            10 ->
                Json.decodeFromString(PelmeLiaResponseDomainItem.serializer().nullable, json)
            11 ->
                Json.decodeFromString(PelmeLiaResponseDomainItem.serializer().nullable, json)
            12 ->
                Json.decodeFromString(IssueCardActivationResponseDomainEntity.serializer().nullable, json)
            13 ->
                Json.decodeFromString(OpenDepositNavigationModel.serializer().nullable, json)
            14 ->
                Json.decodeFromString(LoanInstallmentResponseDomainEntity.serializer().nullable, json)
            15 ->
                Json.decodeFromString(LoanRequestUiModel.serializer().nullable, json)
            // Indices 16 and 17 both decode LoanRequestItemResponseDomainEntity.
            16 ->
                Json.decodeFromString(LoanRequestItemResponseDomainEntity.serializer().nullable, json)
            17 ->
                Json.decodeFromString(LoanRequestItemResponseDomainEntity.serializer().nullable, json)
            18 ->
                Json.decodeFromString(PridaVikUiModel.serializer().nullable, json)
            19 ->
                Json.decodeFromString(CardTransferViewState.serializer().nullable, json)
            20 ->
                Json.decodeFromString(DestinationCardDomainEntity.serializer().nullable, json)
            21 ->
                Json.decodeFromString(IssueNewCardResponseDomainEntity.serializer().nullable, json)
            22 ->
                Json.decodeFromString(BillPaymentNavigationModel.serializer().nullable, json)
            23 ->
                Json.decodeFromString(BelneLixDomainEntity.serializer().nullable, json)
            24 ->
                Json.decodeFromString(CydeRexDomainEntity.serializer().nullable, json)
            // Indices 25 through 28 all decode EvrabexNavigationModel, as does the else branch
            // below.
            25 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, json)
            26 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, json)
            27 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, json)
            28 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, json)
            else -> {
                // Any index not listed, such as 29, 100 or a negative number, lands here and
                // decodes as EvrabexNavigationModel. An unlisted index therefore never fails at
                // the branch choice; it fails only if the JSON does not fit that model.
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, json)
            }
        }
    }

    /**
     * Decodes a plain string rather than a Bundle entry, using the same index table as get. There
     * is no null guard here because value is a non-null String. The literal text null still yields
     * null through the nullable wrapper, and any other text must be JSON for the model chosen by
     * typeIndex.
     */
    override fun parseValue(value: String): Any? {
        // Same mapping as in get. For example, typeIndex 13 decodes OpenDepositNavigationModel in
        // both methods, and typeIndex 30 falls to the else branch in both.
        return when (typeIndex) {
            // Index 0 parses TopLevelTabsScreens, matching serializeAsValue index 0, whose output
            // this method must accept once it has been percent-decoded.
            0 ->
                Json.decodeFromString(TopLevelTabsScreens.serializer().nullable, value)
            1 ->
                Json.decodeFromString(WalletChargeInquiryViewState.serializer().nullable, value)
            2 ->
                Json.decodeFromString(WalletChargeResponseDomainEntity.serializer().nullable, value)
            // Index 3 repeats the WalletChargeInquiryViewState serializer of index 1.
            3 ->
                Json.decodeFromString(WalletChargeInquiryViewState.serializer().nullable, value)
            4 ->
                Json.decodeFromString(WalletInfoResponseDomainEntity.serializer().nullable, value)
            5 ->
                Json.decodeFromString(WalletInvoiceRequestDomainEntity.serializer().nullable, value)
            // Index 6 and index 23 both parse BelneLixDomainEntity.
            6 ->
                Json.decodeFromString(BelneLixDomainEntity.serializer().nullable, value)
            7 ->
                Json.decodeFromString(BankModelResponseDomainItem.serializer().nullable, value)
            // Indices 8 and 9 both parse PelmeLiaListRequestDomainEntity, and 10 and 11 both parse
            // PelmeLiaResponseDomainItem.
            8 ->
                Json.decodeFromString(PelmeLiaListRequestDomainEntity.serializer().nullable, value)
            9 ->
                Json.decodeFromString(PelmeLiaListRequestDomainEntity.serializer().nullable, value)
            10 ->
                Json.decodeFromString(PelmeLiaResponseDomainItem.serializer().nullable, value)
            11 ->
                Json.decodeFromString(PelmeLiaResponseDomainItem.serializer().nullable, value)
            12 ->
                Json.decodeFromString(IssueCardActivationResponseDomainEntity.serializer().nullable, value)
            13 ->
                Json.decodeFromString(OpenDepositNavigationModel.serializer().nullable, value)
            14 ->
                Json.decodeFromString(LoanInstallmentResponseDomainEntity.serializer().nullable, value)
            15 ->
                Json.decodeFromString(LoanRequestUiModel.serializer().nullable, value)
            // Indices 16 and 17 share the LoanRequestItemResponseDomainEntity serializer.
            16 ->
                Json.decodeFromString(LoanRequestItemResponseDomainEntity.serializer().nullable, value)
            17 ->
                Json.decodeFromString(LoanRequestItemResponseDomainEntity.serializer().nullable, value)
            18 ->
                Json.decodeFromString(PridaVikUiModel.serializer().nullable, value)
            19 ->
                Json.decodeFromString(CardTransferViewState.serializer().nullable, value)
            20 ->
                Json.decodeFromString(DestinationCardDomainEntity.serializer().nullable, value)
            21 ->
                Json.decodeFromString(IssueNewCardResponseDomainEntity.serializer().nullable, value)
            22 ->
                Json.decodeFromString(BillPaymentNavigationModel.serializer().nullable, value)
            23 ->
                Json.decodeFromString(BelneLixDomainEntity.serializer().nullable, value)
            24 ->
                Json.decodeFromString(CydeRexDomainEntity.serializer().nullable, value)
            // Indices 25 through 28 and the else branch all parse EvrabexNavigationModel.
            25 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, value)
            26 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, value)
            27 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, value)
            28 ->
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, value)
            else -> {
                // An index outside 0 through 28 parses as EvrabexNavigationModel, mirroring the
                // else branch in get.
                Json.decodeFromString(EvrabexNavigationModel.serializer().nullable, value)
            }
        }
    }

    /**
     * Encodes value to JSON with the serializer chosen by typeIndex and stores the text under key,
     * the form get reads back. The cast to SerializationStrategy<Any?> is unchecked because of
     * erasure, so it lets the typed serializer accept Any? without verifying anything. A value
     * whose runtime class is not the model for typeIndex fails only when encoding runs, not at the
     * cast.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        // A null value is encoded by the nullable wrapper as the text null, so the key is present
        // in the bundle after every put. get then returns null for it after decoding, not through
        // its early return.
        when (typeIndex) {
            // Index 0 writes TopLevelTabsScreens, which get index 0 reads back.
            0 ->
                bundle.putString(
                    key,
                    Json.encodeToString(TopLevelTabsScreens.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            // Index 1 and index 3 write with the same WalletChargeInquiryViewState serializer, so
            // their stored text has the same shape.
            1 ->
                bundle.putString(
                    key,
                    Json.encodeToString(WalletChargeInquiryViewState.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            2 ->
                bundle.putString(
                    key,
                    Json.encodeToString(WalletChargeResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            3 ->
                bundle.putString(
                    key,
                    Json.encodeToString(WalletChargeInquiryViewState.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            4 ->
                bundle.putString(
                    key,
                    Json.encodeToString(WalletInfoResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            5 ->
                bundle.putString(
                    key,
                    Json.encodeToString(WalletInvoiceRequestDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            // Index 6 uses the BelneLixDomainEntity serializer, as does index 23.
            6 ->
                bundle.putString(
                    key,
                    Json.encodeToString(BelneLixDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            7 ->
                bundle.putString(
                    key,
                    Json.encodeToString(BankModelResponseDomainItem.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            // Indices 8 and 9 write PelmeLiaListRequestDomainEntity, and indices 10 and 11 write
            // PelmeLiaResponseDomainItem.
            8 ->
                bundle.putString(
                    key,
                    Json.encodeToString(PelmeLiaListRequestDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            9 ->
                bundle.putString(
                    key,
                    Json.encodeToString(PelmeLiaListRequestDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            10 ->
                bundle.putString(
                    key,
                    Json.encodeToString(PelmeLiaResponseDomainItem.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            11 ->
                bundle.putString(
                    key,
                    Json.encodeToString(PelmeLiaResponseDomainItem.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            12 ->
                bundle.putString(
                    key,
                    Json.encodeToString(IssueCardActivationResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            13 ->
                bundle.putString(
                    key,
                    Json.encodeToString(OpenDepositNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            14 ->
                bundle.putString(
                    key,
                    Json.encodeToString(LoanInstallmentResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            15 ->
                bundle.putString(
                    key,
                    Json.encodeToString(LoanRequestUiModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            // Indices 16 and 17 write LoanRequestItemResponseDomainEntity.
            16 ->
                bundle.putString(
                    key,
                    Json.encodeToString(LoanRequestItemResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            17 ->
                bundle.putString(
                    key,
                    Json.encodeToString(LoanRequestItemResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            18 ->
                bundle.putString(
                    key,
                    Json.encodeToString(PridaVikUiModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            19 ->
                bundle.putString(
                    key,
                    Json.encodeToString(CardTransferViewState.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            20 ->
                bundle.putString(
                    key,
                    Json.encodeToString(DestinationCardDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            21 ->
                bundle.putString(
                    key,
                    Json.encodeToString(IssueNewCardResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            22 ->
                bundle.putString(
                    key,
                    Json.encodeToString(BillPaymentNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            23 ->
                bundle.putString(
                    key,
                    Json.encodeToString(BelneLixDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            24 ->
                bundle.putString(
                    key,
                    Json.encodeToString(CydeRexDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            // Indices 25 through 28 and every unlisted index write EvrabexNavigationModel, the
            // same model get and parseValue expect for those indices.
            25 ->
                bundle.putString(
                    key,
                    Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            26 ->
                bundle.putString(
                    key,
                    Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            27 ->
                bundle.putString(
                    key,
                    Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            28 ->
                bundle.putString(
                    key,
                    Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            else -> {
                // The fallback write for unlisted indices must use the same serializer as the
                // fallback reads in get and parseValue, or a round trip through the bundle would
                // no longer match.
                bundle.putString(
                    key,
                    Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value),
                )
            }
        }
    }

    /**
     * Unlike put, this returns the URI-encoded JSON string rather than writing it to a bundle, and it
     * must stay byte-for-byte compatible with parseValue for the same index, because the
     * navigation library feeds this output, decoded, back into parseValue when it rebuilds arguments from a
     * route.
     */
    override fun serializeAsValue(value: Any?) : String {
        // The whole JSON text goes through Uri.encode, which percent-escapes braces, quotes,
        // colons, slashes and spaces. For example, a JSON text such as {"a":1} becomes
        // %7B%22a%22%3A1%7D. A null value encodes to null, which contains only letters and passes
        // through unchanged.
        return Uri.encode(when (typeIndex) {
            // Index 0 encodes TopLevelTabsScreens; the table matches put, except that the text is
            // returned instead of stored.
            0 ->
                Json.encodeToString(TopLevelTabsScreens.serializer().nullable as SerializationStrategy<Any?>, value)
            1 ->
                Json.encodeToString(WalletChargeInquiryViewState.serializer().nullable as SerializationStrategy<Any?>, value)
            2 ->
                Json.encodeToString(WalletChargeResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            // Index 3 uses the same WalletChargeInquiryViewState serializer as index 1, so
            // identical values give identical route text under either index.
            3 ->
                Json.encodeToString(WalletChargeInquiryViewState.serializer().nullable as SerializationStrategy<Any?>, value)
            4 ->
                Json.encodeToString(WalletInfoResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            5 ->
                Json.encodeToString(WalletInvoiceRequestDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            // Index 6 and index 23 both encode BelneLixDomainEntity.
            6 ->
                Json.encodeToString(BelneLixDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            7 ->
                Json.encodeToString(BankModelResponseDomainItem.serializer().nullable as SerializationStrategy<Any?>, value)
            // Indices 8 and 9 share PelmeLiaListRequestDomainEntity, and indices 10 and 11 share
            // PelmeLiaResponseDomainItem.
            8 ->
                Json.encodeToString(PelmeLiaListRequestDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            9 ->
                Json.encodeToString(PelmeLiaListRequestDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            10 ->
                Json.encodeToString(PelmeLiaResponseDomainItem.serializer().nullable as SerializationStrategy<Any?>, value)
            11 ->
                Json.encodeToString(PelmeLiaResponseDomainItem.serializer().nullable as SerializationStrategy<Any?>, value)
            12 ->
                Json.encodeToString(IssueCardActivationResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            13 ->
                Json.encodeToString(OpenDepositNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            14 ->
                Json.encodeToString(LoanInstallmentResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            15 ->
                Json.encodeToString(LoanRequestUiModel.serializer().nullable as SerializationStrategy<Any?>, value)
            // Indices 16 and 17 both encode LoanRequestItemResponseDomainEntity.
            16 ->
                Json.encodeToString(LoanRequestItemResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            17 ->
                Json.encodeToString(LoanRequestItemResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            18 ->
                Json.encodeToString(PridaVikUiModel.serializer().nullable as SerializationStrategy<Any?>, value)
            19 ->
                Json.encodeToString(CardTransferViewState.serializer().nullable as SerializationStrategy<Any?>, value)
            20 ->
                Json.encodeToString(DestinationCardDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            21 ->
                Json.encodeToString(IssueNewCardResponseDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            22 ->
                Json.encodeToString(BillPaymentNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            23 ->
                Json.encodeToString(BelneLixDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            24 ->
                Json.encodeToString(CydeRexDomainEntity.serializer().nullable as SerializationStrategy<Any?>, value)
            25 ->
                Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            26 ->
                Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            27 ->
                Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            // Indices 25 through 28 encode EvrabexNavigationModel, as does the else branch that
            // follows.
            28 ->
                Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            else -> {
                // Unlisted indices encode as EvrabexNavigationModel, matching the fallback in
                // parseValue, which receives this text after percent-decoding.
                Json.encodeToString(EvrabexNavigationModel.serializer().nullable as SerializationStrategy<Any?>, value)
            }
        })
    }
}
