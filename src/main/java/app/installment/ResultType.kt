package app.installment

import loan.event.ViewState

/**
 * A state of the installment payment report details screen: the loaded report (Success), an
 * error, or loading.
 */
interface ResultType : ViewState {
    object Error : ResultType
    object Loading : ResultType
}
