/*
 * A Realm-stored record of one set of captured images, laid out on a grid by each image's
 * horizontal and vertical index and tied to an activity, a visit, a product group and, optionally,
 * another image set used as its reference. The grid helpers read the images list to build lookup
 * maps, an existence matrix and min/max indices. orderByPosition and castGridIndicesToLTR open
 * their own transaction on the given Realm to rewrite image positions or indices. The
 * reference-eligibility checks walk from Activity to Visit to Assignment and read the survey's
 * flag. clearSelf and clearImage delete Realm objects, so they need a write transaction that is
 * already open.
 */
package co.galnotor.shark.domain.entities;

import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.util.StringUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An image set is a set of shot images is on a specific object, see {@link Activity}.
 */
public class ImageSet extends RealmObject implements Providable {

    /**
     * Holds a random UUID string when the record is built through the three-argument constructor.
     */
    @PrimaryKey
    private String id;

    private String activityId;

    private String displayType;

    private boolean sealed;

    private Date startedAt;

    private Date endedAt;

    private RealmList<Image> images;

    private String productGroupId;

    /**
     * Excluded from Jackson JSON mapping by the annotation, as are the other fields marked with
     * it.
     */
    @JsonIgnore
    private String productGroupName;

    @JsonIgnore
    private String imageSetTypeDisplayName;

    private boolean reference;

    /**
     * If not null, this image set uses images of {@link ImageSet} given by the
     * value of this field as reference images.
     */
    private String referenceImageSetId;

    @JsonIgnore
    private int referenceImageSetAssignmentId;

    private String referenceTitle;

    private String referenceDescription;

    @JsonIgnore
    private String visitId;

    /**
     * Boxed so the value can be null as well as a number.
     */
    private Integer cameraConfigId;

    private boolean referenceImageSetReversed;

    private boolean rtl;

    /**
     * Set to true by castGridIndicesToLTR once it has mirrored the horizontal indices.
     */
    private boolean indicesFixed;

    /**
     * Stays 0.0, like longitude, until setLocation or the setter runs.
     */
    private double latitude;

    private double longitude;

    /**
     * Realm needs a public no-argument constructor to build instances it reads back.
     */
    public ImageSet(){
    }

    /**
     * Generates a fresh UUID and stamps the start time as now. The images list is not created
     * here.
     */
    public ImageSet(String visitId, String activityId, Integer cameraConfigId){
        setId(UUID.randomUUID().toString());
        setStartedAt(new Date());
        setVisitId(visitId);
        setActivityId(activityId);
        setCameraConfigId(cameraConfigId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) { this.displayType = displayType; }

    public boolean isSealed() {
        return sealed;
    }

    public void setSealed(boolean sealed) {
        this.sealed = sealed;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public Date getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(Date endedAt) {
        this.endedAt = endedAt;
    }

    public RealmList<Image> getImages() {
        return images;
    }

    public void setImages(RealmList<Image> images) {
        this.images = images;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public boolean isReference() {
        return reference;
    }

    public void setReference(boolean reference) {
        this.reference = reference;
    }

    public String getReferenceImageSetId() {
        return referenceImageSetId;
    }

    public void setReferenceImageSetId(String referenceImageSetId) {
        this.referenceImageSetId = referenceImageSetId;
    }

    public int getReferenceImageSetAssignmentId() {
        return referenceImageSetAssignmentId;
    }

    public void setReferenceImageSetAssignmentId(int referenceImageSetAssignmentId) {
        this.referenceImageSetAssignmentId = referenceImageSetAssignmentId;
    }

    @JsonIgnore
    public String getProductGroupName() {
        return productGroupName;
    }

    @JsonIgnore
    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    /**
     * Clears images from the last index down, so indices not yet visited stay valid if images
     * leave the list during the loop. The set itself is deleted last.
     */
    public void clearSelf(){
        for (int i = getImages().size() - 1; i >= 0; i--) {
            getImages().get(i).clearSelf();
        }
        deleteFromRealm();
    }

    public boolean hasAReferencedImageSet(){
        // A null id becomes "" first, so the result is true only for a non-empty reference id.
        return !TextUtils.isEmpty(StringUtils.nullToEmpty(getReferenceImageSetId()));
    }

    public boolean canBeMarkedAsReference(Realm db){
        // A set that already points at a reference set cannot become a reference itself.
        return canSurveySelectReference(db) && !hasAReferencedImageSet();
    }

    public boolean canBeAssignedAReference(Realm db){
        // A set that is itself a reference cannot be given one.
        return canSurveySelectReference(db) && !isReference();
    }

    /**
     * Returns false as soon as the activity, visit or assignment lookup finds nothing. Otherwise
     * the survey's flag decides.
     */
    public boolean canSurveySelectReference(Realm db){
        Activity activity = db.where(Activity.class)
                .equalTo("id", this.getActivityId())
                .findFirst();
        if(activity != null){
            Visit visit = db.where(Visit.class)
                    .equalTo("id", activity.getVisitId())
                    .findFirst();
            if(visit != null){
                Assignment ass = db.where(Assignment.class)
                        .equalTo("id", visit.getAssignmentId())
                        .findFirst();
                if(ass != null){
                    return ass.getSurvey().isCanSelectReferenceImageSet();
                }
            }
        }
        return false;
    }

    public String getReferenceTitle() {
        return referenceTitle;
    }

    public void setReferenceTitle(String referenceTitle) {
        this.referenceTitle = referenceTitle;
    }

    public String getReferenceDescription() {
        return referenceDescription;
    }

    public void setReferenceDescription(String referenceDescription) {
        this.referenceDescription = referenceDescription;
    }

    /**
     * Unlinks the image from this set before clearing it, then records the removal time as
     * endedAt.
     */
    public void clearImage(Image image) {
        getImages().remove(image);
        image.clearSelf();
        setEndedAt(new Date());
    }


    /**
     * Rebuilds the list from a query on imageSetId, sorted by horizontal index and then vertical
     * index, both ascending, and gives positions starting at 1. For example, images at (1,2),
     * (1,1) and (2,1) get positions 1 for (1,1), 2 for (1,2) and 3 for (2,1). An empty list skips
     * the transaction.
     */
    public void orderByPosition(Realm db) {
        if (getImages().size() > 0) {
            db.executeTransaction(ir -> {
                List<Image> imageList = this.getImages();
                // Clearing only removes the links from the list. The re-added images are the query
                // results, so any linked image with another imageSetId drops out.
                imageList.clear();
                List<Image> results = ir.where(Image.class)
                        .equalTo("imageSetId", this.getId())
                        .findAllSorted(new String[]{"horizontalIndex", "verticalIndex"},
                                new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                for (int i = 0; i < results.size(); i++) {
                    results.get(i).setPosition(i + 1);
                    imageList.add(results.get(i));
                }

            });
        }
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public Integer getCameraConfigId() {
        return cameraConfigId;
    }

    public void setCameraConfigId(Integer cameraConfigId) {
        this.cameraConfigId = cameraConfigId;
    }

    public boolean isReferenceImageSetReversed() {
        return referenceImageSetReversed;
    }

    public void setReferenceImageSetReversed(boolean referenceImageSetReversed) {
        this.referenceImageSetReversed = referenceImageSetReversed;
    }


    public String getImageSetTypeDisplayName() {
        return imageSetTypeDisplayName;
    }

    public void setImageSetTypeDisplayName(String imageSetTypeDisplayName) {
        this.imageSetTypeDisplayName = imageSetTypeDisplayName;
    }

    public boolean isRtl() {
        return rtl;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public boolean isIndicesFixed() {
        return indicesFixed;
    }

    public void setIndicesFixed(boolean indicesFixed) {
        this.indicesFixed = indicesFixed;
    }

    /**
     * Mirrors each horizontal index as max minus index. With a maximum of 3, index 0 becomes 3,
     * index 1 becomes 2 and index 3 becomes 0. Nothing happens, and indicesFixed stays unchanged,
     * when there are no images (max -1) or when every image is in column 0.
     */
    public void castGridIndicesToLTR(Realm db) {
        // Read once before the loop, so every image is mirrored against the original maximum
        // rather than a value changed partway through.
        int maxImageX = getMaxImageX();
        if (maxImageX > 0) {
            db.executeTransaction(ir -> {
                for (int i = 0; i < this.getImages().size(); i++) {
                    Image image = this.getImages().get(i);
                    image.setHorizontalIndex(maxImageX - image.getHorizontalIndex());
                }
                this.setIndicesFixed(true);
            });
        }
    }

    @JsonIgnore
    public boolean[][] getImageExistenceMap(int maxX, int maxY) {
        boolean[][] existenceMap = new boolean[maxX + 2][maxY + 2];
        for (Image image : this.getImages()) {
            existenceMap[image.getHorizontalIndex()][image.getVerticalIndex()] = true;
        }
        return existenceMap;
    }

    @JsonIgnore
    public Map<Pair<Integer,Integer>, String> getImagePathsAsMap() {
        Map<Pair<Integer,Integer>, String> imagePathMap = new HashMap<>();
        for (Image image : this.getImages()) {
            Pair<Integer, Integer> k = new Pair<>(image.getHorizontalIndex(), image.getVerticalIndex());
            imagePathMap.put(k, image.getFilePath());
        }
        return imagePathMap;
    }

    @JsonIgnore
    public Map<Pair<Integer,Integer>, Image> getImagesAsMap(){
        Map<Pair<Integer,Integer>, Image> imagesMap = new HashMap<>();
        for (Image image : this.getImages()) {
            Pair<Integer, Integer> k = new Pair<>(image.getHorizontalIndex(), image.getVerticalIndex());
            imagesMap.put(k, image);
        }
        return imagesMap;
    }

    @JsonIgnore
    public int getMaxImageX() {
        // The max query returns null on an empty list, which becomes -1.
        Number maxX = this.getImages().where().max("horizontalIndex");
        return maxX != null ? maxX.intValue() : -1;
    }

    @JsonIgnore
    public int getMaxImageY() {
        Number maxY = this.getImages().where().max("verticalIndex");
        return maxY != null ? maxY.intValue() : -1;
    }

    @JsonIgnore
    public int getMinImageY() {
        Number minY = this.getImages().where().min("verticalIndex");
        // An empty list gives 1 here, not -1 as in the max methods.
        return minY != null ? minY.intValue() : 1;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @JsonIgnore
    public void setLocation(Location location) {
        this.setLongitude(location.getLongitude());
        this.setLatitude(location.getLatitude());
    }

    /**
     * The total counts every image's file size, while uploaded counts only images whose sync
     * status code equals SYNCED. For example, sizes 100, 200 and 300 with only the middle one
     * synced give UploadProgress(200, 600).
     */
    public UploadProgress calculateUploadProgress() {
        long numberOfBytes = 0;
        long numberOfBytesUploaded = 0;
        for (Image image : getImages()) {
            numberOfBytes += image.getFileSize();
            numberOfBytesUploaded = image.getSyncStatus() == SyncStatus.SYNCED.getCode()
                    ? numberOfBytesUploaded + image.getFileSize()
                    : numberOfBytesUploaded;
        }
        return new UploadProgress(numberOfBytesUploaded, numberOfBytes);
    }

}
