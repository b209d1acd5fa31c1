package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ComposeActivityViewModel (application: Application, savedStateHandle: SavedStateHandle): BaseViewModel(application) {
    val exitMessageState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val exitMessageFlow: StateFlow<Any?> = exitMessageState

    /**
     * No replay, so events emitted with no collector are lost; one buffered slot lets tryEmit hand a
     * value to a collecting form.
     */
    val exitEventState: MutableSharedFlow<String?> = MutableSharedFlow(0, 1)
        val exitEventFlow: SharedFlow<String?> = exitEventState

    var exitMessageText: String = ""

    /** The route of the destination shown now (set by ComposeDestinationListener on each change). */
    @JvmField
    var currentRoute: String = ""

    /**
     * The saved message is removed from the handle on creation, so it is delivered once and not
     * restored again after recreation.
     */
    private val savedExitMessage = MutableStateFlow(savedStateHandle.remove<String>("exitMessage"))

    val savedExitMessageFlow: StateFlow<String?> = savedExitMessage
}
