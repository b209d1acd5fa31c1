package tracking

/** Written from its caller (app.transfer2.TransferRepository's constructor(tracker), kind 18): a tracker the repository holds; nothing calls a member on it. */
interface Tracker
