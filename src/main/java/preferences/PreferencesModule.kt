package preferences

/** The module of the preference definitions (ActionLambda2 kind 25). */
class PreferencesModule
