package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.query.ReferenceImageSetQuery;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Ignore;

import java.util.Date;

/**
 * A reference image set offered for a store or store pool, within a survey, activity category,
 * display type and product group; mosaic is the composed preview of the set. selected is not
 * persisted: it marks the assignment chosen in the selection dialog.
 */
public class ReferenceImageSetAssignment extends RealmObject implements Providable {

    @PrimaryKey
    private int id;
    private int surveyId;
    private int activityCategoryId;
    private String productGroupId;
    private String imageSetId;
    private String storeCode;
    private int storePoolId;
    private int storeId;
    private String displayType;
    private RemotePhoto mosaic;
    private String title;
    private String displayName;
    private String description;
    private Date createdAt;
    @JsonIgnore
    @Ignore
    private boolean selected;

    public ReferenceImageSetAssignment() {
    }

    /**
     * The assignments of the given survey, activity category, display type and product group
     * that belong to the store (by code) or to one of its store pools.
     */
    public static RealmQuery<ReferenceImageSetAssignment> getReferenceAssignmentQuery(Realm realm, int surveyId, Integer activityCategoryId,
                                                                                       String displayType, String productGroupId,
                                                                                       byte[] storePoolIds, String storeCode) {
        RealmQuery<ReferenceImageSetAssignment> query = realm.where(ReferenceImageSetAssignment.class)
                .equalTo(ReferenceImageSetQuery.SURVEY_ID, surveyId)
                .equalTo(ReferenceImageSetQuery.ACTIVITY_CATEGORY_ID, activityCategoryId)
                .equalTo(ReferenceImageSetQuery.DISPLAY_TYPE, displayType)
                .equalTo(ReferenceImageSetQuery.PRODUCT_GROUP_ID, productGroupId)
                .beginGroup()
                .equalTo(ReferenceImageSetQuery.STORE_CODE, storeCode);
        if (storePoolIds != null) {
            for (byte storePoolId : storePoolIds) {
                query.or().equalTo(ReferenceImageSetQuery.STORE_POOL_ID, storePoolId & 0xFF);
            }
        }
        return query.endGroup();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public int getActivityCategoryId() {
        return activityCategoryId;
    }

    public void setActivityCategoryId(int activityCategoryId) {
        this.activityCategoryId = activityCategoryId;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getImageSetId() {
        return imageSetId;
    }

    public void setImageSetId(String imageSetId) {
        this.imageSetId = imageSetId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public int getStorePoolId() {
        return storePoolId;
    }

    public void setStorePoolId(int storePoolId) {
        this.storePoolId = storePoolId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public RemotePhoto getMosaic() {
        return mosaic;
    }

    public void setMosaic(RemotePhoto mosaic) {
        this.mosaic = mosaic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Deletes the assignment together with its mosaic.
     */
    public void clearSelf() {
        if (this.getMosaic() != null) {
            this.getMosaic().deleteFromRealm();
        }
        this.deleteFromRealm();
    }
}
