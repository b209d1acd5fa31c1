package app.transport;

/**
 * The creation context ComponentFactory2 hands a TransportBackendRegistry (taken from its second
 * supplier); the registry only holds it.
 */
public class CreationContext {
}
