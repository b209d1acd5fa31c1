package actionhandlers

/** The module of the action handler definitions (MultiActionLambda mode 11). */
class ActionHandler
