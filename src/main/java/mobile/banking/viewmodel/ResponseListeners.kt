package mobile.banking.viewmodel

/**
 * Written from its caller (mobile.banking.activity.DialogActionListener2, the card limitation row): the listener
 * installed before a request fires, so that request's response reaches the screen's view model; it keeps the last
 * one set.
 */
object ResponseListeners {
    @JvmField
    var listener: Any? = null
}
