package mobile.banking.presentation.notebook.lannora.navigation

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.navigation.BroadcastReceiverListener
import app.navigation3.screenKeys as screenTags

/**
 * The tag defaults to null when no entry exists for the class.
 */
@Serializable
@StabilityInferred(parameters = 1)
sealed class LannoRaScreens(
    val screenTag: String? = null
) : Parcelable, BroadcastReceiverListener {


    /**
     * Destination of the other-loan list; its tag is looked up by class.
     */
    @Serializable
    @Parcelize
    @StabilityInferred(parameters = 0)
    class LannoRaListScreen : LannoRaScreens(screenTags[LannoRaListScreen::class.java])


    /**
     * Destination for selecting an other loan; its tag is looked up by class.
     */
    @StabilityInferred(parameters = 0)
    @Serializable
    @Parcelize
    class LannoRaSelectScreen : LannoRaScreens(screenTags[LannoRaSelectScreen::class.java])


    /**
     * Destination for adding or editing an other loan, identified by its optional id.
     */
    @Serializable
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class UpsertLannoRaScreen(val loanId: Long? = null) : LannoRaScreens(
        screenTag = screenTags[UpsertLannoRaScreen::class.java]
    )


}
