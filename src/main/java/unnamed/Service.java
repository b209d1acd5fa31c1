package unnamed;

/**
 * A service an old-shape transaction screen names (getService); the screens call nothing on it.
 */
public interface Service {
}
