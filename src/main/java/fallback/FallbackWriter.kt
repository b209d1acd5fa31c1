package fallback

import b4.DiskCacheFallback

/**
 * The delegate UsernameValidator kind 6 builds: it keeps the disk-cache stand-in it is given.
 * No caller builds kind 6 or reads this delegate, so it holds the cache and nothing more.
 */
class FallbackWriter(val cache: DiskCacheFallback)
