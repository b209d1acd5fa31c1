package screen.alert.domain

/** How often an alert is displayed: the constants app.model2.PolicyOrdinalMap maps, in its order. */
enum class DisplayPolicy {
    OneTime,
    OneTimePerLogin,
    EveryTime,
}
