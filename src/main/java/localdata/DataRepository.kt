package localdata

/** The local data a k2_2 of kind 1 is built over (io.sentry.k2_2 reads no member of it). */
interface DataRepository
