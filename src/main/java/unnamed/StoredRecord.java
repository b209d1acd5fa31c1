package unnamed;

import java.io.Serializable;

/** A record the old-shape DataStore keeps; its type identifies it within its kind. */
public abstract class StoredRecord implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
