package app.di2

/**
 * Injector entry point of the application: the singleton component implements it, and
 * BaseApplication casts the generated component to it before reading the bindings of
 * [ApplicationBindings].
 */
interface ApplicationEntryPoint
