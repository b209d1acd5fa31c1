package app.internet.purchase

import app.card.service.CardServiceRequest

/**
 * The internet-package purchase got no reply (ResponseMapper kind 24's empty state); the confirm
 * screen's state family, as the purchase's PurchaseSuccess.
 */
object InternetPurchaseEmpty : CardServiceRequest
