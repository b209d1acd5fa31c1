/*
 * Declares the wallet feature's navigation destinations as one sealed hierarchy. Each destination
 * is both Parcelable and kotlinx-serializable, so the same object can be stored in a Bundle and
 * used as a type-safe route. A destination whose properties are custom classes exposes a companion
 * typeMap. The typeMap pairs each property's Kotlin type with a NavType from serializableNavType,
 * and it is handed over when that route is registered.
 */
package mobile.banking.presentation.wallet.navigation

import android.os.Parcelable
import navigation.serializableNavType
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState

/**
 * Being sealed, every wallet destination is a subclass declared here, so a `when` over
 * WalletScreens can be exhaustive.
 */
@Parcelize
sealed class WalletScreens : Parcelable {

    /**
     * Carries no arguments, so it needs no typeMap.
     */
    @Parcelize
    @Serializable
    data object WalletListScreen : WalletScreens()

    /**
     * The default value makes the argument optional when the route is built.
     */
    @Parcelize
    @Serializable
    data class WalletInvoiceInquiryScreen(
        val walletInfoResponseDomainEntity: WalletInfoResponseDomainEntity = WalletInfoResponseDomainEntity()
    ) : WalletScreens() {
        /**
         * Each key must equal the property's declared type exactly, nullability included, or the
         * argument has no NavType to decode with.
         */
        companion object {
            // Argument types needed to build this route
            val typeMap = mapOf(
                typeOf<WalletInfoResponseDomainEntity>() to serializableNavType<WalletInfoResponseDomainEntity>(Json)
            )
        }
    }

    @Parcelize
    @Serializable
    data class WalletInvoiceResultScreen(
        val walletInvoiceRequestDomainEntity: WalletInvoiceRequestDomainEntity = WalletInvoiceRequestDomainEntity()
    ) : WalletScreens() {
        companion object {
            // Argument types needed to build this route
            val typeMap = mapOf(
                typeOf<WalletInvoiceRequestDomainEntity>() to serializableNavType<WalletInvoiceRequestDomainEntity>(isNullableAllowed = true)
            )
        }
    }

    /**
     * A plain String is a built-in argument type, so no typeMap is needed; having no default, the
     * id is required.
     */
    @Parcelize
    @Serializable
    data class WalletInvoiceDetailScreen(
        val id: String,
    ) : WalletScreens()

    @Parcelize
    @Serializable
    data class WalletDetailScreen(
        val walletInfoResponseDomainEntity: WalletInfoResponseDomainEntity = WalletInfoResponseDomainEntity()
    ) : WalletScreens() {
        companion object {
            // Argument types needed to build this route
            val typeMap = mapOf(
                typeOf<WalletInfoResponseDomainEntity>() to serializableNavType<WalletInfoResponseDomainEntity>(isNullableAllowed = true)
            )
        }
    }

    @Parcelize
    @Serializable
    data class WalletChargeInquiryScreen(
        val walletInfoResponseDomainEntity: WalletInfoResponseDomainEntity = WalletInfoResponseDomainEntity()
    ) : WalletScreens() {
        companion object {
            // Argument types needed to build this route
            val typeMap = mapOf(
                typeOf<WalletInfoResponseDomainEntity>() to serializableNavType<WalletInfoResponseDomainEntity>(Json)
            )
        }
    }

    @Parcelize
    @Serializable
    data class WalletChargeConfirmScreen(
        val walletChargeInquiryViewState: WalletChargeInquiryViewState? = null
    ) : WalletScreens() {
        /**
         * The key is the nullable type, matching the nullable property, while the NavType is built
         * for the non-null class with nulls allowed.
         */
        companion object {
            // Argument types needed to build this route
            val typeMap = mapOf(
                typeOf<WalletChargeInquiryViewState?>() to serializableNavType<WalletChargeInquiryViewState>(isNullableAllowed = true)
            )
        }
    }

    /**
     * Both arguments default to null, so the receipt route can be built with either one absent.
     */
    @Parcelize
    @Serializable
    data class WalletChargeReceiptScreen(
        val chargeResponseModel: WalletChargeResponseDomainEntity? = null,
        val chargeViewState: WalletChargeInquiryViewState? = null
    ) : WalletScreens() {
        /**
         * There is one entry per custom-typed property, so a new property of another custom class
         * needs its own entry here.
         */
        companion object {
            // Argument types needed to build this route
            val typeMap = mapOf(
                typeOf<WalletChargeResponseDomainEntity?>() to serializableNavType<WalletChargeResponseDomainEntity>(isNullableAllowed = true),
                typeOf<WalletChargeInquiryViewState?>() to serializableNavType<WalletChargeInquiryViewState>(isNullableAllowed = true)
            )
        }
    }

}
