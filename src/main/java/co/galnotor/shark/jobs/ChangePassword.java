/*
 * Queue job that sends a password change through AuditorApi and reports the outcome on the
 * EventBus as sticky events. Both services arrive through ChangePassword_MembersInjector and must
 * be set before onRun. A 2xx reply posts a ResponseHolder, any other status throws HttpError, and
 * cancellation posts ChangePasswordErrorEvent.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.domain.valueobjects.OceanResponse;
import co.galnotor.shark.events.ChangePasswordErrorEvent;
import co.galnotor.shark.events.ResponseHolder;
import co.galnotor.shark.exceptions.HttpError;
import co.galnotor.shark.api.AuditorApi;

import com.birbit.android.jobqueue.Params;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import retrofit2.Response;

public class ChangePassword extends NetworkJob {
    @Inject
    protected transient AuditorApi auditorService;
    @Inject
    protected transient EventBus eventBus;
    private PasswordChange passwordChange;

    public ChangePassword(PasswordChange passwordChange) {
        // Priority 7; the password_change group makes the queue run these jobs one at a time.
        super(new Params(7)
                .groupBy("password_change")
        );

        this.passwordChange = passwordChange;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // execute() blocks on the job's worker thread; isSuccessful is true only for codes 200 to
        // 299.
        Response<OceanResponse> response = auditorService.changePassword(passwordChange).execute();
        if (response.isSuccessful()) {
            OceanResponse oceanResponse = response.body();
            Timber.d(oceanResponse.getMessage());
            // Sticky, so a subscriber that registers after the reply still receives it.
            eventBus.postSticky(new ResponseHolder(oceanResponse));
        } else {
            // Non-2xx replies become HttpError so the status code reaches the retry handling
            // instead of being treated as success.
            throw new HttpError(response.code());
        }
    }

    @Override
    protected void onCancel(int i, Throwable e) {
        Timber.d("Password Change failed");
        eventBus.postSticky(new ChangePasswordErrorEvent());
    }
}
