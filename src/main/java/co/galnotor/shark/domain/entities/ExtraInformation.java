/*
 * Holds a set of text-valued figures and a last-update time as one Realm row with no primary key.
 * Every String getter passes the stored value through StringUtils.nullToEmpty before returning it.
 * The setters and the realmGet$ and realmSet$ methods store and return values unchanged.
 * getUpdatedAt is the one getter that returns its value as stored. toString joins a subset of the
 * getters into an HTML fragment.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.util.StringUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.ExtraInformationRealmProxyInterface;

import java.util.Date;

/**
 * Values are kept as Strings, including ones that read like scores or targets, so no numeric
 * parsing or formatting happens in this class.
 */
public class ExtraInformation extends RealmObject implements ExtraInformationRealmProxyInterface {

    /**
     * No field is given a default, so each starts null on an unmanaged instance; only the public
     * getters route them through nullToEmpty.
     */
    private String city;
    private String country;
    private String outletPreviousTotal;
    private String psCurrentAverage;
    private String sdCode;
    private String sdName;
    private String smCode;
    private String smName;
    /**
     * The one non-String field; its getter skips nullToEmpty and can return null.
     */
    private Date updatedAt;
    private String redScore;
    private String coolerFullness;
    private String coolerPurity;
    private String myCoke;
    private String priceTag;
    /**
     * Jackson maps the JSON key top_15_sku onto this field in both directions, instead of the name
     * derived from the accessors.
     */
    @JsonProperty("top_15_sku")
    private String top15Sku;
    private String doorTarget;
    private String displayTarget;
    private String mtdRedScore;

    /**
     * The wrapping applies only on read: setCity(null) still stores null, so the raw column and
     * realmGet$city see null and not whatever nullToEmpty returns.
     */
    public String getCity() {
        return StringUtils.nullToEmpty(realmGet$city());
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    /**
     * Same read-only wrapping as getCity, and likewise for every String getter below.
     */
    public String getCountry() {
        return StringUtils.nullToEmpty(realmGet$country());
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public String getOutletPreviousTotal() {
        return StringUtils.nullToEmpty(realmGet$outletPreviousTotal());
    }

    public void setOutletPreviousTotal(String outletPreviousTotal) {
        realmSet$outletPreviousTotal(outletPreviousTotal);
    }

    public String getPsCurrentAverage() {
        return StringUtils.nullToEmpty(realmGet$psCurrentAverage());
    }

    public void setPsCurrentAverage(String psCurrentAverage) {
        realmSet$psCurrentAverage(psCurrentAverage);
    }

    public String getSdCode() {
        return StringUtils.nullToEmpty(realmGet$sdCode());
    }

    public void setSdCode(String sdCode) {
        realmSet$sdCode(sdCode);
    }

    public String getSdName() {
        return StringUtils.nullToEmpty(realmGet$sdName());
    }

    public void setSdName(String sdName) {
        realmSet$sdName(sdName);
    }

    public String getSmCode() {
        return StringUtils.nullToEmpty(realmGet$smCode());
    }

    public void setSmCode(String smCode) {
        realmSet$smCode(smCode);
    }

    public String getSmName() {
        return StringUtils.nullToEmpty(realmGet$smName());
    }

    public void setSmName(String smName) {
        realmSet$smName(smName);
    }

    /**
     * Returns the stored Date reference directly; on an unmanaged instance, mutating the returned
     * Date changes this object's value.
     */
    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getRedScore() {
        return StringUtils.nullToEmpty(realmGet$redScore());
    }

    public void setRedScore(String redScore) {
        realmSet$redScore(redScore);
    }

    public String getCoolerFullness() {
        return StringUtils.nullToEmpty(realmGet$coolerFullness());
    }

    public void setCoolerFullness(String coolerFullness) {
        realmSet$coolerFullness(coolerFullness);
    }

    public String getCoolerPurity() {
        return StringUtils.nullToEmpty(realmGet$coolerPurity());
    }

    public void setCoolerPurity(String coolerPurity) {
        realmSet$coolerPurity(coolerPurity);
    }

    public String getMyCoke() {
        return StringUtils.nullToEmpty(realmGet$myCoke());
    }

    public void setMyCoke(String myCoke) {
        realmSet$myCoke(myCoke);
    }

    public String getPriceTag() {
        return StringUtils.nullToEmpty(realmGet$priceTag());
    }

    public void setPriceTag(String priceTag) {
        realmSet$priceTag(priceTag);
    }

    /**
     * The Java name is top15Sku but the JSON key is top_15_sku, so renaming the field leaves the
     * JSON key unchanged while the annotation stays.
     */
    public String getTop15Sku() {
        return StringUtils.nullToEmpty(realmGet$top15Sku());
    }

    public void setTop15Sku(String top15Sku) {
        realmSet$top15Sku(top15Sku);
    }

    public String getDoorTarget() {
        return StringUtils.nullToEmpty(realmGet$doorTarget());
    }

    public void setDoorTarget(String doorTarget) {
        realmSet$doorTarget(doorTarget);
    }

    public String getDisplayTarget() {
        return StringUtils.nullToEmpty(realmGet$displayTarget());
    }

    public void setDisplayTarget(String displayTarget) {
        realmSet$displayTarget(displayTarget);
    }

    public String getMtdRedScore() {
        return StringUtils.nullToEmpty(realmGet$mtdRedScore());
    }

    public void setMtdRedScore(String mtdRedScore) {
        realmSet$mtdRedScore(mtdRedScore);
    }

    /**
     * Builds an HTML fragment rather than plain text. city, country, outletPreviousTotal,
     * psCurrentAverage, the sd and sm codes and names, and updatedAt are left out.
     */
    @Override
    public String toString() {
        // Uses the getters rather than the fields, so each value passes through nullToEmpty before
        // concatenation.
        String result = "";
        // Only the red score label is bold; the next seven lines use plain labels, each ended by
        // one <br>.
        result += "<b>RED SCORE: </b>" + getRedScore() + "<br>";
        result += "Cooler Fullness: " + getCoolerFullness() + "<br>";
        result += "Cooler Purity: " + getCoolerPurity() + "<br>";
        result += "MY Coke: " + getMyCoke() + "<br>";
        result += "Price Tag: " + getPriceTag() + "<br>";
        result += "Top 15 SKU: " + getTop15Sku() + "<br>";
        result += "Door Target: " + getDoorTarget() + "<br>";
        // Two <br> tags here leave a blank line before the MTD value, which ends the text with no
        // trailing break.
        result += "Display Target: " + getDisplayTarget() + "<br><br>";
        result += "<b>MTD RED SCORE: " + getMtdRedScore();
        return result;
    }

    /**
     * The realmGet$ accessors return the raw field, possibly null; code that needs values passed
     * through nullToEmpty must call the public getters instead.
     */
    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$coolerFullness() {
        return coolerFullness;
    }

    @Override
    public String realmGet$coolerPurity() {
        return coolerPurity;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$displayTarget() {
        return displayTarget;
    }

    @Override
    public String realmGet$doorTarget() {
        return doorTarget;
    }

    @Override
    public String realmGet$mtdRedScore() {
        return mtdRedScore;
    }

    @Override
    public String realmGet$myCoke() {
        return myCoke;
    }

    @Override
    public String realmGet$outletPreviousTotal() {
        return outletPreviousTotal;
    }

    @Override
    public String realmGet$priceTag() {
        return priceTag;
    }

    @Override
    public String realmGet$psCurrentAverage() {
        return psCurrentAverage;
    }

    @Override
    public String realmGet$redScore() {
        return redScore;
    }

    @Override
    public String realmGet$sdCode() {
        return sdCode;
    }

    @Override
    public String realmGet$sdName() {
        return sdName;
    }

    @Override
    public String realmGet$smCode() {
        return smCode;
    }

    @Override
    public String realmGet$smName() {
        return smName;
    }

    @Override
    public String realmGet$top15Sku() {
        return top15Sku;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * The realmSet$ methods store the argument as given, null included, with no trimming or
     * validation.
     */
    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$coolerFullness(String coolerFullness) {
        this.coolerFullness = coolerFullness;
    }

    @Override
    public void realmSet$coolerPurity(String coolerPurity) {
        this.coolerPurity = coolerPurity;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$displayTarget(String displayTarget) {
        this.displayTarget = displayTarget;
    }

    @Override
    public void realmSet$doorTarget(String doorTarget) {
        this.doorTarget = doorTarget;
    }

    @Override
    public void realmSet$mtdRedScore(String mtdRedScore) {
        this.mtdRedScore = mtdRedScore;
    }

    @Override
    public void realmSet$myCoke(String myCoke) {
        this.myCoke = myCoke;
    }

    @Override
    public void realmSet$outletPreviousTotal(String outletPreviousTotal) {
        this.outletPreviousTotal = outletPreviousTotal;
    }

    @Override
    public void realmSet$priceTag(String priceTag) {
        this.priceTag = priceTag;
    }

    @Override
    public void realmSet$psCurrentAverage(String psCurrentAverage) {
        this.psCurrentAverage = psCurrentAverage;
    }

    @Override
    public void realmSet$redScore(String redScore) {
        this.redScore = redScore;
    }

    @Override
    public void realmSet$sdCode(String sdCode) {
        this.sdCode = sdCode;
    }

    @Override
    public void realmSet$sdName(String sdName) {
        this.sdName = sdName;
    }

    @Override
    public void realmSet$smCode(String smCode) {
        this.smCode = smCode;
    }

    @Override
    public void realmSet$smName(String smName) {
        this.smName = smName;
    }

    @Override
    public void realmSet$top15Sku(String top15Sku) {
        this.top15Sku = top15Sku;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

}
