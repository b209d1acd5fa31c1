/*
 * Zero-argument function that returns the activity's viewModelStore when kind is 0 and its
 * defaultViewModelCreationExtras for any other kind.
 */
package mobile.banking.activity

class ComposeViewModelStoreLambda(
    private val activity: ComposeActivity,
    private val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
