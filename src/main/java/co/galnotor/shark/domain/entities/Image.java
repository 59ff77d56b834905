/*
 * Represents one captured photo as a Realm row keyed by a random UUID string. It holds the file
 * path, camera readings (inclination, focal length, orientation bytes), capture time, sync and
 * position numbers, horizontal and vertical grid indices, and quality measures. The seven-argument
 * constructor fills the capture data and stamps the current time. getUri and clearSelf turn the
 * stored path into a file URI, which clearSelf uses for Fresco's cache before deleting the file
 * and the row. canBeDeleted checks grid neighbours in a caller-supplied occupancy matrix.
 */
package co.galnotor.shark.domain.entities;

import android.net.Uri;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGridGallery;
import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.miscellaneous.ByteArrayToFloatArraySerializer;
import co.galnotor.shark.util.FileUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.realm.RealmObject;
import io.realm.ImageRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class Image extends RealmObject implements PresentableInGallery, PresentableInGridGallery, Providable, ImageRealmProxyInterface {

    /**
     * Set from UUID.randomUUID in the no-argument constructor, so every new instance gets a
     * distinct key without coordination; setId replaces it.
     */
    @PrimaryKey
    private String id;
    private String imageSetId;
    private String imagePath;
    private float inclination;
    private float focalLength;
    /**
     * Jackson writes this byte array through ByteArrayToFloatArraySerializer instead of its
     * default Base64 string.
     */
    @JsonSerialize(using = ByteArrayToFloatArraySerializer.class)
    private byte[] orientation;
    private Date capturedAt;
    private int syncStatus;
    private int position;
    private int horizontalIndex;
    private int verticalIndex;
    private double blurMeasure;
    private double highlightClippingRatio;
    /**
     * fileSize and visitId are stored in Realm but left out of JSON.
     */
    @JsonIgnore
    private long fileSize;
    @JsonIgnore
    private String visitId;

    public Image() {
        realmSet$id(UUID.randomUUID().toString());
    }

    /**
     * Calls this() first so the UUID id is assigned before the other fields. capturedAt is the
     * time the object is built. syncStatus, position, the blur and clipping measures, fileSize and
     * visitId keep their zero or null defaults.
     */
    public Image(String imagePath, float inclination, float focalLength, byte[] orientation,
                 String imageSetId, int horizontalIndex, int verticalIndex) {
        this();
        realmSet$imagePath(imagePath);
        realmSet$inclination(inclination);
        realmSet$focalLength(focalLength);
        realmSet$orientation(orientation);
        realmSet$imageSetId(imageSetId);
        realmSet$horizontalIndex(horizontalIndex);
        realmSet$verticalIndex(verticalIndex);

        realmSet$capturedAt(new Date());
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getImageSetId() {
        return realmGet$imageSetId();
    }

    public void setImageSetId(String imageSetId) {
        realmSet$imageSetId(imageSetId);
    }

    @Override
    @JsonIgnore
    public String getFilePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public float getInclination() {
        return realmGet$inclination();
    }

    public void setInclination(float inclination) {
        realmSet$inclination(inclination);
    }

    public float getFocalLength() {
        return realmGet$focalLength();
    }

    public void setFocalLength(float focalLength) {
        realmSet$focalLength(focalLength);
    }

    public byte[] getOrientation() {
        return realmGet$orientation();
    }

    public void setOrientation(byte[] orientation) {
        realmSet$orientation(orientation);
    }

    public Date getCapturedAt() {
        return realmGet$capturedAt();
    }

    public void setCapturedAt(Date capturedAt) {
        realmSet$capturedAt(capturedAt);
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    public void setSyncStatus(int syncStatus) {
        realmSet$syncStatus(syncStatus);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    @Override
    public int getHorizontalIndex() {
        return realmGet$horizontalIndex();
    }

    public void setHorizontalIndex(int horizontalIndex) {
        realmSet$horizontalIndex(horizontalIndex);
    }

    @Override
    public int getVerticalIndex() {
        return realmGet$verticalIndex();
    }

    public void setVerticalIndex(int verticalIndex) {
        realmSet$verticalIndex(verticalIndex);
    }

    @JsonIgnore
    public Uri getUri() {
        return Uri.parse("file://".concat(getFilePath()));
    }

    /**
     * The path is read for the cache eviction and the file deletion before deleteFromRealm,
     * because a managed object can no longer be read once removed. deleteFromRealm needs a managed
     * instance inside an open write transaction.
     */
    public void clearSelf() {
        // Rebuilds the same URI as getUri, so Fresco drops its cached entries for this file.
        Fresco.getImagePipeline().evictFromCache(Uri.parse("file://".concat(getFilePath())));
        FileUtils.deleteFile(getFilePath());
        deleteFromRealm();
    }

    /**
     * Evaluates as (v > 0 and [h][v+1] free) or (v == 0 and [h][v+1] free and [h+1][v] free),
     * since && binds tighter than ||. Example: h=1, v=2 is deletable when occupied[1][3] is false;
     * h=1, v=0 also needs occupied[2][0] false. A negative v gives false. The matrix is indexed
     * [horizontal][vertical] and must reach v+1, and h+1 when v is 0, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean canBeDeleted(boolean[][] occupied) {
        return
                getVerticalIndex() > 0 && !occupied[getHorizontalIndex()][getVerticalIndex() + 1]
                        || getVerticalIndex() == 0 && !occupied[getHorizontalIndex()][getVerticalIndex() + 1]
                        && !occupied[getHorizontalIndex() + 1][getVerticalIndex()];
    }

    public double getBlurMeasure() {
        return realmGet$blurMeasure();
    }

    public void setBlurMeasure(double blurMeasure) {
        realmSet$blurMeasure(blurMeasure);
    }

    public double getHighlightClippingRatio() {
        return realmGet$highlightClippingRatio();
    }

    public void setHighlightClippingRatio(double highlightClippingRatio) {
        realmSet$highlightClippingRatio(highlightClippingRatio);
    }

    /**
     * Set separately from the constructor; nothing here reads the file to fill it.
     */
    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public String getVisitId() {
        return realmGet$visitId();
    }

    public void setVisitId(String visitId) {
        realmSet$visitId(visitId);
    }

    /**
     * These pairs read and write the plain fields on unmanaged objects; realmGet$orientation
     * returns the stored array reference itself.
     */
    @Override
    public double realmGet$blurMeasure() {
        return blurMeasure;
    }

    @Override
    public Date realmGet$capturedAt() {
        return capturedAt;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public float realmGet$focalLength() {
        return focalLength;
    }

    @Override
    public double realmGet$highlightClippingRatio() {
        return highlightClippingRatio;
    }

    @Override
    public int realmGet$horizontalIndex() {
        return horizontalIndex;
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
    public String realmGet$imageSetId() {
        return imageSetId;
    }

    @Override
    public float realmGet$inclination() {
        return inclination;
    }

    @Override
    public byte[] realmGet$orientation() {
        return orientation;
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
    public int realmGet$verticalIndex() {
        return verticalIndex;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    @Override
    public void realmSet$blurMeasure(double blurMeasure) {
        this.blurMeasure = blurMeasure;
    }

    @Override
    public void realmSet$capturedAt(Date capturedAt) {
        this.capturedAt = capturedAt;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$focalLength(float focalLength) {
        this.focalLength = focalLength;
    }

    @Override
    public void realmSet$highlightClippingRatio(double highlightClippingRatio) {
        this.highlightClippingRatio = highlightClippingRatio;
    }

    @Override
    public void realmSet$horizontalIndex(int horizontalIndex) {
        this.horizontalIndex = horizontalIndex;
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
    public void realmSet$imageSetId(String imageSetId) {
        this.imageSetId = imageSetId;
    }

    @Override
    public void realmSet$inclination(float inclination) {
        this.inclination = inclination;
    }

    @Override
    public void realmSet$orientation(byte[] orientation) {
        this.orientation = orientation;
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
    public void realmSet$verticalIndex(int verticalIndex) {
        this.verticalIndex = verticalIndex;
    }

    @Override
    public void realmSet$visitId(String visitId) {
        this.visitId = visitId;
    }

}
