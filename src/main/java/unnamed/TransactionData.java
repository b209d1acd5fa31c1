package unnamed;

import java.io.Serializable;

/**
 * The values an old-shape transaction screen gathers from its form (buildData); each kind of
 * screen fills its own subclass.
 */
public class TransactionData implements Serializable {
}
