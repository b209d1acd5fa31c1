package cardtab

/**
 * Forget the card tab's loaded cards: the card lists' clearCards (ZaltanoCardListFragment after a
 * ClearCardsResult, ZaltanoCardListActivity) dispatch it before emptying their own rows.
 */
object CardTabClearIntent : CardTabEvent("CardTabClearIntent")
