/*
 * Defines the serializable routes of the deposit transfer flow, used by the navigation graph as
 * its inquiry and confirm destinations. Each route passes the tag that ScreenRegistry.screenTags
 * holds for its own class up to screenTag.
 */
package mobile.banking.presentation.transfer.deposit.navigation

import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType
import app.navigation3.ScreenRegistry

@Serializable
sealed class TaldeTroScreens(
    val screenTag: String? = null
) : BroadcastReceiverListener {

    /**
     * Keep the parameter order: the graph's start destination builds this positionally, so its six
     * arguments fill showSourceButton through charity in order.
     */
    @Serializable
    data class InquiryScreen(
        val showSourceButton: Boolean = false,
        val destIban: BelneLixDomainEntity? = null,
        val alsaVio: CydeRexDomainEntity? = null,
        val sourceDepositNumber: String? = null,
        val fromNotebook: Boolean,
        val charity: Boolean
    ) : TaldeTroScreens(ScreenRegistry.screenTags[InquiryScreen::class.java]) {

        companion object {
            // Nav types for the nullable entity arguments of this route
            val typeMap: Map<KType, NavType<*>> = mapOf(
                typeOf<BelneLixDomainEntity?>() to SerializableNavType(isNullableAllowed = true, typeIndex = 23),
                typeOf<CydeRexDomainEntity?>() to SerializableNavType(isNullableAllowed = true, typeIndex = 24),
            )
        }
    }

    /**
     * A plain String argument needs no typeMap entry.
     */
    @Serializable
    data class ConfirmScreen(val currentStateEvent: String) :
        TaldeTroScreens(ScreenRegistry.screenTags[ConfirmScreen::class.java])
}
