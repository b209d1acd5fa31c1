package app.lifecycle

/**
 * Entry point of the singleton component; ServiceComponent implements it.
 */
interface ManagedComponent
