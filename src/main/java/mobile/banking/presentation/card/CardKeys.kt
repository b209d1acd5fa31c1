/*
 * Holds string keys for passing card data and flags between screens, plus a select-card URI
 * pattern whose %s takes a format argument.
 */
package mobile.banking.presentation.card

object CardKeys {
    const val KEY_TRANSFER_TO_CARD = "key_transfer_card"
    const val ZALTANO_KEY_ID = "keyId"
    const val ZALTANO_SELECT_CARD_BOTTOM_SHEET_URI_PATTERN =
        "%s://android/redirect/select?keyId={}"
    const val KEY_IS_CARD_SELECTABLE = "selectableCard"

    const val KEY_SOURCE_CARD = "sourceCard"
    const val KEY_TRANSFER_VIEW_STATE = "transferViewState"
    const val KEY_SHOW_EASY_TRANSFER = "showEasyTransfer"
}
