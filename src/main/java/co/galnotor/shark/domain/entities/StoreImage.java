/*
 * Persisted record of one image taken for a visit, holding the image file path, its position, file
 * size, sync status and the coordinates where it was taken. Each instance gets a random UUID
 * string id at construction, and the three-argument constructor fills visit, path and position on
 * top of that. clearSelf removes the image from the Fresco cache, the disk and Realm in that
 * order, and setLocation copies coordinates from an Android Location.
 */
package co.galnotor.shark.domain.entities;

import android.location.Location;
import android.net.Uri;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.util.FileUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmObject;
import io.realm.bz;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class StoreImage extends RealmObject implements
        PresentableInGallery, bz {
    /**
     * Realm needs unique primary key values; the random UUID from the no-argument constructor
     * makes collisions between new images very unlikely.
     */
    @PrimaryKey
    private String id;
    private String visitId;
    private String imagePath;
    private int position;
    /**
     * Jackson skips this field both when writing and when reading JSON.
     */
    @JsonIgnore
    private long fileSize;
    private int syncStatus;
    private double latitude;
    private double longitude;

    /**
     * Runs on every construction path, including the three-argument one through this(), so a new
     * image always starts with a non-null id.
     */
    public StoreImage() {
        this.realmSet$id(UUID.randomUUID().toString());
    }

    public StoreImage(String visitId, String imagePath, int position) {
        this();
        this.realmSet$visitId(visitId);
        this.realmSet$imagePath(imagePath);
        this.realmSet$position(position);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getVisitId() {
        return realmGet$visitId();
    }

    public void setVisitId(String visitId) {
        this.realmSet$visitId(visitId);
    }

    @Override
    @JsonIgnore
    public String getFilePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {
        this.realmSet$imagePath(imagePath);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        this.realmSet$position(position);
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    public void setSyncStatus(int syncStatus) {
        this.realmSet$syncStatus(syncStatus);
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public void setFileSize(long fileSize) {
        this.realmSet$fileSize(fileSize);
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

    public void clearSelf() {
        if (getFilePath() != null) {
            Uri uri = Uri.parse("file://" + getFilePath());
            Fresco.getImagePipeline().evictFromCache(uri);
            FileUtils.deleteFile(getFilePath());
        }
        deleteFromRealm();
    }

    @JsonIgnore
    public void setLocation(Location location) {
        if (location != null) {
            setLatitude(location.getLatitude());
            setLongitude(location.getLongitude());
        }
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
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
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$syncStatus() {
        return syncStatus;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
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
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$syncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public void realmSet$visitId(String visitId) {
        this.visitId = visitId;
    }
}
