package formatting

/**
 * Written from its caller (app.ui.widgets.CopyToClipboard): the text put on the clipboard for the
 * copied parts, joined in order as they are (no separator stands in the caller).
 */
fun toCopyText(items: List<String>): String = items.joinToString("")
