package app.bridge;

import loan.event.ViewState;

/**
 * Marker type that lets a bridge be handled wherever a ViewState is accepted.
 */
public interface ChannelBridge extends ViewState {}
