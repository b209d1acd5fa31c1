package app.response

/** A request that gives the value a response copies into its contextValue. */
interface ResponseContext {
    val value: String?
}
