package mobile.banking.rest.entity;

/**
 * Asks for the branch list, giving the version of the list already stored.
 */
public class BranchesRequestEntity extends BaseRestMessage {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
