/*
 * Uploads a single image by multipart PATCH to images/{id}; the part name string also carries the
 * filename image.jpg.
 */
package co.galnotor.shark.api;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ImageApi {
    @PATCH("images/{id}")
    @Multipart
    Call<Void> uploadImage(@Path("id") String imageId,
                           @Part("file; filename=image.jpg") RequestBody image);
}
