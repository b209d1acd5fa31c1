package retry

import com.android.volley.DefaultRetryPolicy

/**
 * The retry policy of a request sent with a given timeout in milliseconds (AlertCacheStore.enqueue);
 * the retry count and back-off are Volley's defaults, as nothing in the tree sets others.
 */
class TimeoutPolicy(timeoutMs: Int) :
    DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
