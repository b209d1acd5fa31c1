package g1

/** A URL model that loaders are built for (b4.DiskCacheFallback asks x_2 for the f-to-stream loader). */
class f(val url: String)
