package scopes

/** The scope a binding is made in: the one module definitions are made in. */
typealias DependencyScope = di.DefinitionScope
