package unnamed;

import java.io.Serializable;

/** One invoice line of a deposit: its title and its description. */
public class DepositInvoice implements Serializable {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
