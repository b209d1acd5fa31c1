package app.loan.select

import kotlinx.coroutines.CoroutineScope

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel

// Watches the saved refresh flag for the whole lifetime of the view model.
class RefreshListObserver(
    val model: SelectLannoRaViewModel,
) {

    /**
     * Collecting a StateFlow never completes, so this suspends until the scope is cancelled; the
     * return type Nothing states that.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing =
        model.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
            .collect(SelectLannoRaCollector(model, 0))

}
