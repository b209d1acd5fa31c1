/*
 * Menu model for a top-up charge that carries an operator code, an amount and a mobile number
 * alongside the BaseMenuModel data. The first constructor fills all three fields. The second
 * passes an id and a vertical margin to the base class and leaves operator and amount at 0 and
 * mobile null.
 */
package mobile.banking.model;

public class TopChargeModel extends BaseMenuModel {

    private int operator;
    private int amount;
    private String mobile;

    public TopChargeModel(int number, String title, String description, int visibility, int isShahabMenu, Object model, int operator, int amount, String mobile) {
        super(number, title, description, visibility, isShahabMenu, model);

        this.operator = operator;
        this.amount = amount;
        // An empty string, null or the literal text "null" all leave mobile null, so getMobile
        // returns null in each case; setMobile does no such filtering.
        if (mobile != null && !mobile.equals("null") && mobile.length() > 0)
            this.mobile = mobile;
    }

    public TopChargeModel(int number, String title, String description, int visibility, int isShahabMenu, int id, int verticalMargin, Object model) {
        super(number, title, description, visibility, isShahabMenu, id, verticalMargin, model);
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
