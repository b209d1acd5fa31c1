package app.inject;

/**
 * Entry point of the activity-retained component (AppComponent), looked up with EntryPoints.get.
 */
public interface ChequeRequestMarker {
}
