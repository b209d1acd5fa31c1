package unnamed;

/**
 * One row of an old-shape list screen: its kind, title and subtitle, its icon and action icon, and
 * the item it shows.
 */
public class ListRow {
    private final int type;
    private final String title;
    private final String subtitle;
    private final int icon;
    private final int actionIcon;
    private final Object data;

    public ListRow(int type, String title, String subtitle, int icon, int actionIcon, Object data) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.data = data;
    }

    /** A row with no subtitle and no action icon. */
    public ListRow(int type, String title, int icon, Object data) {
        this(type, title, "", icon, 0, data);
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public int getActionIcon() {
        return actionIcon;
    }

    public Object getData() {
        return data;
    }
}
