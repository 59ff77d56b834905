/*
 * Field-name constants for activity categories, each value the camel-case form of its constant, so
 * callers build queries and lookups from these keys instead of repeating literal strings.
 */
package co.galnotor.shark.domain.query;

public interface ActivityCategoryQuery {
    String ID = "id";
    String PRODUCT_GROUPS = "productGroups";
    String PLACE = "place";
    String NAME = "name";
    String TITLE = "title";
    String ACTION_TYPE = "actionType";
    String IMAGE_SET_TYPE = "imageSetType";
    String MAX_IMAGE_SET_COUNT = "maxImageSetCount";
    String MAX_ACTIVITY_COUNT = "maxActivityCount";
    String MIN_ACTIVITY_COUNT = "minActivityCount";
    String QUESTIONNAIRE = "questionnaire";
    String VISIBLE = "visible";
}
