package binders

import scopes.DependencyScope

/** The options a module's bindings are made with (MultiActionLambda modes 11 and 13 hand them on). */
class BindingOptions

/**
 * A binding made in [scope] from [module] with [options]; [slot] is the module's slot
 * (MultiActionLambda: 0 for the action handlers, 2 for the event handlers), as
 * definitions.ScopedDefinition keeps its own.
 */
class BindingFactory(val scope: DependencyScope, val module: Any, val options: BindingOptions, val slot: Int)
