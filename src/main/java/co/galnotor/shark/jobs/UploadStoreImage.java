package co.galnotor.shark.jobs;

import co.galnotor.shark.Components;
import co.galnotor.shark.api.StoreImageApi;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.events.ImageUploadedEvent;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import io.realm.Realm;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Sends one store image with its JPEG. Runs in the visit's group, after UploadVisit and before VisitSyncInspector.
 */
public class UploadStoreImage extends PersistentNetworkJob {

  private static final long serialVersionUID = 1L;

  @Inject protected transient StoreImageApi storeImageService;

  @Inject protected transient EventBus eventBus;

  private final String visitId;
  private final String storeImageId;

  public UploadStoreImage(Visit visit, String storeImageId) {
    super(new Params(4).groupBy(String.format("visit-%s", visit.getId())));
    this.visitId = visit.getId();
    this.storeImageId = storeImageId;
  }

  @Override protected int getRetryLimit() {
    return 5;
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    Realm realm = Components.getJobComponent().realm();
    try {
      final StoreImage storeImage = realm.where(StoreImage.class).equalTo("id", storeImageId).findFirst();

      if (storeImage == null) {
        Timber.w("StoreImage %s not found.", storeImageId);
        return;
      }

      if (storeImage.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
        return;
      }

      final RequestBody file = RequestBody.create(MediaType.parse("image/jpeg"), new File(storeImage.getFilePath()));
      final Response<Void> response = storeImageService.updateStoreImage(storeImageId, storeImage, file).execute();

      if (!response.isSuccessful()) {
        throw new HttpError(response.code());
      }

      realm.executeTransaction(txRealm -> storeImage.setSyncStatus(SyncStatus.SYNCED.getCode()));
      Timber.d("StoreImage %s uploaded.", storeImageId);

      eventBus.post(new ImageUploadedEvent(visitId));
    } finally {
      realm.close();
    }
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("StoreImage %s upload cancelled.", storeImageId);

    Realm realm = Components.getJobComponent().realm();
    try {
      realm.executeTransaction(txRealm -> {
        StoreImage storeImage = txRealm.where(StoreImage.class).equalTo("id", storeImageId).findFirst();
        if (storeImage != null) {
          storeImage.setSyncStatus(SyncStatus.ERROR.getCode());
        }
      });
    } finally {
      realm.close();
    }
  }
}
