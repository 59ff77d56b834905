/*
 * Field-name constants for reference image sets, linking each one to an image set, activity
 * category, survey, product group, store code and store pool.
 */
package co.galnotor.shark.domain.query;

public interface ReferenceImageSetQuery {
    String ID = "id";
    String IMAGE_SET_ID = "imageSetId";
    String ACTIVITY_CATEGORY_ID = "activityCategoryId";
    String MOSAIC = "mosaic";
    String DISPLAY_TYPE = "displayType";
    String SURVEY_ID = "surveyId";
    String PRODUCT_GROUP_ID = "productGroupId";
    String STORE_CODE = "storeCode";
    String STORE_POOL_ID = "storePoolId";
}
