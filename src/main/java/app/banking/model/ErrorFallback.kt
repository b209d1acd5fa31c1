package app.banking.model

/** Gives the value to use in place of a failed result (MultiRoleAdapter hands back its FallbackValue). */
interface ErrorFallback {
    fun recover(error: Any?): Any?
}
