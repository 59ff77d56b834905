package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;

/**
 * The URLs of one photo on the server, in several sizes.
 */
public class RemotePhoto extends RealmObject {

    private String large;
    private String medium;
    private String original;
    private String small;
    private String xlarge;
    private String xsmall;
    private String xxlarge;
    private String xxsmall;
    private String xxxlarge;
    private String xxxsmall;

    public RemotePhoto() {
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getXlarge() {
        return xlarge;
    }

    public void setXlarge(String xlarge) {
        this.xlarge = xlarge;
    }

    public String getXsmall() {
        return xsmall;
    }

    public void setXsmall(String xsmall) {
        this.xsmall = xsmall;
    }

    public String getXxlarge() {
        return xxlarge;
    }

    public void setXxlarge(String xxlarge) {
        this.xxlarge = xxlarge;
    }

    public String getXxsmall() {
        return xxsmall;
    }

    public void setXxsmall(String xxsmall) {
        this.xxsmall = xxsmall;
    }

    public String getXxxlarge() {
        return xxxlarge;
    }

    public void setXxxlarge(String xxxlarge) {
        this.xxxlarge = xxxlarge;
    }

    public String getXxxsmall() {
        return xxxsmall;
    }

    public void setXxxsmall(String xxxsmall) {
        this.xxxsmall = xxxsmall;
    }
}
