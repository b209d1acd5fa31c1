package app.request

import android.content.Context

/** An image request's callback: request is the context the painter is made in. */
open class ImageCallback(@JvmField val request: Context)
