/*
 * A callback pair for a yes-or-no choice, with one method per answer.
 */
package app.ui2;

public interface ConfirmCallbacks {
    public void onAccept();
    public void onReject();
}
