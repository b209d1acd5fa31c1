package unnamed;

import java.io.Serializable;

/** A loan handed to the installment payment screen in its "loan" extra. */
public class Loan implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
