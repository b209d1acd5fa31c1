package unnamed;

/** A stored card of the old-shape card list: its number (and its type, the record's id). */
public class CardRecord extends StoredRecord {
    private String number = "";

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
