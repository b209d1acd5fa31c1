package mobile.banking.model;

import app.bank.model.RequestData;

/**
 * Written from its callers: a menu or confirm-list row. It is a RequestData, the row type that the
 * legacy dialogs and ActionListAdapter read, so the lists the screens build can be shown there:
 * id is typeCode, text1 the title, text2 the subtitle, the first image the amount slot (logo) and
 * the second image the status slot (trailing icon, padded by position), value the payload.
 */
public class BaseMenuModel extends RequestData {

    /** Passed by the iconUrl constructors; no reader is known. */
    protected String iconUrl;

    public BaseMenuModel(int id, String text1, int imageResource1, Object value) {
        super(value, id, imageResource1, text1);
    }

    public BaseMenuModel(int id, String text1, String text2, int imageResource1, int imageResource2, Object value) {
        super(id, text1, text2, imageResource1, imageResource2, value);
    }

    public BaseMenuModel(int id, String text1, String text2, String iconUrl, int imageResource1, int imageResource2, Object value) {
        this(id, text1, text2, imageResource1, imageResource2, value);
        this.iconUrl = iconUrl;
    }

    public BaseMenuModel(int id, String text1, String text2, int imageResource1, int imageResource2, int index, int imagePadding, Object value) {
        this(id, text1, text2, imageResource1, imageResource2, value);
        this.index = index;
        this.position = imagePadding;
    }

    public int getId() {
        return typeCode;
    }

    public String getText1() {
        return title;
    }

    public String getText2() {
        return subtitle;
    }

    public int getImageResource1() {
        return amount;
    }

    public Object getValue() {
        return payload;
    }
}
