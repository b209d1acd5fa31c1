/*
 * Route keys for the notebook screens, both parcelable and serializable; each subclass looks up
 * its screen tag by its own class, and only the upsert route carries an argument, an optional
 * entity.
 */
package mobile.banking.presentation.notebook.alsavio.navigation

import android.os.Parcelable
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.notebook.CydeRexDomainEntity
import app.navigation.BroadcastReceiverListener
import app.navigation.args.SerializableNavType
import app.navigation3.screenKeys as screenTagsByClass

@Serializable
@Parcelize
sealed class CydeRexScreens(val screenTag: String? = null) : Parcelable,
    BroadcastReceiverListener {

    /**
     * The entity defaults to null, so this route can be built without one, as when nothing is
     * being edited.
     */
    @Serializable
    @Parcelize
    data class UpsertAlsaVioScreen(val defaultDeposit: CydeRexDomainEntity? = null) :
        CydeRexScreens(
            screenTag = screenTagsByClass[UpsertAlsaVioScreen::class.java],
        ) {

        companion object {
            // Nav type used for the nullable deposit argument of this route
            @JvmField
            val serializersByType: Map<KType, SerializableNavType> = mapOf(
                typeOf<CydeRexDomainEntity?>() to SerializableNavType(true, 5)
            )
        }
    }

    @Serializable
    @Parcelize
    class AlsaVioListScreen : CydeRexScreens(
        screenTag = screenTagsByClass[AlsaVioListScreen::class.java],
    )

    @Serializable
    @Parcelize
    class AlsaVioSelectScreen : CydeRexScreens(
        screenTag = screenTagsByClass[AlsaVioSelectScreen::class.java],
    )
}
