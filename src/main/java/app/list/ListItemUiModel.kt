package app.list

/**
 * Written from its caller (app.data.loaders.CaseInvoker kind 4): a list row's ui model that the kind casts its
 * payload to and hands on to the row's callback; the kind reads no member of it.
 */
interface ListItemUiModel
