package co.galnotor.shark.jobs;

import co.galnotor.shark.Components;
import co.galnotor.shark.api.AnswerMediaApi;
import co.galnotor.shark.domain.entities.Answer;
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

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Uploads the photo of one photo answer. Runs in the visit's group, after UploadVisit and before VisitSyncInspector.
 */
public class UploadAnswerPhoto extends PersistentNetworkJob {

  private static final long serialVersionUID = 1L;

  @Inject protected transient AnswerMediaApi answerService;

  @Inject protected transient EventBus eventBus;

  private final String visitId;
  protected final String answerId;

  public UploadAnswerPhoto(String visitId, String answerId) {
    super(new Params(4).groupBy(String.format("visit-%s", visitId)));
    this.visitId = visitId;
    this.answerId = answerId;
  }

  @Override protected int getRetryLimit() {
    return 5;
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    Realm realm = Components.getJobComponent().realm();
    try {
      final Answer answer = realm.where(Answer.class).equalTo("id", answerId).findFirst();

      if (answer == null) {
        Timber.w("Answer %s not found.", answerId);
        return;
      }

      if (answer.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
        return;
      }

      final Response<Void> response = upload(new File(answer.getFilePath())).execute();

      if (!response.isSuccessful()) {
        throw new HttpError(response.code());
      }

      realm.executeTransaction(txRealm -> answer.setSyncStatus(SyncStatus.SYNCED.getCode()));
      Timber.d("Answer %s uploaded.", answerId);

      eventBus.post(new ImageUploadedEvent(visitId));
    } finally {
      realm.close();
    }
  }

  /** The request that sends the answer's file. */
  protected Call<Void> upload(File file) {
    return answerService.uploadAnswerImage(answerId, RequestBody.create(MediaType.parse("image/jpeg"), file));
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("Answer %s upload cancelled.", answerId);

    Realm realm = Components.getJobComponent().realm();
    try {
      realm.executeTransaction(txRealm -> {
        Answer answer = txRealm.where(Answer.class).equalTo("id", answerId).findFirst();
        if (answer != null) {
          answer.setSyncStatus(SyncStatus.ERROR.getCode());
        }
      });
    } finally {
      realm.close();
    }
  }
}
