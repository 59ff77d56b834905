/*
 * Replaces a store image by multipart PUT to store_images/{id}. It sends the StoreImage record as
 * one part and a file part named store_image.jpg as another.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.entities.StoreImage;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface StoreImageApi {
    @PUT("store_images/{id}")
    @Multipart
    Call<Void> updateStoreImage(@Path("id") String storeImageId,
                                @Part("store_image") StoreImage storeImage,
                                @Part("file; filename=store_image.jpg") RequestBody image);
}
