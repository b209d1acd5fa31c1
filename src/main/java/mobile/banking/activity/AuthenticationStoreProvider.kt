/*
 * When invoked, returns the authentication activity's ViewModel store for index 0, or its default
 * creation extras for any other index.
 */
package mobile.banking.activity

class AuthenticationStoreProvider(
    private val activity: AuthenticationActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = with(activity) {
        when (index) {
            0 -> viewModelStore
            else -> defaultViewModelCreationExtras
        }
    }
}
