/*
 * Field-name constants for visits; CleanDatabase builds its Realm queries from ASSIGNMENT_ID,
 * ENDED_AT, SEALED and SYNC_STATUS, so changing those values changes what that cleanup matches.
 */
package co.galnotor.shark.domain.query;

public interface VisitQuery {
    String ID = "id";
    String ACTIVE = "active";
    String STATUS = "status";
    String SEALED = "sealed";
    String STARTED_AT = "startedAt";
    String ENDED_AT = "endedAt";
    String DEVICE_IMEI = "deviceImei";
    String SYNC_STATUS = "syncStatus";
    String STORE_IMAGE_PATH = "storeImagePath";
    String ASSIGNMENT_ID = "assignmentId";
    String AUDITOR_ID = "auditorId";
    String AUDITOR_NAME = "auditorName";
    String INTERNAL_PROJECT_UUID = "internalProjectUuid";
    String STORE_CODE = "storeCode";
    String STORE_NAME = "storeName";

    String ACTIVITIES = "activities";
}
