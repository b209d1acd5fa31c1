package app.context

import android.content.Context

/**
 * Holds a context and hands it out unchanged: ComponentHolder's context form (kind 14) keeps one
 * as its delegate, and ImageManagerHolder reads `context` from it to reach the cache directory
 * and the connectivity service.
 */
class ApplicationHolder(val context: Context)
