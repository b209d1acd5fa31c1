package app.collections

/** The shared empty list ChequeRequestMarker's data-source role (kind 5) starts with. */
@JvmField
val EmptyItems: List<Nothing> = emptyList()
