package lambdas

import androidx.compose.runtime.Composable

/**
 * Written from its caller (app.navigation.content.ActionDispatcher 2 and 5, which only read it): a
 * holder of a shared composable lambda; what it draws is told nowhere, so it draws nothing.
 */
object BaseListActivity {
    @JvmField
    val composableLambda: @Composable () -> Unit = {}
}
