package unnamed;

/** Thrown where a list screen finds nothing to list. */
public class EmptyListException extends Exception {
}
