package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * کاری که می‌کنیم:
 * - تا وقتی کمتر از STARTED باشی؛ ادامه نده و منتظر Observer بمون.
 * - Observer رو حتماً remove کن.
 */
suspend fun Lifecycle.awaitLifecycleState() {
    val stateIsBelowStarted = !currentState.isAtLeast(Lifecycle.State.STARTED)
    // Already at STARTED or above, so return without suspending.
    if (!stateIsBelowStarted) return

    // نگه‌داری ref برای حذف در finally
    var observerRef: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine { continuation ->
            // Observer به همین continuation وصل می‌شه
            val observer = LifecycleResumeObserver(continuation)
            // Kept before suspending so the finally block can see it.
            observerRef = observer
            addObserver(observer)
        }
    } finally {
        // Runs on both resume and cancellation, so the observer never stays registered.
        observerRef?.let(::removeObserver)
    }
}
