package co.galnotor.shark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.galnotor.shark.Components;
import co.galnotor.shark.LoggedInAppTest;
import co.galnotor.shark.domain.enums.SyncStatus;

import org.junit.Test;

/** Upload of a finished visit, queued as the visit list queues it when the user seals a visit. */
public class UploadVisitTest extends LoggedInAppTest {

    @Test
    public void aSealedVisitIsSentWithItsMedia() throws Exception {
        logIn();
        String visitId = finishedVisit(true, 5);
        Components.getJobComponent().jobManager().addJobInBackground(new UploadVisit(visitId));
        steps("idle");
        assertEquals(SyncStatus.SYNCED.getCode(), syncStatus(visitId));
        assertTrue(serverFile("visits.json").contains(visitId));
        String media = serverFile("media.json");
        assertTrue(media, media.contains("\"store_images\"") && media.contains("\"images\"")
                && media.contains("video.mp4"));
    }

    @Test
    public void aFailedUploadIsKeptForARetry() throws Exception {
        logIn();
        String visitId = finishedVisit(true, 5);
        stubServer.stop();
        Components.getJobComponent().jobManager().addJobInBackground(new UploadVisit(visitId));
        steps("idle 120");
        assertEquals(SyncStatus.ERROR.getCode(), syncStatus(visitId));
    }
}
