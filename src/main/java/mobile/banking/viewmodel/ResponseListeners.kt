package mobile.banking.viewmodel

/**
 * Written from its caller (mobile.banking.activity.DialogActionListener2, the card limitation row): the listener
 * installed before a request fires, so that request's response reaches the screen's view model; it keeps the last
 * one set. It is the callback the card requests' reply handler answers (FocusUtils.callback, CardResponseHandler
 * kinds 5-7), under the name the limit cancel sets it.
 */
object ResponseListeners {
    @JvmStatic
    var listener: Any?
        get() = FocusUtils.callback
        set(value) {
            FocusUtils.callback = value as app.callback.ValueCallback?
        }
}
