package cardtransfer

import kotlinx.coroutines.flow.MutableStateFlow

/** The card transfer's source card choice: the mode the source card is given in (a stored wallet card). */
class SourceCardSelector {
    val mode = MutableStateFlow(CardTransferMode.STORED)
}
