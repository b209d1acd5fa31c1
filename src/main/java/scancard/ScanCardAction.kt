package scancard

/**
 * The card scan screen's action without payload (ViewModelActionReference case 6): back to no scan
 * running, the screen's idle state (ScanCardViewModel.dispatchAction).
 */
object ScanCardAction
