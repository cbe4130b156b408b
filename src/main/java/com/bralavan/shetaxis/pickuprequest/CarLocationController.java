/*
 * Runs a polling loop on the main-thread handler. requestCarLocation sends one location request,
 * and its Wsdl2CodeEndedRequest schedules pollRunnable five seconds later, which sends the next.
 * Every reply is checked against session and carLocationMode, and stopTrackingCar, clear,
 * startTrackingCar and cancelRide bump session so that older replies are ignored. A valid car
 * updates the panel and listener; a completed trip stops the loop and asks for the fare; a
 * cancelled or unknown job stops it and reports a cancel. cancelRide pauses the loop while its
 * request is out and resumes it when the cancel is refused or lost.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.WsdlEventsAdapter;
import com.bralavan.shetaxis.api.entities.Car;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.Job;
import com.bralavan.shetaxis.api.entities.JobExtraCharge;
import com.bralavan.shetaxis.api.entities.VectorTipOption;
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;

/**
 * Follows the car booked for a job. It asks the jobs service for the car's location every few
 * seconds and reports each position, fills the driver panel, and lets the customer call the driver
 * or cancel the ride. A finished ride is reported with the tip options and fare of the job.
 */
public class CarLocationController {

    private static final String URL = "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl";
    private static final long POLL_INTERVAL_MS = 5000;
    /**
     * Car.returnCode values of an invalid car: the job is unknown, the trip is completed, or the
     * job was cancelled.
     */
    private static final int RETURN_CODE_UNKNOWN_JOB = 1;
    private static final int RETURN_CODE_TRIP_COMPLETED = 2;
    private static final int RETURN_CODE_CANCELLED = 3;

    private final Activity activity;
    /**
     * All scheduling goes through this one handler, so removeCallbacks(pollRunnable) cancels
     * whichever poll is waiting.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            requestCarLocation();
        }
    };

    /**
     * True from startTrackingCar until stopTrackingCar; isCurrent needs it as well as a matching
     * session.
     */
    private boolean carLocationMode;
    /**
     * Counts tracking runs. A reply that belongs to an earlier run is dropped.
     */
    private int session;
    /**
     * Set while a cancel request is out; polling waits for its answer.
     */
    private boolean cancelling;
    /**
     * Job id sent with every location, fare and cancel request of the current run.
     */
    private int jobId;
    private OnRideListener listener;
    private View driverPanel;
    /**
     * Last valid car of this run. It is null until the first valid reply and after clear, so
     * callDriver does nothing then.
     */
    private Car car;

    public CarLocationController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts polling the location of the car booked for jobId; the first request goes out at once.
     * driverPanel must hold the views of layout_driver_info.
     */
    public void startTrackingCar(int jobId, OnRideListener listener, View driverPanel) {
        // Stops any earlier run first: its waiting poll is removed and its session bumped, so
        // replies still on their way for the old job are dropped.
        stopTrackingCar();
        this.jobId = jobId;
        this.listener = listener;
        this.driverPanel = driverPanel;
        // Cleared so the call button stays inert until this job's first valid reply.
        car = null;
        carLocationMode = true;

        // Listeners are set again on every start, replacing the previous run's ones on the same
        // views.
        driverPanel.findViewById(R.id.btnCallDriver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDriver();
            }
        });
        driverPanel.findViewById(R.id.btnCancelRide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRide();
            }
        });

        // Sent without delay; later polls are chained from the end of each request.
        requestCarLocation();
    }

    public boolean isCarLocationMode() {
        return carLocationMode;
    }

    /**
     * Stops polling. Replies to requests already sent are dropped.
     */
    public void stopTrackingCar() {
        handler.removeCallbacks(pollRunnable);
        // Example: a poll sent with session 4 returns after this line has moved session to 5.
        // isCurrent(4) is then false, so the reply is ignored and no new poll is chained.
        session++;
        carLocationMode = false;
        // Reset so that a cancel from an earlier run cannot block cancelRide in a later one.
        cancelling = false;
    }

    /**
     * Stops polling and hides the driver panel.
     */
    public void clear() {
        stopTrackingCar();
        if (driverPanel != null) {
            driverPanel.setVisibility(View.GONE);
        }
        // Forgotten so a call click between runs finds no phone number.
        car = null;
    }

    private void requestCarLocation() {
        // Captured now and compared in the callbacks. A session bump between sending and answering
        // drops the reply and stops the chain.
        final int requestSession = session;
        // A new client per request, each with its own callbacks bound to requestSession.
        JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeEndedRequest() {
                // Called on the main thread after every request, answered or not, and just before
                // Wsdl2CodeFinished, so the next poll is scheduled here. A reply that ends the
                // tracking removes it again.
                if (isCurrent(requestSession)) {
                    handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
                }
            }

            @Override
            public void Wsdl2CodeFinished(String methodName, Object data) {
                if (isCurrent(requestSession)) {
                    onCarReceived((Car) data);
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                // Nothing else is done. Wsdl2CodeEndedRequest still chains the next poll, so an
                // error only costs one update.
                ex.printStackTrace();
            }
        }, URL);

        // Credentials are read again on each poll.
        Credentials credentials = Config.getLoggedInCredentials(activity);
        try {
            webService.getCarLocationAsync(credentials, jobId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isCurrent(int requestSession) {
        return carLocationMode && requestSession == session;
    }

    /**
     * An invalid car with any other returnCodeField, such as 0, changes nothing, and polling goes
     * on.
     */
    private void onCarReceived(Car car) {
        // A valid car replaces the stored one and is shown before the listener hears of it.
        if (car.valid) {
            this.car = car;
            showDriverInfo(car);
            listener.onCarLocationChanged(car);
        } else if (car.returnCodeField == RETURN_CODE_TRIP_COMPLETED) {
            // The listener is taken before stopping so the fare answer goes to this run's
            // listener. Stopping also removes the poll that Wsdl2CodeEndedRequest scheduled just
            // before this reply was handled.
            OnRideListener rideListener = listener;
            stopTrackingCar();
            requestFare(rideListener);
        } else if (car.returnCodeField == RETURN_CODE_CANCELLED || car.returnCodeField == RETURN_CODE_UNKNOWN_JOB) {
            // The ride no longer exists on the service, so the screen goes back to booking.
            OnRideListener rideListener = listener;
            stopTrackingCar();
            rideListener.onRideCancelled();
        }
    }

    /**
     * Fills the name and car lines. With carColor "blue", carMake null and carModel "van",
     * join(null, "van") gives "van", and the car line becomes "blue van".
     */
    private void showDriverInfo(Car car) {
        ((TextView) driverPanel.findViewById(R.id.textDriverName)).setText(join(car.driverFirstName, car.driverLastName));
        ((TextView) driverPanel.findViewById(R.id.textCarInfo)).setText(join(car.carColor, join(car.carMake, car.carModel)));
        driverPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Joins two parts with a space, leaving out a missing one.
     */
    private static String join(String first, String second) {
        // join(null, null) gives "", join("a", "") gives "a", and join("a", "b") gives "a b".
        if (first == null || first.isEmpty())
            return second == null ? "" : second;
        if (second == null || second.isEmpty())
            return first;
        return first + " " + second;
    }

    /**
     * Asks for the final fare and tip options of the finished job without charging it; the charge
     * is made later from the tip screen.
     */
    private void requestFare(final OnRideListener rideListener) {
        // Tracking has stopped; a later start or clear drops the answer.
        final int requestSession = session;
        // A fresh client with no Wsdl2CodeEndedRequest override, so nothing is scheduled after the
        // fare request.
        JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeFinished(String methodName, Object data) {
                // isCurrent cannot be used here because carLocationMode is already false for this
                // request.
                if (requestSession != session) {
                    return;
                }
                JobExtraCharge extraCharge = (JobExtraCharge) data;
                // An invalid answer shows its message, and the listener is not called.
                if (extraCharge.valid) {
                    rideListener.onRideCompleted(extraCharge.tipOptions, extraCharge.fare);
                } else {
                    Toast.makeText(activity, extraCharge.message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
            }
        }, URL);

        // Only jobID and charge are set on the request object.
        JobExtraCharge extraCharge = new JobExtraCharge();
        extraCharge.jobID = jobId;
        extraCharge.charge = false;

        Credentials credentials = Config.getLoggedInCredentials(activity);
        try {
            webService.extraChargeAsync(credentials, extraCharge);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callDriver() {
        // Does nothing before the first valid car or when the car has no phone number. ACTION_DIAL
        // opens the dialer with the number filled in and leaves placing the call to the user.
        if (car != null && car.driverPhoneNumber != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + car.driverPhoneNumber));
            activity.startActivity(intent);
            AnalyticHelper.callDriverButtonPressed();
        }
    }

    /**
     * Polling pauses while the cancel request is out: the next poll is dropped and so are replies
     * to polls already sent. A refused or failed cancel resumes it.
     */
    private void cancelRide() {
        // Ignores taps when not tracking and repeat taps while a cancel is out, so only one cancel
        // request is pending at a time.
        if (!carLocationMode || cancelling) {
            return;
        }
        cancelling = true;
        // Removing the waiting poll and bumping session together stop the loop. Replies to polls
        // already sent fail isCurrent, so their Wsdl2CodeEndedRequest schedules nothing.
        handler.removeCallbacks(pollRunnable);
        session++;
        final int requestSession = session;

        JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeEndedRequest() {
                // Called just before Wsdl2CodeFinished, which only follows when there was an
                // answer. The check is posted so that it runs after that answer was handled: a
                // cancel still pending then got no answer, and tracking goes on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // After a handled answer, either cancelling is false (refused and resumed)
                        // or carLocationMode is false (cancelled), so only an unanswered cancel
                        // reaches the toast.
                        if (isCurrent(requestSession) && cancelling) {
                            Toast.makeText(activity, "Connection error. Try again.", Toast.LENGTH_LONG).show();
                            resumePolling();
                        }
                    }
                });
            }

            @Override
            public void Wsdl2CodeFinished(String methodName, Object data) {
                if (!isCurrent(requestSession)) {
                    return;
                }
                Job job = (Job) data;
                // Only a valid job marked canceled ends the ride. Anything else shows the
                // service's message and restarts polling.
                if (job.valid && job.canceled) {
                    AnalyticHelper.completeCancelJob();
                    OnRideListener rideListener = listener;
                    stopTrackingCar();
                    rideListener.onRideCancelled();
                } else {
                    Toast.makeText(activity, job.message, Toast.LENGTH_LONG).show();
                    resumePolling();
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
            }
        }, URL);

        Credentials credentials = Config.getLoggedInCredentials(activity);
        try {
            webService.cancelJobAsync(credentials, jobId, true);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while sending resumes polling at once.
            resumePolling();
        }
    }

    private void resumePolling() {
        // Cleared before polling again because the posted check in cancelRide reads it. The new
        // poll uses the session cancelRide set, and carLocationMode is still true, so its replies
        // pass isCurrent.
        cancelling = false;
        requestCarLocation();
    }

    /**
     * Called on the main thread. At most one of onRideCancelled and onRideCompleted ends a run,
     * and always after polling has stopped.
     */
    public interface OnRideListener {
        void onRideCancelled();

        void onRideCompleted(VectorTipOption tipOptions, double fare);

        void onCarLocationChanged(Car car);
    }
}
