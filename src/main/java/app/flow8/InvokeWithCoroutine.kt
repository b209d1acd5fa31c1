/*
 * Holds a suspend function and its collector, so that invoke can later run the function in a given
 * coroutine scope.
 */
package app.flow8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class InvokeWithCoroutine(
  @JvmField
  val flow: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
  @JvmField
  val sink: FlowCollector<Any?>,
) {
  suspend fun invoke(coroutineScope: CoroutineScope) {
    flow(coroutineScope,sink)
  }
}
