package app.registerresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.function.ComposableLambda2
import app.navigation.AddLoanAction
import mobile.banking.presentation.account.register.ui.result.CreateUserResultRoute
import quateria.QuateRiaRoute

/**
 * The typed register graph's last two destinations (NavGraphConfigurator): [kind] 0 draws the
 * registration result, 1 the set-password screen. Both leave through the one shared [navigator],
 * which is their way back to login.
 */
class RegisterResultContents(
    private val navigator: AddLoanAction,
    private val kind: Int
) : ComposableLambda2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p1/p2 are the transition scope and the back stack entry (the routes read their own
        // arguments through their view models), p3 the composer and p4 the changed flags.
        val composer = p3 as Composer
        val changed = p4 as Int
        if (isTraceInProgress()) {
            traceEventStart(if (kind == 0) 48013563 else 302402970, changed, -1,
                "app.registerresult.RegisterResultContents (kind $kind)")
        }
        val body: @Composable () -> Unit = if (kind == 0) {
            { CreateUserResultRoute(navigateToLogin = { navigator.invoke() }) }
        } else {
            { QuateRiaRoute(navigateToMainLogin = { navigator.invoke() }) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
