package vn.evnoro.user.notification;

import android.util.Log;

import com.firebase.jobdispatcher.JobService;

import unnamed.avp;
import unnamed.avs;
import unnamed.th;

public final class TLMJobService extends JobService {
    private static final String TAG;
    public static final TLMJobService.Companion Companion = new TLMJobService.Companion((avp)null);

    /**
     * Returning false tells the dispatcher the work is already finished, so nothing stays running
     * after this call.
     */
    @Override
    public boolean onStartJob(th jobParameters) {
        avs.checkParameterIsNotNull(jobParameters, "jobParameters");
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(th jobParameters) {
        avs.checkParameterIsNotNull(jobParameters, "jobParameters");
        return false;
    }

    static {
        TAG = "MyJobService";
    }

    /**
     * Holds no state; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(avp constructorMarker) {
            this();
        }
    }
}
