package co.galnotor.shark.jobs;

import co.galnotor.shark.Components;
import co.galnotor.shark.api.ImageApi;
import co.galnotor.shark.domain.entities.Image;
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
 * Uploads the JPEG of one image of a sealed image set. Runs in the visit's group, after UploadVisit and before VisitSyncInspector.
 */
public class UploadImage extends PersistentNetworkJob {

  private static final long serialVersionUID = 1L;

  @Inject protected transient ImageApi imageService;

  @Inject protected transient EventBus eventBus;

  private final String visitId;
  private final String imageId;

  public UploadImage(Visit visit, String imageId) {
    super(new Params(4).groupBy(String.format("visit-%s", visit.getId())));
    this.visitId = visit.getId();
    this.imageId = imageId;
  }

  @Override protected int getRetryLimit() {
    return 5;
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    Realm realm = Components.getJobComponent().realm();
    try {
      final Image image = realm.where(Image.class).equalTo("id", imageId).findFirst();

      if (image == null) {
        Timber.w("Image %s not found.", imageId);
        return;
      }

      if (image.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
        return;
      }

      final RequestBody file = RequestBody.create(MediaType.parse("image/jpeg"), new File(image.getFilePath()));
      final Response<Void> response = imageService.uploadImage(imageId, file).execute();

      if (!response.isSuccessful()) {
        throw new HttpError(response.code());
      }

      realm.executeTransaction(txRealm -> image.setSyncStatus(SyncStatus.SYNCED.getCode()));
      Timber.d("Image %s uploaded.", imageId);

      eventBus.post(new ImageUploadedEvent(visitId));
    } finally {
      realm.close();
    }
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("Image %s upload cancelled.", imageId);

    Realm realm = Components.getJobComponent().realm();
    try {
      realm.executeTransaction(txRealm -> {
        Image image = txRealm.where(Image.class).equalTo("id", imageId).findFirst();
        if (image != null) {
          image.setSyncStatus(SyncStatus.ERROR.getCode());
        }
      });
    } finally {
      realm.close();
    }
  }
}
