/*
 * Field-name constants for activities, written as the camel-case strings that queries match on;
 * the second group holds keys for linked records such as answers, image sets, the visit and the
 * category.
 */
package co.galnotor.shark.domain.query;

public interface ActivityQuery {
    String ID = "id";
    String STATUS = "status";
    String STARTED_AT = "startedAt";
    String ENDED_AT = "endedAt";
    String SEALED = "sealed";
    String ACTIVITY_CATEGORY_ID = "activityCategoryId";
    String ACTIVITY_CATEGORY_TITLE = "activityCategoryTitle";

    String ANSWERS = "answers";
    String IMAGE_SETS = "imageSets";
    String VISIT_ID = "visitId";
    String ACTIVITY_CATEGORY = "activityCategory";
}
