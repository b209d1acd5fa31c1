@file:JvmName("BillPaymentRouteKt")
@file:JvmMultifileClass
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The bill payment destination as the bill graph runs it (NavGraphScreenLambda case 7), in the
 * caller's [composer]: billPaymentRoute, whose two end buttons (details, close) are handed to
 * [onResult] in the graph's form (paid, report id): the payment has gone through, and the stored
 * report's id ([PaymentUiModel.cacheId]) only when the details are asked for. [modifier] is taken
 * and not drawn (the route has none).
 */
@Suppress("UNCHECKED_CAST")
fun BillPaymentRoute(modifier: Modifier?, onResult: Function2<*, *, *>, composer: Composer, changed: Int) {
    val result = onResult as (Any?, Any?) -> Any?
    val body: @Composable () -> Unit = {
        billPaymentRoute(onSuccess = { state, showDetails -> result(true, if (showDetails) state.cacheId else null) })
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
