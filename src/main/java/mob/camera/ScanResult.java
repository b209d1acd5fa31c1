package mob.camera;

import java.io.Serializable;

/**
 * Written from its caller (MBankingActivity.onActivityResult): a scanned payment code, held as its two parts (a
 * scanned bill's first thirteen digits and the rest, or the parts a scanner screen hands back).
 */
public class ScanResult implements Serializable {

    private String firstPart;
    private String secondPart;

    public String getFirstPart() {
        return firstPart;
    }

    public void setFirstPart(String firstPart) {
        this.firstPart = firstPart;
    }

    public String getSecondPart() {
        return secondPart;
    }

    public void setSecondPart(String secondPart) {
        this.secondPart = secondPart;
    }
}
