package unnamed;

import java.io.Serializable;

/** A deposit of the old-shape deposit list: its number, kind, branch and balance. */
public class Deposit implements Serializable {
    private String number;
    private int type;
    private String branch;
    private String balance;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
