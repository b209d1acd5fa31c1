package ir.fennolin.sdk_notif.presenter.register;

import notif.fcm.RegisterAppState;

/**
 * Holds the state of one unsubscribe request, whose result the server call reports through it.
 */
public final class UnsubscribePresenterImpl {
    public RegisterAppState a;
}
