/*
 * Defines serializable navigation destinations for the notebook screens as a sealed hierarchy,
 * each of which may carry a screen tag.
 */
package mobile.banking.presentation.notebook.navigation

import app.navigation.BroadcastReceiverListener
import app.navigation3.ScreenRegistry

import kotlinx.serialization.Serializable

import mobile.core.model.notebook.NotebookSearchPurpose

@Serializable
sealed class NotebookScreens(
    open val screenTag: String? = null
) : BroadcastReceiverListener {
    @Serializable
    class NotebookTypeListScreen: NotebookScreens(ScreenRegistry.screenTags[NotebookTypeListScreen::class.java])

    /**
     * Carries its purpose as a route argument and has no tag.
     */
    @Serializable
    data class SearchScreen(val purpose: NotebookSearchPurpose): NotebookScreens()
}
