/*
 * Menu item model that adds a layout id, a bank name, a long unique id and two UI flags, selected
 * and loading, to BaseMenuModel. Of the eight constructors, two call super directly and set
 * uniqueId: one takes an icon URL and one does not. Every other constructor chains through one of
 * those two and then fills in layout, bankName or both. Fields a constructor does not take keep
 * their defaults: layout -1, bankName null, both flags false.
 */
package mobile.banking.model;

public class SelectBaseMenuModel extends BaseMenuModel {

    /**
     * Stays -1 unless a constructor taking an int layout, or setLayout, replaces it.
     */
    private int layout = -1;
    private String bankName;
    private boolean selected;

    private long uniqueId;
    private boolean isLoading = false;

    /**
     * Root of the chain for items without an icon URL; the layout and bankName variants that lack
     * iconUrl all end up here.
     */
    public SelectBaseMenuModel(int number, String title, String description, int visibility, int isShahabMenu, Object model, long uniqueId) {
        super(number, title, description, visibility, isShahabMenu, model);
        this.uniqueId = uniqueId;
    }

    /**
     * Root of the chain for items with an icon URL; it matches the constructor above except for
     * the extra iconUrl passed to the base class.
     */
    public SelectBaseMenuModel(int number, String title, String description, String iconUrl, int visibility, int isShahabMenu, Object model, long uniqueId) {
        super(number, title, description, iconUrl, visibility, isShahabMenu, model);
        this.uniqueId = uniqueId;
    }

    public SelectBaseMenuModel(int number, String title, String description, int visibility, int isShahabMenu, Object model, int layout, long uniqueId) {
        this(number, title, description, visibility, isShahabMenu, model, uniqueId);
        // Assigned after the chained call so it replaces the -1 default.
        this.layout = layout;
    }

    public SelectBaseMenuModel(int number, String title, String description, String iconUrl, int visibility, int isShahabMenu, Object model, int layout, long uniqueId) {
        this(number, title, description, iconUrl, visibility, isShahabMenu, model, uniqueId);
        this.layout = layout;
    }

    public SelectBaseMenuModel(int number, String title, String description, int visibility, int isShahabMenu, Object model, String bankName, long uniqueId) {
        this(number, title, description, visibility, isShahabMenu, model, uniqueId);
        this.bankName = bankName;
    }

    public SelectBaseMenuModel(int number, String title, String description, String iconUrl, int visibility, int isShahabMenu, Object model, String bankName, long uniqueId) {
        this(number, title, description, iconUrl, visibility, isShahabMenu, model, uniqueId);
        this.bankName = bankName;
    }

    /**
     * Chains through the layout constructor, so uniqueId and layout are set before bankName.
     */
    public SelectBaseMenuModel(int number, String title, String description, int visibility, int isShahabMenu, Object model, int layout, String bankName, long uniqueId) {
        this(number, title, description, visibility, isShahabMenu, model, layout, uniqueId);
        this.bankName = bankName;
    }

    public SelectBaseMenuModel(int number, String title, String description, String iconUrl, int visibility, int isShahabMenu, Object model, int layout, String bankName, long uniqueId) {
        this(number, title, description, iconUrl, visibility, isShahabMenu, model, layout, uniqueId);
        this.bankName = bankName;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * No constructor sets this flag, so each item starts unselected until this is called.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
