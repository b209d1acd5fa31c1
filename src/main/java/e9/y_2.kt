package e9

/**
 * An R8-named enum serializer that no jar holds, written from its one use (app.callbacks.SwitchLambda
 * kind 21, the lazy descriptor builder): it keeps the enum's values in [a], and the descriptor gets
 * one element per value.
 */
class y_2(@JvmField val a: Array<out Enum<*>>)
