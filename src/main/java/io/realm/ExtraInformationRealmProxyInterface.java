package io.realm;

import java.util.Date;

/**
 * Accessors shared by ExtraInformation and its proxy, one getter and one setter per persisted field.
 */
public interface ExtraInformationRealmProxyInterface {
    public String realmGet$city();
    public String realmGet$coolerFullness();
    public String realmGet$coolerPurity();
    public String realmGet$country();
    public String realmGet$displayTarget();
    public String realmGet$doorTarget();
    public String realmGet$mtdRedScore();
    public String realmGet$myCoke();
    public String realmGet$outletPreviousTotal();
    public String realmGet$priceTag();
    public String realmGet$psCurrentAverage();
    public String realmGet$redScore();
    public String realmGet$sdCode();
    public String realmGet$sdName();
    public String realmGet$smCode();
    public String realmGet$smName();
    public String realmGet$top15Sku();
    public Date realmGet$updatedAt();
    public void realmSet$city(String value);
    public void realmSet$coolerFullness(String value);
    public void realmSet$coolerPurity(String value);
    public void realmSet$country(String value);
    public void realmSet$displayTarget(String value);
    public void realmSet$doorTarget(String value);
    public void realmSet$mtdRedScore(String value);
    public void realmSet$myCoke(String value);
    public void realmSet$outletPreviousTotal(String value);
    public void realmSet$priceTag(String value);
    public void realmSet$psCurrentAverage(String value);
    public void realmSet$redScore(String value);
    public void realmSet$sdCode(String value);
    public void realmSet$sdName(String value);
    public void realmSet$smCode(String value);
    public void realmSet$smName(String value);
    public void realmSet$top15Sku(String value);
    public void realmSet$updatedAt(Date value);
}
