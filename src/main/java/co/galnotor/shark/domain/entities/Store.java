/*
 * Persisted store record keyed by its code, with descriptive text, an address split into district,
 * city, state and country, coordinates, a byte array of pool ids and an ExtraInformation object.
 * The constructor seeds every String field with "", and most getters also pass the stored value
 * through StringUtils.nullToEmpty, so their results can be concatenated without null checks;
 * getName is the exception and returns the raw value. As in the other entities, accessors go
 * through realmGet$ and realmSet$. getDetail builds a two-line summary from the wrapped getters
 * and is kept out of JSON.
 */
package co.galnotor.shark.domain.entities;

import android.text.TextUtils;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.miscellaneous.IntArrayToByteArraySerializer;
import co.galnotor.shark.util.StringUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.realm.RealmObject;
import io.realm.cb;
import io.realm.annotations.PrimaryKey;

public class Store extends RealmObject implements
        Providable, cb {
    /**
     * Realm keeps primary key values unique; since the constructor starts it at "", each Store
     * needs its own code before a second one is stored.
     */
    @PrimaryKey
    private String code;
    private String name;
    private String description;
    private String hint;
    private String storeType;
    private String address;
    private String district;
    private String city;
    private String state;
    private String country;
    /**
     * The constructor does not touch the coordinates, so an unset store reads as latitude and
     * longitude 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Jackson writes this field through IntArrayToByteArraySerializer, declared as byte[].
     */
    @JsonSerialize(using = IntArrayToByteArraySerializer.class, as = byte[].class)
    private byte[] storePoolIds;
    /**
     * Null until setExtraInformation runs; the constructor does not create one.
     */
    private ExtraInformation extraInformation;

    /**
     * Only the String fields are seeded; a later setter call can still store any value, which is
     * why the getters also pass results through nullToEmpty.
     */
    public Store() {
        this.realmSet$code("");
        this.realmSet$name("");
        this.realmSet$description("");
        this.realmSet$hint("");
        this.realmSet$storeType("");
        this.realmSet$address("");
        this.realmSet$district("");
        this.realmSet$city("");
        this.realmSet$state("");
        this.realmSet$country("");
    }

    /**
     * Unlike the other String getters, returns the stored name without nullToEmpty, so a name set
     * to null comes back as null.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getDescription() {
        return StringUtils.nullToEmpty(realmGet$description());
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public String getCode() {
        return StringUtils.nullToEmpty(realmGet$code());
    }

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    public String getAddress() {
        return StringUtils.nullToEmpty(realmGet$address());
    }

    public void setAddress(String address) {
        this.realmSet$address(address);
    }

    public String getDistrict() {
        return StringUtils.nullToEmpty(realmGet$district());
    }

    public void setDistrict(String district) {
        this.realmSet$district(district);
    }

    public String getCity() {
        return StringUtils.nullToEmpty(realmGet$city());
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public String getHint() {
        return StringUtils.nullToEmpty(realmGet$hint());
    }

    public void setHint(String hint) {
        this.realmSet$hint(hint);
    }

    public String getStoreType() {
        return StringUtils.nullToEmpty(realmGet$storeType());
    }

    public void setStoreType(String storeType) {
        this.realmSet$storeType(storeType);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        this.realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        this.realmSet$longitude(longitude);
    }

    public String getState() {
        return StringUtils.nullToEmpty(realmGet$state());
    }

    public void setState(String state) {
        this.realmSet$state(state);
    }

    public String getCountry() {
        return StringUtils.nullToEmpty(realmGet$country());
    }

    public void setCountry(String country) {
        this.realmSet$country(country);
    }

    public byte[] getStorePoolIds() {
        return realmGet$storePoolIds();
    }

    public void setStorePoolIds(byte[] storePoolIds) {
        this.realmSet$storePoolIds(storePoolIds);
    }

    public ExtraInformation getExtraInformation() {
        return realmGet$extraInformation();
    }

    public void setExtraInformation(ExtraInformation extraInformation) {
        this.realmSet$extraInformation(extraInformation);
    }

    /**
     * Line one is code and description joined by a space even when either is empty; line two
     * chains address, district, city, state and country, adding a space only after a non-empty
     * part. For example code "A1", description "Main", address "", district "Centro", city "Lima",
     * state "" and country "PE" give "A1 Main\nCentro Lima PE". A non-empty state followed by an
     * empty country ends the string with a space.
     */
    @JsonIgnore
    public String getDetail() {
        return (getCode() + " " + getDescription() + "\n" +
                getAddress() + (TextUtils.isEmpty(getAddress()) ? "" : " ") +
                getDistrict() + (TextUtils.isEmpty(getDistrict()) ? "" : " ") +
                getCity() + (TextUtils.isEmpty(getCity()) ? "" : " ") +
                getState() + (TextUtils.isEmpty(getState()) ? "" : " ") +
                getCountry());
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public ExtraInformation realmGet$extraInformation() {
        return extraInformation;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public byte[] realmGet$storePoolIds() {
        return storePoolIds;
    }

    @Override
    public String realmGet$storeType() {
        return storeType;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$extraInformation(ExtraInformation extraInformation) {
        this.extraInformation = extraInformation;
    }

    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$storePoolIds(byte[] storePoolIds) {
        this.storePoolIds = storePoolIds;
    }

    @Override
    public void realmSet$storeType(String storeType) {
        this.storeType = storeType;
    }
}
