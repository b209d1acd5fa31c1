/*
 * Passes each PathState it receives straight to the wrapped path-change callback, adding no
 * filtering or copying.
 */
package mobile.banking.presentation.account.register.ui.sign

import app.ui.path.PathState

private class EvrabexSignPathChangedLambda(private val onPathChanged: (PathState) -> Unit) :
    Function1<PathState, Unit> {
    override fun invoke(path: PathState) = onPathChanged(path)
}
