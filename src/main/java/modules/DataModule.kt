package modules

/** The module handed to a k2_2 of kind 1 beside its repository (io.sentry.k2_2 reads no member of it). */
interface DataModule
