package app.repository;

/**
 * A counted sequence (written from its caller, StringHelpers.appendSizeOf, which reads only its size for the
 * "Bad sequence size" text).
 */
public interface GeneralRepository {
    int size();
}
