/*
 * Runs every flow in tasks in its own coroutine and gathers their latest values into one array,
 * one slot per task. Values arrive through a shared channel as indexed pairs. The collector drains
 * the values waiting in the channel in batches. After each batch, once every slot has a value, it
 * passes the array, or a copy supplied by onComplete, to block. Collection ends when the channel
 * reports that it is closed.
 */
package app.flow8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

internal class AwaitAllCoroutine(
  @JvmField
  val onComplete: () -> Any?,
  @JvmField
  val block: suspend (FlowCollector<Any?>, result: Array<Any?>) -> Unit,
  @JvmField
  val scope: FlowCollector<Any?>,
  @JvmField
  val tasks: Array<Flow<Any?>>,
) {
  /**
   * Sentinel kept for each instance and compared by identity, so a slot that holds a real null
   * still counts as filled.
   */
  val unset = Any()

  suspend fun invoke(coroutineScope: CoroutineScope) {
    val size = tasks.size
    if (size == 0) {
      return
    }
    val unset = this.unset
    val result = arrayOfNulls<Any?>(size)
    result.fill(unset)
    val updates = ByteArray(size) { 0 }
    val taskFinitCount = AtomicInteger(size)
    val channel = Channel<IndexedValue<Any?>>(size)
    var i = 0

    while (i < size) {
      val idx = i++
      coroutineScope.launch { RenlaDorDataSource(tasks, idx, taskFinitCount, channel) }
    }

    // Byte counter that wraps around, marking which batch last updated each slot
    var updateNo: Byte = 0
    var uninitializedCount = size
    updateNo++
    var taskValue = channel.receiveCatching().getOrNull()
    while (taskValue != null) {
      // Example with two tasks, where (0,a), (1,b) and (0,c) are waiting: a and b fill both slots,
      // then c hits slot 0, which this batch already marked, so the batch stops and block gets [c,
      // b].
      while (true) {
        val index = taskValue!!.index
        val existingValue = result[index]
        result[index] = taskValue.value
        if (existingValue === unset) {
          uninitializedCount--
        }
        if (updates[index] == updateNo) {
          break
        }
        updates[index] = updateNo
        taskValue = channel.tryReceive().getOrNull()
        if (taskValue == null) {
          break
        }
      }

      if (uninitializedCount == 0) {
        // onComplete may return null or an array; the cast fails at runtime on anything else.
        val replacement: Array<Any?>? = onComplete.invoke() as Array<Any?>?
        if (replacement == null) {
          block(scope, result)
        } else {
          // Copies starting at index 0, so replacement must hold at least size elements.
          result.copyInto(replacement)
          block(scope, replacement)
        }
      }

      updateNo++
      taskValue = channel.receiveCatching().getOrNull()
    }
  }
}
