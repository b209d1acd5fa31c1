package app.card.serializers;

/**
 * Companion of RequestStatus (its static Companion field); nothing calls a member of it.
 */
public final class RequestStatusCompanion {
}
