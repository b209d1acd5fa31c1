package di

/** The scope a module definition is made in (ActionLambda2's definition arms hand it on unchanged). */
class DefinitionScope
