package app.repository

import app.satchel.SatchelComponents
import b4.DiskCacheFallback
import io.sentry.hints.h
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Satchel remote repository that ServiceComponent.createSatchelUseCase assembles by property
 * assignment: the satchel components over the web service (primary), the disk-cache fallback
 * (secondary), the satchel hints and the IO dispatcher. Nothing reads them back yet.
 */
class RemoteRepository {
    var primary: SatchelComponents? = null
    var secondary: DiskCacheFallback? = null
    var hints: h? = null
    var dispatcher: CoroutineDispatcher? = null
}
