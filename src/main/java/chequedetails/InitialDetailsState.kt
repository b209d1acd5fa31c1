package chequedetails

import app.bridge.ChannelBridge

/** The reminder details screen's state before the details have come in. */
object InitialDetailsState : ChannelBridge
