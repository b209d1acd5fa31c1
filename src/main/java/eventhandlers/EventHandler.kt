package eventhandlers

/** The module of the event handler definitions (MultiActionLambda mode 13). */
class EventHandler
