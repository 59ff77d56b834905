/*
 * Field-name constants for surveys, covering GPS settings, visit-seal strategy and interval, rules
 * and flags.
 */
package co.galnotor.shark.domain.query;

public interface SurveyQuery {
    String ID = "id";
    String GPS_STRICTNESS = "gpsStrictness";
    String GPS_FREQUENCY = "gpsFrequency";
    String NAME = "name";
    String DESCRIPTION = "description";
    String RULES = "rules";
    String VISIT_SEAL_STRATEGY = "visitSealStrategy";
    String VISIT_SEAL_INTERVAL = "visitSealInterval";
    String HYBRID = "hybrid";
    String CAN_SEND_ACTIVITIES = "canSendActivities";

    /**
     * The constant name is singular but its value is the plural activityCategories.
     */
    String ACTIVITY_CATEGORY = "activityCategories";
}
