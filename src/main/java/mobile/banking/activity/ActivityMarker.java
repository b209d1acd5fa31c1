package mobile.banking.activity;

/**
 * Marker interface for activities.
 */
public interface ActivityMarker {
}
