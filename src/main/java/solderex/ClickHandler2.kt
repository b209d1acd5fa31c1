package solderex

/** Navigation asks of the deposit select screen (ViewModelFunctionAdapter 5 sends Dismiss: close the sheet). */
sealed interface ClickHandler2 {
    data object Dismiss : ClickHandler2
}
