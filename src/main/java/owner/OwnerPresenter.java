package owner;

/**
 * Written from its caller (ir.fennolin.sdk_notif.services.FCMServices): the push service's presenter, which the
 * service only builds and holds (io.sentry.hints.h kind 19); nothing in the tree calls a member of it.
 */
public interface OwnerPresenter {
}
