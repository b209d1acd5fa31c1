package app.banking.model;

/**
 * One group of the invoice pie charts and one row of their legend (PercentageAdapter): the
 * group's summed amount, its share of the side's total in percent, and its slice colour.
 */
public class PercentItem {
    public int index;
    public String label;
    public double value;
    public double percent;
    public int color;

    public PercentItem(int index, String label, double value, int color) {
        this.index = index;
        this.label = label;
        this.value = value;
        this.color = color;
    }
}
