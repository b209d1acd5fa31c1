package app.lorvilix

/**
 * The pay-installment screen's success state: [number] is the deposit the installment was paid
 * from (the view model refreshes its balance), [cacheId] the stored report row (the success
 * sheet's details button opens it; null or 0 closes the screen instead).
 */
data class PayInstallmentSuccess(
    @JvmField val number: String?,
    @JvmField val cacheId: Long?,
) : ScopedEvents
