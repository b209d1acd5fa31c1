package mobile.banking.entity;

import java.io.Serializable;
import java.util.Vector;

import mobile.banking.util.StringUtils;

/**
 * BaseRecord class is super class that defines the header of all records and
 * its initial implementation.
 *
 * @see mobile.banking.entity.RawRecord
 */
public abstract class BaseRecord implements Serializable {

	// serial version id for serialization
	private static final long serialVersionUID = 4232132036747059325L;

    public static final char COMMA_SEPARATOR = ',';
    public static final String SHARP_SEPARATOR = "#";

    /**
     * -1 marks a record that has no stored id yet.
     */
    protected int recId = -1;
    protected String isDeleted = "N";

    /**
     * Reads only the first two header positions, the id and the deleted flag; subclasses read
     * their own fields after these.
     */
    public void setData(Vector<String> v) {

        recId = Integer.parseInt(v.elementAt(0).toString());
        isDeleted = v.elementAt(1).toString();

    }

    public static Vector<String> split(String valsString) {

        // Split the string to array of strings
        return StringUtils.splitString(valsString, COMMA_SEPARATOR);

    }

    /**
     * Becomes positions 0 and 1 of every stored line; setData expects this order.
     */
    public String getHeader() {
        return recId + "," + isDeleted;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public int getRecId() {
        return recId;
    }

    public abstract byte[] getRecStoreData();

    public abstract void setData(byte[] vals);

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setRecId(int recId) {
		this.recId = recId;
	}
}
