package app.inject;

/**
 * Entry point of the singleton component; ServiceComponent implements it.
 */
public interface Injectable {
}
