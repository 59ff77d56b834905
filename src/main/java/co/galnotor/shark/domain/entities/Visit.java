/*
 * Records one audit visit to a store as a Realm record: who made it, on which device, for which
 * survey and assignment, when and where it started and ended, plus status and sync flags. A visit
 * owns lists of activities and store images; clearSelf deletes them and then the visit, and
 * calculateUploadProgress sums how much of the visit, its activities' image sets and its store
 * images is synced. Public accessors go through realmGet$/realmSet$ methods so a RealmObjectProxy
 * subclass can redirect them to the database. The five-argument constructor stamps a random id and
 * start time; recordVisitClose stamps the end time and place.
 */
package co.galnotor.shark.domain.entities;

import android.location.Location;

import timber.log.Timber;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.util.AnalyticsLogger;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ch;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

public class Visit extends RealmObject implements Providable, ch{

    /**
     * Primary key as a string; the five-argument constructor fills it with a random UUID, while
     * the no-argument constructor leaves it null until setId.
     */
    @PrimaryKey
    private String id;

    private int surveyId;

    private String auditorId;

    private String auditorName;

    /**
     * Compared with SyncStatus codes in calculateUploadProgress, where only SyncStatus.SYNCED
     * counts the visit record as uploaded; starts at 0.
     */
    private int syncStatus;

    private String deviceImei;

    /**
     * On an unmanaged visit both lists are null until set, and clearSelf, hasAtLeastOneStoreImage
     * and calculateUploadProgress then throw a NullPointerException when they read them.
     */
    private RealmList<Activity> activities;

    private RealmList<StoreImage> storeImages;

    private String internalProjectUuid;

    /**
     * Boxed so a visit can have no assignment: the no-argument constructor leaves it null, while
     * the other constructor always sets it from its int argument.
     */
    private Integer assignmentId;

    private String storeCode;

    /**
     * Linked store, left out of JSON; storeCode keeps that store's code in its own field, and
     * setStore writes both.
     */
    @JsonIgnore
    private Store store;

    private int status;
    private boolean sealed;
    private boolean active;
    /**
     * Coordinates read 0.0 until set; end coordinates stay that way when a visit is closed without
     * a location.
     */
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    private Date startedAt;
    private Date endedAt;

    public Visit(){
        // Managed proxies need their Realm context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Starts a new visit with a random UUID id and the current time as start; auditorName is given
     * the same value as auditorId until setAuditorName changes it, and coordinates, store, status
     * and flags keep their defaults.
     */
    public Visit(
            String auditorId,
            int assignmentId,
            int surveyId,
            String deviceImei,
            String internalProjectUuid
    ) {
        // Done first so that on a managed proxy the realmSet$ calls below run only after the
        // context is injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$startedAt(new Date());
        realmSet$auditorId(auditorId);
        realmSet$auditorName(auditorId);
        // The int argument is boxed into the Integer field, so a visit built here never has a null
        // assignment id.
        realmSet$assignmentId(assignmentId);
        realmSet$surveyId(surveyId);
        realmSet$deviceImei(deviceImei);
        realmSet$internalProjectUuid(internalProjectUuid);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getStoreCode() {
        return realmGet$storeCode();
    }

    public void setStoreCode(String storeCode) {
        realmSet$storeCode(storeCode);
    }

    public String getAuditorId() {
        return realmGet$auditorId();
    }

    public void setAuditorId(String auditorId) {
        realmSet$auditorId(auditorId);
    }

    public String getAuditorName() {
        return realmGet$auditorName();
    }

    public void setAuditorName(String auditorName) {
        realmSet$auditorName(auditorName);
    }

    public String getDeviceImei() {
        return realmGet$deviceImei();
    }

    public void setDeviceImei(String deviceImei) {
        realmSet$deviceImei(deviceImei);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public boolean isSealed() {
        return realmGet$sealed();
    }

    public void setSealed(boolean sealed) {
        realmSet$sealed(sealed);
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public Date getStartedAt() {
        return realmGet$startedAt();
    }

    public void setStartedAt(Date startedAt) {
        realmSet$startedAt(startedAt);
    }

    public Date getEndedAt() {
        return realmGet$endedAt();
    }

    public void setEndedAt(Date endedAt) {
        realmSet$endedAt(endedAt);
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    public void setSyncStatus(int syncStatus) {
        realmSet$syncStatus(syncStatus);
    }

    public RealmList<Activity> getActivities() {
        return realmGet$activities();
    }

    public void setActivities(RealmList<Activity> activities) {
        realmSet$activities(activities);
    }

    public Integer getAssignmentId() {
        return realmGet$assignmentId();
    }

    public void setAssignmentId(Integer assignmentId) {
        realmSet$assignmentId(assignmentId);
    }

    public String getInternalProjectUuid() {
        return realmGet$internalProjectUuid();
    }

    public void setInternalProjectUuid(String internalProjectUuid) {
        realmSet$internalProjectUuid(internalProjectUuid);
    }

    public RealmList<StoreImage> getStoreImages() {
        return realmGet$storeImages();
    }

    public void setStoreImages(RealmList<StoreImage> storeImages) {
        realmSet$storeImages(storeImages);
    }

    public double getStartLatitude() {
        return realmGet$startLatitude();
    }

    public void setStartLatitude(double orgLatitude) {
        realmSet$startLatitude(orgLatitude);
    }

    public double getStartLongitude() {
        return realmGet$startLongitude();
    }

    public void setStartLongitude(double orgLongitude) {
        realmSet$startLongitude(orgLongitude);
    }

    public double getEndLatitude() {
        return realmGet$endLatitude();
    }

    public void setEndLatitude(double endLatitude) {
        realmSet$endLatitude(endLatitude);
    }

    public double getEndLongitude() {
        return realmGet$endLongitude();
    }

    public void setEndLongitude(double endLongitude) {
        realmSet$endLongitude(endLongitude);
    }

    public int getSurveyId() {
        return realmGet$surveyId();
    }

    public void setSurveyId(int surveyId) {
        realmSet$surveyId(surveyId);
    }

    public Store getStore() {
        return realmGet$store();
    }

    /**
     * Reads store.getCode(), so store must not be null; with null the store link is already
     * cleared when the call throws, and storeCode keeps its old value.
     */
    public void setStore(Store store) {
        realmSet$store(store);
        realmSet$storeCode(store.getCode());
    }

    /**
     * Requires storeImages to be non-null, as on a managed visit or after setStoreImages; an empty
     * list gives false.
     */
    public boolean hasAtLeastOneStoreImage(){
        return realmGet$storeImages().size() >= 1;
    }

    // Deletes children back to front, then this visit itself
    public void clearSelf(){
        // Walking from the last index down keeps the indices still to visit valid if a child's
        // clearSelf removes it from this list.
        for (int i = getActivities().size() - 1; i >= 0; --i){
            getActivities().get(i).clearSelf();
        }
        for (int i = getStoreImages().size() - 1; i >= 0; --i){
            getStoreImages().get(i).clearSelf();
        }
        // Runs last because the loops above read the lists through this visit, which Realm no
        // longer lets anyone read once deleted; the visit must be managed and inside a write
        // transaction.
        deleteFromRealm();
    }

    public void recordVisitClose(Location location){
        // The end time is set on every call, even when the location is null, and the analytics
        // call is also made with a null location.
        setEndedAt(new Date());
        AnalyticsLogger.logVisitLocationRecorded(location);
        Timber.d("Last location not null? %b", location != null);
        // Without a location the end coordinates keep what they held before, 0.0 for a visit never
        // closed with one.
        if (location != null) {
            setEndLatitude(location.getLatitude());
            setEndLongitude(location.getLongitude());
        }
    }

    /**
     * Adds up synced and total units over the visit and its parts and returns
     * UploadProgress(synced, total). Example: a synced visit (100 of 100), one image set reporting
     * 500 of 1000, and one unsynced store image of size 2000 give synced 600 and total 3100.
     */
    public UploadProgress calculateUploadProgress(){
        long total = 0L;
        long synced = 0L;

        // The visit record itself counts as 100 units
        total += 100L;
        // Only the exact SYNCED code counts; any other status adds nothing to synced but still
        // leaves 100 in total.
        if (getSyncStatus() == SyncStatus.SYNCED.getCode()){
            synced += 100L;
        }

        UploadProgress uploadProgress;

        // Each image set reports its own synced and total amounts, which are added without scaling
        // alongside the visit's 100 units and the store images' file sizes.
        for (Activity activity:getActivities()){
            for (ImageSet imageSet:activity.getImageSets()){
                uploadProgress = imageSet.calculateUploadProgress();
                synced += uploadProgress.getSyncd();
                total += uploadProgress.getTotal();
            }
        }

        // A store image weighs its file size and counts either fully or not at all, according to
        // whether its own sync status is SYNCED.
        for (StoreImage storeImage:getStoreImages()){
            total += storeImage.getFileSize();
            if (storeImage.getSyncStatus() == SyncStatus.SYNCED.getCode()){
                synced += storeImage.getFileSize();
            }
        }

        // With no activities and no store images, total is 100 and synced is either 0 or 100.
        return new UploadProgress(synced,total);
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public RealmList realmGet$activities() {
        return activities;
    }

    @Override
    public Integer realmGet$assignmentId() {
        return assignmentId;
    }

    @Override
    public String realmGet$auditorId() {
        return auditorId;
    }

    @Override
    public String realmGet$auditorName() {
        return auditorName;
    }

    @Override
    public String realmGet$deviceImei() {
        return deviceImei;
    }

    @Override
    public double realmGet$endLatitude() {
        return endLatitude;
    }

    @Override
    public double realmGet$endLongitude() {
        return endLongitude;
    }

    @Override
    public Date realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$internalProjectUuid() {
        return internalProjectUuid;
    }

    @Override
    public boolean realmGet$sealed() {
        return sealed;
    }

    @Override
    public double realmGet$startLatitude() {
        return startLatitude;
    }

    @Override
    public double realmGet$startLongitude() {
        return startLongitude;
    }

    @Override
    public Date realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public Store realmGet$store() {
        return store;
    }

    @Override
    public String realmGet$storeCode() {
        return storeCode;
    }

    @Override
    public RealmList realmGet$storeImages() {
        return storeImages;
    }

    @Override
    public int realmGet$surveyId() {
        return surveyId;
    }

    @Override
    public int realmGet$syncStatus() {
        return syncStatus;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$activities(RealmList value) {
        this.activities = value;
    }

    @Override
    public void realmSet$assignmentId(Integer value) {
        this.assignmentId = value;
    }

    @Override
    public void realmSet$auditorId(String value) {
        this.auditorId = value;
    }

    @Override
    public void realmSet$auditorName(String value) {
        this.auditorName = value;
    }

    @Override
    public void realmSet$deviceImei(String value) {
        this.deviceImei = value;
    }

    @Override
    public void realmSet$endLatitude(double value) {
        this.endLatitude = value;
    }

    @Override
    public void realmSet$endLongitude(double value) {
        this.endLongitude = value;
    }

    @Override
    public void realmSet$endedAt(Date value) {
        this.endedAt = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$internalProjectUuid(String value) {
        this.internalProjectUuid = value;
    }

    @Override
    public void realmSet$sealed(boolean value) {
        this.sealed = value;
    }

    @Override
    public void realmSet$startLatitude(double value) {
        this.startLatitude = value;
    }

    @Override
    public void realmSet$startLongitude(double value) {
        this.startLongitude = value;
    }

    @Override
    public void realmSet$startedAt(Date value) {
        this.startedAt = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$store(Store value) {
        this.store = value;
    }

    @Override
    public void realmSet$storeCode(String value) {
        this.storeCode = value;
    }

    @Override
    public void realmSet$storeImages(RealmList value) {
        this.storeImages = value;
    }

    @Override
    public void realmSet$surveyId(int value) {
        this.surveyId = value;
    }

    /**
     * Stores the raw code as given; no check is made that it matches a SyncStatus value.
     */
    @Override
    public void realmSet$syncStatus(int value) {
        this.syncStatus = value;
    }
}
