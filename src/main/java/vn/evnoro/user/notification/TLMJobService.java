/*
 * Firebase JobDispatcher service whose jobs only log one line. onStartJob returns false at once,
 * telling the dispatcher no work is still running. onStopJob returns false, so a stopped job is
 * not rescheduled. TAG is set once in the static initializer, and Companion declares no members.
 */
package vn.evnoro.user.notification;

import android.util.Log;

import com.firebase.jobdispatcher.JobService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.firebase.jobdispatcher.JobParameters;

public final class TLMJobService extends JobService {
    private static final String TAG;
    public static final TLMJobService.Companion Companion = new TLMJobService.Companion((DefaultConstructorMarker)null);

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Intrinsics.checkParameterIsNotNull(jobParameters, "jobParameters");
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Intrinsics.checkParameterIsNotNull(jobParameters, "jobParameters");
        return false;
    }

    static {
        TAG = "MyJobService";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
