package app.compose.lambda

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import java.util.UUID

/**
 * DispatchAction 4: the foreground step of WorkForegroundUpdater (its private setForegroundAsync
 * body), reached through the updater's public setForegroundAsync, which runs that step on the work
 * task executor. Gives nothing back, as the step does.
 */
internal fun foregroundUpdate(updater: WorkForegroundUpdater, id: UUID, info: ForegroundInfo, context: Context): Any? {
    updater.setForegroundAsync(context, id, info)
    return null
}
