package app.ui.selection

import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import app.card.state.CardListEvent
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel

class ApplyFilterTypeAction(
    val viewModel: ChooseSourceCardViewModel,
    val filterType: CardCategory
) {
    suspend operator fun invoke(option: Any) {
        // The chosen category is stored before the event is dispatched, so handlers of
        // the list event read the new filter.
        viewModel.filterTypeState.value = filterType
        viewModel.dispatchAction(action = CardListEvent)
    }

}
