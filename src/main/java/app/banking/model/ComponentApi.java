package app.banking.model;

/**
 * Entry point of the singleton component; ServiceComponent implements it.
 */
public interface ComponentApi {
}
