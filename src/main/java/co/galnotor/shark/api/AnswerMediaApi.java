/*
 * Uploads media for one answer by multipart PATCH to answers/{id}. One call sends an image part
 * and the other a video part, and they differ only in the filename carried in the part name.
 */
package co.galnotor.shark.api;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AnswerMediaApi {
    @PATCH("answers/{id}")
    @Multipart
    Call<Void> uploadAnswerImage(@Path("id") String answerId,
                                 @Part("file; filename=image.jpg") RequestBody image);

    @PATCH("answers/{id}")
    @Multipart
    Call<Void> uploadAnswerVideo(@Path("id") String answerId,
                                 @Part("file; filename=video.mp4") RequestBody video);
}
