/*
 * Gson-mapped selectable row of a limit list: an id and a name, an optional subtitle, and checked
 * and disabled flags that the list changes through the setters.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public class CardLimitItem {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("checked")
    private boolean checked;

    /**
     * Starts false, and Gson keeps that value when the JSON has no disable key, because the class
     * has a no-argument constructor that runs this initializer.
     */
    @SerializedName("disable")
    private boolean disable = false;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /** Shown in parentheses after the name (BradaRelAdapter); none of the lists sets it yet. */
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Reads the field whose JSON key is disable.
     */
    public final boolean isDisabled() {
        return this.disable;
    }

    public final void setChecked(boolean z) {
        this.checked = z;
    }

    public final void setDisabled(boolean z) {
        this.disable = z;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
