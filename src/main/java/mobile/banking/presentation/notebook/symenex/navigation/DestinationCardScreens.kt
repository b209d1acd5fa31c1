/*
 * Defines the destination card notebook's navigation routes as one sealed, serializable and
 * parcelable hierarchy. Each route passes up the tag that screenTags holds for its own class, and
 * only the upsert route carries an argument, an optional card that defaults to null.
 */
package mobile.banking.presentation.notebook.symenex.navigation

import android.os.Parcelable
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.navigation3.screenKeys as screenTags
import app.navigation.BroadcastReceiverListener
import app.navigation.SerializableNavType

@Serializable
sealed class DestinationCardScreens(
    val screenTag: String? = null
) : Parcelable, BroadcastReceiverListener {

    @Serializable
    @Parcelize
    class SymeNexListScreen :
        DestinationCardScreens(screenTags[SymeNexListScreen::class.java])

    @Serializable
    @Parcelize
    class SymeNexSelectScreen :
        DestinationCardScreens(screenTags[SymeNexSelectScreen::class.java])

    @Serializable
    @Parcelize
    data class UpsertSymeNexScreen(
        val defaultCard: DestinationCardDomainEntity? = null
    ) : DestinationCardScreens(screenTags[UpsertSymeNexScreen::class.java]) {

        /**
         * Pairs the nullable card type with a SerializableNavType, so navigation can carry
         * defaultCard as a route argument.
         */
        companion object {
            // Navigation type for the card argument
            val typeMap = mapOf(typeOf<DestinationCardDomainEntity?>() to SerializableNavType(true, 20))
        }
    }
}
