/*
 * Two shared label instances, MORE and CLOSE, each fixing one display string through LabelHolder.
 */
package app.deposit.transfer3;

public final class LabelChoice extends LabelHolder {

    public static final LabelChoice MORE = new LabelChoice("بیشتر");

    public static final LabelChoice CLOSE = new LabelChoice("بستن");

    public LabelChoice(String str) {
        super(str);
    }
}
