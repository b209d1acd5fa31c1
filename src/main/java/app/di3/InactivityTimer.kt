package app.di3

import android.os.Handler
import android.os.Looper
import mobile.banking.util.BankingUtils

object InactivityTimer {
    // Timer-related properties
    private val handler = Handler(Looper.getMainLooper())
    private var inactivityRunnable: Runnable? = null
    private var lastActivityTime = 0L

    fun runPendingInactivity() {
        inactivityRunnable?.let {
            handler.postAtFrontOfQueue(it)
        }
    }

    fun startInactivityTimer(runnable: Runnable) {
        inactivityRunnable = runnable
        handler.removeCallbacksAndMessages(null)
        lastActivityTime = System.currentTimeMillis()
        val configInactivity = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.clientAllowedIdleTime
            ?: 120 //get value from the post-login config, but if it is null then use the default value (120 seconds)
        val inactivityTimeMs = configInactivity.toLong() * 1000
        handler.postDelayed(runnable, inactivityTimeMs)
    }

    fun resetInactivityTimer(runnable: Runnable) {
        // Update the current runnable
        inactivityRunnable = runnable

        // Calculate elapsed time since the last user interaction
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastActivityTime // Time since last interaction

        // Get the configured inactivity timeout (from the post-login config or default value)
        val configInactivityTime =
            BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.clientAllowedIdleTime
                ?: 120 // From the post-login config or default (120 seconds)

        // Convert the configured time from seconds to milliseconds
        val inactivityTimeMs = configInactivityTime.toLong() * 1000

        // Calculate the remaining time until the timeout occurs, accounting for elapsed inactivity
        var remainingTime = inactivityTimeMs - elapsedTime

        // If the remaining time is 0 or negative, trigger the timeout immediately (set to 1ms)
        if (remainingTime <= 0) remainingTime = 1L

        // Schedule the runnable to execute after the calculated remaining time
        handler.postDelayed(runnable, remainingTime)
    }

    fun cancelInactivityTimer(runnable: Runnable) {
        inactivityRunnable = null
        handler.removeCallbacks(runnable)
    }
}
