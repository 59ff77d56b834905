/*
 * Field-name constants for image sets, including keys for reference details, the product group,
 * the visit id and the images collection.
 */
package co.galnotor.shark.domain.query;

public interface ImageSetQuery {
    String ID = "id";
    String ACTIVITY_ID = "activityId";
    String REFERENCE = "reference";
    String DISPLAY_TYPE = "displayType";
    String STARTED_AT = "startedAt";
    String ENDED_AT = "endedAt";
    String SEALED = "sealed";
    String REFERENCE_TITLE = "referenceTitle";
    String REFERENCE_DESCRIPTION = "referenceDescription";
    String REFERENCE_IMAGE_SET_ID = "referenceImageSetId";
    String PRODUCT_GROUP_ID = "productGroupId";
    String PRODUCT_GROUP_NAME = "productGroupName";
    /**
     * The string to match is referenceImageSetAssignmentId in camel case; search by that value,
     * because the constant name joins ASSIGNMENTID without an underscore.
     */
    String REFERENCE_IMAGE_SET_ASSIGNMENTID = "referenceImageSetAssignmentId";

    String VISIT_ID = "visitId";
    String IMAGES = "images";
}
