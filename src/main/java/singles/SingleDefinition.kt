package singles

import di.DefinitionScope

/** A definition made once for the app: keeps its scope, the module it comes from and that module's slot. */
class SingleDefinition(val scope: DefinitionScope, val module: Any, val slot: Int)
