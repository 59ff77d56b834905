package co.galnotor.shark.jobs;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Uploads the video of one video answer, as UploadAnswerPhoto does the photo of a photo answer.
 */
public class UploadAnswerVideo extends UploadAnswerPhoto {

  private static final long serialVersionUID = 1L;

  public UploadAnswerVideo(String visitId, String answerId) {
    super(visitId, answerId);
  }

  @Override protected Call<Void> upload(File file) {
    return answerService.uploadAnswerVideo(answerId, RequestBody.create(MediaType.parse("video/mp4"), file));
  }
}
