package mainthread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The scheduler that runs work on the main thread (results that touch views are delivered there). */
object MainThreadSchedulers {

    private val mainThread = Executor { command -> Handler(Looper.getMainLooper()).post(command) }

    @JvmStatic
    fun mainThread(): Executor? = mainThread
}
