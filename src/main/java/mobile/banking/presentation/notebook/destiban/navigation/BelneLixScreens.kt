package mobile.banking.presentation.notebook.destiban.navigation

import android.os.Parcelable
import app.navigation.BroadcastReceiverListener
import app.navigation3.screenKeys
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.notebook.BelneLixDomainEntity
import navigation.serializableNavType

/**
 * Routes of the destination IBAN notebook (list, select, add/edit), like DestinationCardScreens for
 * cards; each screen's tag is its class's entry in the screen registry (null when missing).
 */
@Serializable
sealed class BelneLixScreens(
    val screenTag: String? = null
) : Parcelable, BroadcastReceiverListener {

    @Serializable
    @Parcelize
    class DestIbanListScreen :
        BelneLixScreens(screenKeys[DestIbanListScreen::class.java])

    @Serializable
    @Parcelize
    class DestIbanSelectScreen :
        BelneLixScreens(screenKeys[DestIbanSelectScreen::class.java])

    /** Add (no IBAN) or edit (the IBAN to edit) a destination IBAN. */
    @Serializable
    @Parcelize
    data class UpsertDestIbanScreen(
        val defaultIban: BelneLixDomainEntity? = null
    ) : BelneLixScreens(screenKeys[UpsertDestIbanScreen::class.java]) {

        companion object {
            val typeMap = mapOf(
                typeOf<BelneLixDomainEntity?>() to serializableNavType<BelneLixDomainEntity>(isNullableAllowed = true)
            )
        }
    }
}
