/*
 * Each invocation runs the wrapped callback that removes the chosen photo, nothing more.
 */
package mobile.banking.presentation.account.register.ui.sign

private class EvrabexSignRemovePhotoLambda(private val removeChosenPhoto: () -> Unit) :
    Function0<Unit> {
    override fun invoke() = removeChosenPhoto()
}
