package card;

/**
 * Written from its callers: the kind of a serial descriptor (app.model.descriptor's kinds extend
 * it and SerialDescriptor.getKind gives it). Nothing calls a member of it.
 */
public abstract class CardUtils {
}
