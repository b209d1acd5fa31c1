package app.internet.purchase

import app.card.service.CardServiceRequest

/**
 * The internet-package purchase failed, by a network or server error (ResponseMapper kind 24's
 * error states); the confirm screen's state family, as the purchase's PurchaseSuccess.
 */
object InternetPurchaseFailed : CardServiceRequest
