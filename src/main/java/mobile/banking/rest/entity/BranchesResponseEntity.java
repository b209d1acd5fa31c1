package mobile.banking.rest.entity;

import java.util.ArrayList;

import mobile.banking.map.BranchEntity;

/**
 * The branch list and its version, as the bundled res/raw/branches.json and the branches service
 * give it; MapSplashActivity sends the stored version back with BranchesRequestEntity.
 */
public class BranchesResponseEntity {

    private String version;
    private ArrayList<BranchEntity> branchEntities;

    public String getVersion() {
        return version;
    }

    public ArrayList<BranchEntity> getBranchEntities() {
        return branchEntities;
    }
}
