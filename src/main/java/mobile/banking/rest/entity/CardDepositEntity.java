package mobile.banking.rest.entity;

/**
 * One destination deposit (owner name and deposit number) in the list SaveCardDepositEntity
 * uploads when the saved deposits and shebas are synced.
 */
public class CardDepositEntity {

    private String name;

    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "CardDepositEntity [name=" + name + ", number=" + number + "]";
    }
}
