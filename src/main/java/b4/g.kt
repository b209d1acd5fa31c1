package b4

/** The specialised variant of DiskCacheFallback (isSpecialized is true for it). */
open class g(kind: Int) : DiskCacheFallback(kind)
