package r0

/** What g0.b_2.h returns (b4.DiskCacheFallback has none to give; no member is used). */
interface a_2
