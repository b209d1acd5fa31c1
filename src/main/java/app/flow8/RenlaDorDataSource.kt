package app.flow8

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

/**
 * One task of AwaitAllCoroutine (the combine of [tasks]): sends each value of the task at [index] to [channel] with its
 * index; when the last running task ends, the channel is closed, which ends AwaitAllCoroutine's receive loop.
 */
internal suspend fun RenlaDorDataSource(
    tasks: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: Channel<IndexedValue<Any?>>,
) {
    try {
        tasks[index].collect { value -> channel.send(IndexedValue(index, value)) }
    } finally {
        if (remaining.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
