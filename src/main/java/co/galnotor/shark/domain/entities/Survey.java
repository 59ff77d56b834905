/*
 * Holds one survey's settings as a Realm record: an integer primary key, text fields, permission
 * flags, visit-seal and GPS settings, a camera config, and lists of activity categories and rules.
 * Each public getter and setter forwards to a matching realmGet$ or realmSet$ method, and only
 * those methods touch the fields, so a RealmObjectProxy subclass that overrides them can serve
 * values from the database instead. The one accessor with logic is getCameraConfig, which
 * substitutes a shared default built from Config when no camera config is stored. On an unmanaged
 * instance every reference field starts as null and every number and flag as zero or false.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.Config;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.cd;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class Survey extends RealmObject implements cd{

    /**
     * Shared by every Survey instance and built on first need in getCameraConfig; being static,
     * Realm does not store it as a column, and it is never written into any survey.
     */
    @JsonIgnore
    private static CameraConfig DEFAULT_CAMERA_CONFIG;

    /**
     * Realm's primary key, so two stored surveys can't hold the same id; on a new unmanaged survey
     * it reads 0 until set.
     */
    @PrimaryKey
    private int id;

    private String key;
    private String name;

    /**
     * These flags read as false until set; no setter ties one flag to another, so any mix of
     * values can be stored.
     */
    private boolean canSendActivities;
    private boolean canSendImageSets;
    private boolean canDeviceReceiveReports;
    private boolean canSelectReferenceImageSet;
    private boolean storeImageRequired;

    private String description;

    private boolean hybrid;

    private String internalProjectUuid;

    /**
     * Both lists start as null on an unmanaged survey and stay null until a setter assigns one, so
     * their getters can return null there.
     */
    private RealmList<ActivityCategory> activityCategories;
    private RealmList<Rule> rules;

    /**
     * Strategy text and interval are stored as given; nothing here checks that they agree or that
     * the interval is positive, and an unset interval reads 0.
     */
    private String visitSealStrategy;
    private int visitSealInterval;

    /**
     * May be null; read it through getCameraConfig to get the default in that case, or through
     * realmGet$cameraConfig to learn whether one is actually stored.
     */
    private CameraConfig cameraConfig;

    /**
     * Stored as given with no range or value checks; an unset frequency reads as 0 and an unset
     * strictness as null.
     */
    private String gpsStrictness;
    private int gpsFrequency;

    public Survey() {
        // Managed proxies need their Realm context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public RealmList<ActivityCategory> getActivityCategories() {
        return realmGet$activityCategories();
    }

    public void setActivityCategories(RealmList<ActivityCategory> activityCategories) {
        realmSet$activityCategories(activityCategories);
    }

    public boolean isHybrid() {
        return realmGet$hybrid();
    }

    public void setHybrid(boolean hybrid) {
        realmSet$hybrid(hybrid);
    }

    public RealmList<Rule> getRules() {
        return realmGet$rules();
    }

    public void setRules(RealmList<Rule> rules) {
        realmSet$rules(rules);
    }

    public boolean isCanSendImageSets() {
        return realmGet$canSendImageSets();
    }

    public void setCanSendImageSets(boolean canSendImageSets) {
        realmSet$canSendImageSets(canSendImageSets);
    }

    public boolean isCanSendActivities() {
        return realmGet$canSendActivities();
    }

    public void setCanSendActivities(boolean canSendActivities) {
        realmSet$canSendActivities(canSendActivities);
    }

    public String getVisitSealStrategy() {
        return realmGet$visitSealStrategy();
    }

    public void setVisitSealStrategy(String visitSealStrategy) {
        realmSet$visitSealStrategy(visitSealStrategy);
    }

    public int getVisitSealInterval() {
        return realmGet$visitSealInterval();
    }

    public void setVisitSealInterval(int visitSealInterval) {
        realmSet$visitSealInterval(visitSealInterval);
    }

    public String getInternalProjectUuid() {
        return realmGet$internalProjectUuid();
    }

    public void setInternalProjectUuid(String internalProjectUuid) {
        realmSet$internalProjectUuid(internalProjectUuid);
    }

    public boolean isCanDeviceReceiveReports() {
        return realmGet$canDeviceReceiveReports();
    }

    public void setCanDeviceReceiveReports(boolean canDeviceReceiveReports) {
        realmSet$canDeviceReceiveReports(canDeviceReceiveReports);
    }

    public boolean isCanSelectReferenceImageSet() {
        return realmGet$canSelectReferenceImageSet();
    }

    public void setCanSelectReferenceImageSet(boolean canSelectReferenceImageSet) {
        realmSet$canSelectReferenceImageSet(canSelectReferenceImageSet);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getGpsStrictness() {
        return realmGet$gpsStrictness();
    }

    public void setGpsStrictness(String gpsStrictness) {
        realmSet$gpsStrictness(gpsStrictness);
    }

    public int getGpsFrequency() {
        return realmGet$gpsFrequency();
    }

    public void setGpsFrequency(int gpsFrequency) {
        realmSet$gpsFrequency(gpsFrequency);
    }

    // Falls back to a lazily built, shared default when the survey has no camera config
    public CameraConfig getCameraConfig() {
        // Checks through realmGet$cameraConfig rather than the field, so on a managed survey the
        // stored link is what gets tested.
        if (realmGet$cameraConfig() == null){
            // Built only on the first call that finds no stored config; later calls reuse the same
            // object, so a change made to it shows for every survey without its own config.
            if (DEFAULT_CAMERA_CONFIG == null){
                DEFAULT_CAMERA_CONFIG = new CameraConfig(
                        Config.defaultImageConfig.resolution(),
                        Config.defaultQuality.jpegQuality(),
                        Config.defaultQuality.previewQuality(),
                        Config.defaultImageConfig.flashMode(),
                        Config.defaultImageConfig.focusMode(),
                        Config.defaultQuality.compressionQuality(),
                        Config.defaultImageConfig.minWidth(),
                        Config.defaultImageConfig.minHeight(),
                        Config.defaultImageConfig.maxWidth(),
                        Config.defaultImageConfig.maxHeight()
                );
            }
            // The default is returned without being set on this survey, so realmGet$cameraConfig
            // still reports null afterwards and nothing is persisted.
            return DEFAULT_CAMERA_CONFIG;
        }
        return realmGet$cameraConfig();
    }

    /**
     * Passing null puts this survey back on the shared default for later getCameraConfig calls.
     */
    public void setCameraConfig(CameraConfig cameraConfig) {
        realmSet$cameraConfig(cameraConfig);
    }

    public boolean isStoreImageRequired() {
        return realmGet$storeImageRequired();
    }

    public void setStoreImageRequired(boolean storeImageRequired) {
        realmSet$storeImageRequired(storeImageRequired);
    }

    /**
     * Returns the field with a raw RealmList type; getActivityCategories hands it out as
     * RealmList<ActivityCategory> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$activityCategories() {
        return activityCategories;
    }

    @Override
    public CameraConfig realmGet$cameraConfig() {
        return cameraConfig;
    }

    @Override
    public boolean realmGet$canDeviceReceiveReports() {
        return canDeviceReceiveReports;
    }

    @Override
    public boolean realmGet$canSelectReferenceImageSet() {
        return canSelectReferenceImageSet;
    }

    @Override
    public boolean realmGet$canSendActivities() {
        return canSendActivities;
    }

    @Override
    public boolean realmGet$canSendImageSets() {
        return canSendImageSets;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$gpsFrequency() {
        return gpsFrequency;
    }

    @Override
    public String realmGet$gpsStrictness() {
        return gpsStrictness;
    }

    @Override
    public boolean realmGet$hybrid() {
        return hybrid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$internalProjectUuid() {
        return internalProjectUuid;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$rules() {
        return rules;
    }

    @Override
    public boolean realmGet$storeImageRequired() {
        return storeImageRequired;
    }

    @Override
    public int realmGet$visitSealInterval() {
        return visitSealInterval;
    }

    @Override
    public String realmGet$visitSealStrategy() {
        return visitSealStrategy;
    }


    /**
     * Keeps the given list reference itself, so on an unmanaged survey later changes to that list
     * object show through this survey.
     */
    @Override
    public void realmSet$activityCategories(RealmList value) {
        this.activityCategories = value;
    }

    @Override
    public void realmSet$cameraConfig(CameraConfig value) {
        this.cameraConfig = value;
    }

    @Override
    public void realmSet$canDeviceReceiveReports(boolean value) {
        this.canDeviceReceiveReports = value;
    }

    @Override
    public void realmSet$canSelectReferenceImageSet(boolean value) {
        this.canSelectReferenceImageSet = value;
    }

    @Override
    public void realmSet$canSendActivities(boolean value) {
        this.canSendActivities = value;
    }

    @Override
    public void realmSet$canSendImageSets(boolean value) {
        this.canSendImageSets = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$gpsFrequency(int value) {
        this.gpsFrequency = value;
    }

    @Override
    public void realmSet$gpsStrictness(String value) {
        this.gpsStrictness = value;
    }

    @Override
    public void realmSet$hybrid(boolean value) {
        this.hybrid = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$internalProjectUuid(String value) {
        this.internalProjectUuid = value;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$rules(RealmList value) {
        this.rules = value;
    }

    @Override
    public void realmSet$storeImageRequired(boolean value) {
        this.storeImageRequired = value;
    }

    @Override
    public void realmSet$visitSealInterval(int value) {
        this.visitSealInterval = value;
    }

    @Override
    public void realmSet$visitSealStrategy(String value) {
        // Like every setter here it does no validation, so a null or empty strategy is kept as is.
        this.visitSealStrategy = value;
    }

}
