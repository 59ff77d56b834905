package co.galnotor.shark.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import timber.log.Timber;

import co.galnotor.shark.Injector;
import co.galnotor.shark.util.NotificationHelper;
import co.galnotor.shark.util.StringUtils;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.SealStrategy;
import co.galnotor.shark.jobs.UploadVisit;

import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Once a day, seals unsealed, inactive visits on time-fenced assignments once their seal interval
 * has passed, then queues their upload.
 */
public class TimeFencingService extends Service {

    @Inject protected JobManager jobManager;
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.get().injectTimeFencingService(this);

        // onCreate runs once per instance and timer starts out null, so in practice a new Timer is
        // made here.
        if (timer != null) {
            timer.cancel();
        } else {
            timer = new Timer();
        }

        try {
            // 24 hours interval
            timer.scheduleAtFixedRate(new TimeFenceTask(), 0, 24 * 60 * 60 * 1000);
        } catch (IllegalArgumentException iae) {
            // Only the delay error is turned into a notification; any other
            // IllegalArgumentException is thrown again.
            if (StringUtils.nullToEmpty(iae.getMessage()).contains("Illegal delay to start the TimerTask")) {
                NotificationHelper.ErrorNotifications.showTimeError(getApplicationContext());
            } else {
                throw iae;
            }
        }
    }

    /**
     * Runs on the Timer thread with its own Realm, which is closed in finally.
     */
    class TimeFenceTask extends TimerTask {

        @Override
        public void run() {
            Realm realm = Injector.get().getRealm();
            if (realm == null)
                return;
            try {
                // assignment query
                List<Assignment> assignments = realm.where(Assignment.class)
                        .equalTo("survey.visitSealStrategy", SealStrategy.TIMEFENCE.toStrategy())
                        .findAll();
                if (assignments.isEmpty()) {
                    Timber.d("There aren't any time-fenced assignments found!");
                    return;
                }

                // assignments by id
                SparseArray<Assignment> tsAssignments = new SparseArray<>(assignments.size());

                // visit query
                RealmQuery<Visit> query = realm.where(Visit.class)
                        .equalTo("sealed", false)
                        .equalTo("active", false);

                // query parens
                query.beginGroup();

                // assignment ids joined with OR
                tsAssignments.put(assignments.get(0).getId(), assignments.get(0));
                // The first id goes in without OR; the list is known not to be empty here.
                query.equalTo("assignmentId", assignments.get(0).getId());
                for (int i = 1; i < assignments.size(); i++) {
                    Assignment asn = assignments.get(i);
                    int assignmentId = asn.getId();
                    tsAssignments.put(assignmentId, asn);
                    query.or().equalTo("assignmentId", assignmentId);
                }

                query.endGroup();

                // a copy: sealing a visit takes it out of the live results, which would skip the next one
                List<Visit> visits = new ArrayList<>(query.findAll());
                if (visits.isEmpty()) {
                    Timber.d("There aren't any time-fenced visits found!");
                    return;
                }
                for (int i = 0; i < visits.size(); i++) {
                    Visit visit = visits.get(i);
                    Assignment assignment = tsAssignments.get(visit.getAssignmentId());
                    if (assignment == null) continue;
                    Survey survey = assignment.getSurvey();
                    if (survey == null) continue;

                    Date now = new Date();
                    // The seal time is the end time plus the survey's interval in minutes. For
                    // example, an end of 10:00 with an interval of 90 gives 11:30. Only a manual
                    // seal records an end time, so an open visit counts from its start.
                    Date endedAt = visit.getEndedAt() != null ? visit.getEndedAt() : visit.getStartedAt();
                    if (endedAt == null) continue;
                    Date visitFinishedAt = new Date(endedAt.getTime() +
                            TimeUnit.MINUTES.toMillis(survey.getVisitSealInterval()));
                    if (visitFinishedAt.before(now)) {
                        // Activities, image sets and the visit are sealed in one transaction, so
                        // they are written together.
                        realm.executeTransaction(realm1 -> {
                            for (Activity activity : visit.getActivities()) {
                                activity.setStatus(ActivityStatus.SEALED.getStatus());
                                for (ImageSet imageSet : activity.getImageSets()) {
                                    imageSet.setSealed(true);
                                }
                            }
                            visit.setSealed(true);
                        });
                        Timber.i("Timefenced visit %s sealed.", visit.getId());
                        // The upload is queued only after the sealing transaction has run.
                        jobManager.addJobInBackground(new UploadVisit(visit.getId()));
                    }

                }
            } finally {
                realm.close();
            }
        }
    }

}
