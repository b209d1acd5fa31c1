package fallback

/** A value that ErrorFallback.recover hands back in place of a failed result. */
interface FallbackValue
