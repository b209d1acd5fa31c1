package definitions

import di.DefinitionScope

/** A definition made once per scope: keeps its scope, the module it comes from and that module's slot. */
class ScopedDefinition(val scope: DefinitionScope, val module: Any, val slot: Int)
