package factorymodule

import di.DefinitionScope

/** The module whose definitions are made anew on each request (ActionLambda2 kind 11). */
class FactoryModule

/** A factory definition: keeps its scope, its qualifier (null when unnamed) and its module. */
class ModuleFactoryDefinition(val scope: DefinitionScope, val qualifier: Any?, val module: FactoryModule)
