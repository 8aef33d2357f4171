/*
 * Drives the upload loop for queued sync records. startPush runs the first pass after 15 seconds.
 * Each pass sends one record and, on success, queues the next pass at once, so the queue drains
 * record by record. With no network or nothing queued the loop waits 58 seconds, and after a
 * failed push or an exception it waits 15 seconds.
 */
package sync.push;

import app.http.connect.HttpCheck;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import sync.db.SyncLoader;

public class Sync_Up {

    long DELAY_INITIAL = 15L;
    long DELAY_STOP = 58L;
    long DELAY_RETRY = 15L;

    private void sendData() {
        boolean hasNetwork = new HttpCheck().hasInternet();
        if (!hasNetwork) {
            System.out.println("No internet connection..");
            stopAMinute();
            return;
        }
        SyncLoader sLoader = new SyncLoader();
        HashMap map = sLoader.getData();
        long syncId = sLoader.getSyncId();

        if (map.isEmpty()) {
            System.out.println("No data to synchronize..");
            stopAMinute();
        } else {
            boolean dataSent = new PushData(map, syncId).push();
            if (dataSent) {
                System.out.println("Data sent to server");
                // This runs on the same single-thread executor, so the next pass starts once the
                // current one returns.
                service.execute(runPush);
            } else {
                retry();
            }
        }
    }

    Runnable runPush = new Runnable() {
        @Override
        public void run() {
            try {
                sendData();
            } catch (Exception ex) {
                System.out.println("Error: " + ex.toString());
                retry();
            }
        }
    };

    ScheduledExecutorService service;

    public void startPush() {
        System.out.println("Synchronization started");
        service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(runPush, DELAY_INITIAL, TimeUnit.SECONDS);

    }

    private void stopAMinute() {
        System.out.println("Service shutting down...");
        // shutdown does not interrupt the pass that calls it; it only stops the old executor from
        // taking new work, and the field is then pointed at a fresh executor.
        service.shutdown();
        System.out.println("Service will start after " + DELAY_STOP + " sedonds...");
        service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(runPush, DELAY_STOP, TimeUnit.SECONDS);

    }

    private void retry() {
        System.out.println("Service shutting down due to faild.");
        service.shutdown();
        System.out.println("Service will restart after " + DELAY_RETRY + " seconds...");
        service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(runPush, DELAY_RETRY, TimeUnit.SECONDS);
    }
}
