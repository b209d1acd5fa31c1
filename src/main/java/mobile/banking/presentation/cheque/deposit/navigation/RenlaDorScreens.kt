package mobile.banking.presentation.cheque.deposit.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.navigation.BroadcastReceiverListener
import app.navigation3.screenKeys

/**
 * The screenTag comes from screenKeys by class, so it is null for any class not in that map.
 * Screens built with no argument always have a null tag.
 */
@Serializable
sealed class RenlaDorScreens(
    val screenTag: String? = null
) : BroadcastReceiverListener {

    /**
     * cacheId identifies which cached report entry to show.
     */
    @Serializable
    data class ReportDetails(
        val cacheId: Long
    ) : RenlaDorScreens()

    /**
     * Also Parcelable, unlike the other screens, so it can be put in a Bundle.
     */
    @Serializable
    @Parcelize
    class ReportList : RenlaDorScreens(screenKeys[ReportList::class.java]), Parcelable

    @Serializable
    class Inquiry : RenlaDorScreens(screenKeys[Inquiry::class.java])

    @Serializable
    data object Submit : RenlaDorScreens()

    @Serializable
    data object Confirm : RenlaDorScreens()
}
