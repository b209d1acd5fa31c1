package mobile.banking.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import mobile.banking.enums.TerminalType;

/**
 * One branch, kiosk or ATM of the branch list (BranchesResponseEntity.branchEntities). The site
 * type is not sent by the server: CallbackRunner sets it from the list that was asked for, and
 * isBranch, isKiosk and isATM read it. distance (metres from the user, set by calculateDistance)
 * is the sort key of SortComparator's branch arm.
 */
public class BranchEntity implements Cloneable {

    private String name;
    private String code;
    private String address;
    private String phone;
    private String fax;
    private String email;
    private String manager;
    private String postalCode;
    private double latitude;
    private double longitude;
    private TerminalType siteType;
    private float distance;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getManager() {
        return manager;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public TerminalType getSiteType() {
        return siteType;
    }

    public void setSiteType(TerminalType siteType) {
        this.siteType = siteType;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void calculateDistance(LatLng from) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, latitude, longitude, results);
        distance = results[0];
    }

    @Override
    public BranchEntity clone() {
        try {
            return (BranchEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isBranch() {
        return siteType == TerminalType.Branch;
    }

    public boolean isKiosk() {
        return siteType == TerminalType.Kiosk;
    }

    public boolean isATM() {
        return siteType == TerminalType.ATM;
    }
}
