package app.bridge;

import loan.event.ViewState;

/**
 * Marker type that lets a bridge be handled wherever a ViewState is accepted.
 */
public interface ChannelBridge extends ViewState {
    /** Loading the reminder details failed. */
    ChannelBridge Failure = new ChannelBridge() { };

    /** The reminder details gave no answer yet; the screen shows as loading. */
    ChannelBridge Pending = new ChannelBridge() { };
}
