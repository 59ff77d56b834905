/*
 * Field-name constants for assignments; INTERNAL_PROJECT_UUID uses the same string as
 * VisitQuery.INTERNAL_PROJECT_UUID, and the second group names linked records.
 */
package co.galnotor.shark.domain.query;

public interface AssignmentQuery {
    String ID = "id";
    String IMEI = "imei";
    String NAME = "name";
    String DESCRIPTION = "description";
    String UPDATED_AT = "updatedAt";
    String ACTIVE = "active";

    String PROJECT = "project";
    String SURVEY = "survey";
    String ROUTE = "route";
    String DEVICE_REPORTS = "deviceReports";

    String INTERNAL_PROJECT_UUID = "internalProjectUuid";
}
