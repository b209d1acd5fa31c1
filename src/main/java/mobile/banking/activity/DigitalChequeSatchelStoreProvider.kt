package mobile.banking.activity

// kind 0 supplies the ViewModelStore, any other kind the default CreationExtras
class DigitalChequeSatchelStoreProvider(
    private val activity: DigitalChequeSatchelActivity,
    private val kind: Int,
) : () -> Any {

    /**
     * Same kind rule as the other store providers: 0 for the ViewModelStore, anything else for the
     * default CreationExtras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
