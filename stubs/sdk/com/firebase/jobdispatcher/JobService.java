// Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, archived and not
// served by any registry). Written from this app's callers only. Each start of the service (action
// com.firebase.jobdispatcher.ACTION_EXECUTE, optional String extra EXTRA_TAG) runs one job through
// onStartJob; a job that returns false is done at once, one that returns true is still running and
// gets onStopJob if the service is destroyed first.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class JobService extends Service {
    public static final String EXTRA_TAG = "tag";

    private final List<JobParameters> running = new ArrayList<JobParameters>();

    /** Starts the job; true means it goes on in the background. */
    public abstract boolean onStartJob(JobParameters job);

    /** Stops a job still running; true means it should be run again later. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        JobParameters job = new JobParameters(tag);
        if (onStartJob(job)) {
            running.add(job);
        } else if (running.isEmpty()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : new ArrayList<JobParameters>(running)) {
            onStopJob(job);
        }
        running.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
