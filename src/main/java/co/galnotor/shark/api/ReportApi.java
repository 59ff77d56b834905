/*
 * Lists reports either overall or for one assignment given by int id. Both return rx.Observable
 * streams instead of Call objects.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.dtos.Report;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ReportApi {
    @GET("reports")
    rx.Observable<List<Report>> getReports();

    @GET("assignments/{assignment_id}/reports")
    rx.Observable<List<Report>> getAssignmentReports(@Path("assignment_id") int assignmentId);
}
