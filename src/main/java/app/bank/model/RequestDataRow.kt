package app.bank.model

/**
 * A dialog row for ActionListAdapter: title on the first line, value on the second, icon as the
 * row's logo (ActionListAdapter reads the logo from amount).
 */
fun RequestData(value: String, icon: Int, title: String): RequestData =
    RequestData(0, title, value, icon, 0, null)
