/*
 * Realm-persisted camera and image settings: aspect ratio, blur and highlight-clipping thresholds,
 * resolution bounds, JPEG qualities for two image kinds, a row limit and two flags. The values are
 * plain stored fields with no validation, except maxRowCount, whose getter substitutes the
 * app-wide default from Config when the stored value is 0.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.Config;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class CameraConfig extends RealmObject {
    private Integer id;
    private String aspectRatio;

    private int highlightClippingThreshold;

    private int notBlurryThreshold;

    /**
     * Nothing ties maxResolution to minResolution; the constructor and setters store whatever they
     * receive.
     */
    private int maxResolution;
    private int minResolution;

    private boolean orientationRestricted;

    private int storeImageJpegQuality;
    private int setImageJpegQuality;
    /**
     * Zero means unset here: getMaxRowCount returns the configured default instead.
     */
    private int maxRowCount;
    private boolean rtlAvailable;

    public CameraConfig() {
    }

    /**
     * Arguments follow field order, and id is fixed at 0, so every config built this way has the
     * same id.
     */
    public CameraConfig(String aspectRatio, int highlightClippingThreshold, int notBlurryThreshold,
                        int maxResolution, int minResolution, boolean orientationRestricted,
                        int storeImageJpegQuality, int setImageJpegQuality, int maxRowCount,
                        boolean rtlAvailable) {
        this.id = 0;
        this.aspectRatio = aspectRatio;
        this.highlightClippingThreshold = highlightClippingThreshold;
        this.notBlurryThreshold = notBlurryThreshold;
        this.maxResolution = maxResolution;
        this.minResolution = minResolution;
        this.orientationRestricted = orientationRestricted;
        this.storeImageJpegQuality = storeImageJpegQuality;
        this.setImageJpegQuality = setImageJpegQuality;
        this.maxRowCount = maxRowCount;
        this.rtlAvailable = rtlAvailable;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getHighlightClippingThreshold() {
        return highlightClippingThreshold;
    }

    public void setHighlightClippingThreshold(int highlightClippingThreshold) {
        this.highlightClippingThreshold = highlightClippingThreshold;
    }

    public int getNotBlurryThreshold() {
        return notBlurryThreshold;
    }

    public void setNotBlurryThreshold(int notBlurryThreshold) {
        this.notBlurryThreshold = notBlurryThreshold;
    }

    public int getMaxResolution() {
        return maxResolution;
    }

    public void setMaxResolution(int maxResolution) {
        this.maxResolution = maxResolution;
    }

    public int getMinResolution() {
        return minResolution;
    }

    public void setMinResolution(int minResolution) {
        this.minResolution = minResolution;
    }

    public boolean isOrientationRestricted() {
        return orientationRestricted;
    }

    public void setOrientationRestricted(boolean orientationRestricted) {
        this.orientationRestricted = orientationRestricted;
    }

    public int getStoreImageJpegQuality() {
        return storeImageJpegQuality;
    }

    public void setStoreImageJpegQuality(int storeImageJpegQuality) {
        this.storeImageJpegQuality = storeImageJpegQuality;
    }

    public int getSetImageJpegQuality() {
        return setImageJpegQuality;
    }

    public void setSetImageJpegQuality(int setImageJpegQuality) {
        this.setImageJpegQuality = setImageJpegQuality;
    }

    /**
     * 0 is the unset marker, so an unset or zeroed field yields
     * Config.defaultQuality.getMaxRowCount(). For example, stored 0 returns the default and stored
     * 5 returns 5. A negative value is returned unchanged.
     */
    public int getMaxRowCount() {
        return maxRowCount == 0 ? Config.defaultQuality.getMaxRowCount() : maxRowCount;
    }

    public void setMaxRowCount(int maxRowCount) {
        this.maxRowCount = maxRowCount;
    }

    public boolean isRtlAvailable() {
        return rtlAvailable;
    }

    public void setRtlAvailable(boolean rtlAvailable) {
        this.rtlAvailable = rtlAvailable;
    }
}
