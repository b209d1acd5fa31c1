package mobile.banking.viewmodel

internal suspend fun promissoryDraftCollectCoroutine(
    viewModel: PromissoryViewModel
) {
    // Only non-null draft values saved under this key are handled; this collection runs until the
    // calling coroutine is cancelled.
    viewModel.savedStateHandle.getStateFlow<String?>("keyPromissoryDraft", null).collect {
        it?.let {
            viewModel.handleDraft(it)
        }
    }
}
