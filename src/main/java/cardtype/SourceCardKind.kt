package cardtype

/** Which of the two source cards a selection is for (ActionLambda2 kind 9). */
enum class SourceCardKind {
    PRIMARY,
    SECONDARY
}
