package mobile.banking.activity

// kind 0 supplies the ViewModelStore, any other kind the default CreationExtras
class GenerateQRCodeForLoansStoreProvider(
    private val activity: GenerateQRCodeForLoansActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Kind 0 yields the ViewModelStore; every other value falls through to the default
     * CreationExtras, so an unexpected kind never fails here.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
