/*
 * A closed set of parcelable, serializable screen destinations: the two objects carry a null tag,
 * while each class instance reads its tag from ScreenRegistry.screenTags by its own class.
 */
package mobile.banking.presentation.appupdate.afterlogin.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.navigation.BroadcastReceiverListener
import app.navigation3.ScreenRegistry

@Parcelize
@Serializable
sealed class AfterLoginUpdateScreens
/**
 * The private constructor limits subtypes to those nested here, and screenTag defaults to null.
 */
private constructor(val screenTag: String? = null) : Parcelable, BroadcastReceiverListener {

    @Parcelize
    @Serializable
    data object ChangeLogActivity : AfterLoginUpdateScreens(screenTag = null)

    @Parcelize
    @Serializable
    data object NewFeaturesScreen : AfterLoginUpdateScreens(screenTag = null)

    // The tag is looked up by the screen's class
    @Parcelize
    @Serializable
    class CurrentFeaturesScreen :
        AfterLoginUpdateScreens(ScreenRegistry.screenTags[CurrentFeaturesScreen::class.java])

    // This lookup runs on each construction.
    @Parcelize
    @Serializable
    class UpdateAfterLoginInformation :
        AfterLoginUpdateScreens(ScreenRegistry.screenTags[UpdateAfterLoginInformation::class.java])
}
