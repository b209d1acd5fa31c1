package cardlist

/**
 * Callbacks of the card list screen: reload its cards and open the card filter.
 */
interface CardListCallbacks {
    fun reloadCards()

    fun openFilterScreen()
}
