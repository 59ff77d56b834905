/*
 * Reads assignments in two ways: the full list, or the to-do stores for one assignment, whose int
 * id is placed into the path.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AssignmentApi {
    @GET("assignments")
    Call<List<Assignment>> getAssignments();

    @GET("assignments/{assignment_id}/stores/todo")
    Call<List<Store>> getTodoStores(@Path("assignment_id") int assignmentId);
}
