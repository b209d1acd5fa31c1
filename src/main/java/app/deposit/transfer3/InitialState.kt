package app.deposit.transfer3

/** The transfer interaction's starting state (TaldeTroInteractionManager's init). */
enum class InitialState {
    Default,
}
