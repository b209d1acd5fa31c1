package mobile.banking.viewmodel

import app.ui.sheet.StateFlowCollector
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity

internal suspend fun promissoryDraftCollectCoroutine(
    viewModel: PromissoryViewModel
) {
    // Only non-null drafts saved under this key are handled (StateFlowCollector kind 5 refills
    // the request input and model from it); this collection runs until the
    // calling coroutine is cancelled.
    viewModel.savedStateHandle.getStateFlow<PromissoryDraftResponseApiEntity?>("keyPromissoryDraft", null).collect {
        it?.let {
            StateFlowCollector(viewModel, 5).emit(it)
        }
    }
}
