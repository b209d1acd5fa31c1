package mobile.banking.activity

/**
 * Supplies the view model store or the default view model creation extras
 * of a [CardTransferReportDBActivity].
 *
 * @param ref The CardTransferReportDBActivity instance
 * @param index Choose between viewModelStore (0) or defaultViewModelCreationExtras (any other value)
 */
class ViewModelAccessor(
    private val ref: CardTransferReportDBActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Index 0 gives the store; every other index, negatives included, gives the creation
        // extras.
        0 -> ref.viewModelStore
        else -> ref.defaultViewModelCreationExtras
    }
}
