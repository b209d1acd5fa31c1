/*
 * Contact details (id, name, address, phone, email and city) added to a MergingLoanContract.
 */
package app.banking.model;

import java.io.Serializable;

public final class Detail extends model.MergingLoanContract implements Serializable {

    public String id;

    public String name;

    public String address;

    public String phone;

    public String email;

    public String city;
}
