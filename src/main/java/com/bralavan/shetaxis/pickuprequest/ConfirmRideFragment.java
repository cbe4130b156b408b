/*
 * Shows the pickup and drop-off addresses, car class and capacity taken from the fragment
 * arguments, then starts two jobs web service calls, one for prices and one for the customer's
 * stored cards, without waiting between them. When prices arrive, the fare is shown and the driver
 * buttons are wired up. When cards arrive, the first one is held in fop and displayed. A driver
 * choice builds a Job from the addresses, the chosen car class and that card, then saves it. The
 * reply is resubmitted, ends in a confirmed or failed result delivered to PickupRequestFragment
 * through Navigation, or shows the server's message.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.OnProgressListener;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.SheTaxiApp;
import com.bralavan.shetaxis.api.Address;
import com.bralavan.shetaxis.api.CarClassID;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.WsdlEventsAdapter;
import com.bralavan.shetaxis.api.entities.Addr;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.CustomerFop;
import com.bralavan.shetaxis.api.entities.Fop;
import com.bralavan.shetaxis.api.entities.Job;
import com.bralavan.shetaxis.api.entities.Price;
import com.bralavan.shetaxis.api.entities.PriceList;
import com.bralavan.shetaxis.navigation.NavType;
import com.bralavan.shetaxis.navigation.Navigation;
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ConfirmRideFragment extends BaseFragment {

    /**
     * Action values put under "action.extra" when a result goes back to PickupRequestFragment; the
     * confirmed one also carries the job id and the toll.
     */
    public static final String RIDE_FAILED_ACTION = "ride.failed.map";
    public static final String RIDE_CONFIRMED_ACTION = "ride.confirmed.map";
    /**
     * Server messages matched without regard to case against the message of price and job replies;
     * car-taken ends this screen with a failure result, still-working makes the job be saved
     * again.
     */
    public static final String CAR_TAKEN_MSG = "Try again please - available car was taken";
    public static final String STILL_WORKING_MSG = "Still working on your previous request. Please wait...";
    /**
     * Card whose billing fields are copied into the booked Job; it stays null until a card list or
     * an edited card arrives, and the any-driver button refuses to book while it is null.
     */
    private Fop fop;
    /**
     * Tolls of the chosen price, set in onPriceListReceived and passed in the confirmation bundle;
     * it stays 0.0 until prices arrive.
     */
    private double toll;

    public static Fragment newInstance() {
        return new ConfirmRideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_ride, container, false);
    }

   @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options menu must be enabled, or onCreateOptionsMenu would not run to clear it.
        setHasOptionsMenu(true);
        AnalyticHelper.confirmViewLoaded();
        // Runs here rather than in onCreateView because initView finds child views through
        // getView(), which is set only after onCreateView has returned.
        initView();
    }

    /**
     * The progress shown here is hidden by the pricing reply, not by the card lookup; a car-taken
     * pricing reply leaves it up and leaves the screen instead.
     */
    private void initView() {
        ((OnProgressListener) getActivity()).showProgress();

	// set drop-off address and pickup address
        setText(R.id.textPickUp, ((Address) getArguments().getSerializable("pickUpLocationStr")).getFormattedAdress());
        setText(R.id.textDropOff, ((Address) getArguments().getSerializable("dropOffLocationStr")).getFormattedAdress());

        // set car type
        CarClassID carClass = CarClassID.createType(getArguments().getString("carClassId"));
        ((ImageView) getView().findViewById(R.id.imageCarType)).setImageResource(carClass.getCarResId());

        // set passenger and bag values
        setText(R.id.textPassengers, String.format(SheTaxiApp.getContext().getString(R.string.passengers_count), carClass.getMaxPassengers()));
        setText(R.id.textBags, String.format(SheTaxiApp.getContext().getString(R.string.bags_count), carClass.getMaxBags()));

        retrievePricing();
        // Pricing and card lookup run side by side and may answer in either order, so a driver
        // button can be tapped before any card has arrived; the any-driver handler checks fop for
        // that case.
        retrieveFop();
    }

    /**
     * Returns true only for the car-taken message, after showing it and leaving via
     * deliverFailure; callers then stop handling the reply, since the fragment is being popped.
     */
    private boolean onMessage(String message) {
        boolean callFailure = false;
        if (CAR_TAKEN_MSG.equalsIgnoreCase(message)) {
            showMessage(message);
            deliverFailure();
            callFailure = true;
        }
        return callFailure;
    }

    private void showMessage(final String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    // get price list for this pickup request
    private void retrievePricing() {
    // pull in pricing from api
    JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
	    @Override
	    public void Wsdl2CodeFinished(String methodName, Object Data) {
		// All UI work is skipped once the fragment is no longer alive, since the reply can arrive
		// after the user has left.
		if (isAlive) {
                    PriceList priceList = (PriceList) Data;
                    // Checked in order: car-taken first, then an invalid reply's message, then the
                    // prices; a valid reply with an empty list shows nothing but still hides the
                    // progress.
                    if (!onMessage(priceList.message)) {
                        if (!priceList.valid) {
                            showMessage(priceList.message);
                        } else if (priceList.priceList.size() > 0) {
                            onPriceListReceived(priceList);
                        }
                        ((OnProgressListener) getActivity()).hideProgress();
                    }
		}
	    }

	    @Override
	    public void Wsdl2CodeFinishedWithException(Exception ex) {
        	ex.printStackTrace();
		if (isAlive) {
            	// The failure callback moves to the UI thread before touching the progress view
            	// and the Toast.
            	getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
			    ((OnProgressListener) getActivity()).hideProgress();
			    showMessage("Connection error. Try again.");
			}
			});
		}
	    }
	}, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

	Credentials credentials = Config.getLoggedInCredentials(getActivity());
	Job job = new Job();

    	// Prices are asked for the current local time as HH:mm and MM/dd/yyyy strings; requestCar
    	// formats the booking the same way.
    	Calendar calendar = Calendar.getInstance();
    	SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    	job.pickUpTime = sdf.format(calendar.getTime());
    	sdf = new SimpleDateFormat("MM/dd/yyyy");
    	job.pickUpDate = sdf.format(calendar.getTime());
    	job.addrPu = getAddrPu();
    	job.addrDo = getAddrDo();

    	// One passenger and forNow false are sent for pricing, the same values requestCar books
    	// with.
    	job.passengerQty = 1;
    	job.forNow = false;

    	// An exception thrown while starting the call is only printed, so the progress shown by
    	// initView stays up in that case.
    	try {
            webService.getPricingAsync(credentials, job);
    	}
    	catch (Exception e) {
            e.printStackTrace();
    	}
    }

    /**
     * Combines two arguments: the serialized Address supplies the street fields and the LatLng
     * supplies the coordinates, both marked as specified.
     */
    private Addr getAddrPu() {
        Address addr = (Address) getArguments().getSerializable("pickUpLocationStr");
        LatLng pickUpLocation = getArguments().getParcelable("pickUpLocation");
        Addr addrPu = new Addr();
        addrPu.latitudeSpecified = true;
        addrPu.latitude = pickUpLocation.latitude;
        addrPu.longitudeSpecified = true;
        addrPu.longitude = pickUpLocation.longitude;
        addrPu.countryCode = "1";
        addrPu.cityName = addr.getCityName();
        addrPu.streetNumber = addr.getStreetNumber();
        addrPu.postalCode = addr.getPostalCode();
        addrPu.cityName = addr.getCityName();
        addrPu.stateCode = addr.getStateCode();
        addrPu.streetName = addr.getStreetName();
        return addrPu;
    }

    /**
     * Same mapping as getAddrPu, reading the drop-off keys instead.
     */
    private Addr getAddrDo() {
        Address addr =  (Address) getArguments().getSerializable("dropOffLocationStr");
        LatLng dropOffLocation = getArguments().getParcelable("dropOffLocation");
        Addr addrDo = new Addr();
        addrDo.latitudeSpecified = true;
        addrDo.latitude = dropOffLocation.latitude;
        addrDo.longitudeSpecified = true;
        addrDo.longitude = dropOffLocation.longitude;
        addrDo.countryCode = "1";
        addrDo.cityName = addr.getCityName();
        addrDo.streetNumber = addr.getStreetNumber();
        addrDo.postalCode = addr.getPostalCode();
        addrDo.cityName = addr.getCityName();
        addrDo.stateCode = addr.getStateCode();
        addrDo.streetName = addr.getStreetName();
        return addrDo;
    }

    private void retrieveFop() {
	// get customers cards if any exists
	JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
		    if (isAlive) {
                // A failed card lookup leaves the card section as it was and says so.
                onFopReceived((CustomerFop) Data);
		    }
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
                if (isAlive) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("Connection error. Try again.");
                        }
                    });
                }
		}
	    }, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

	Credentials credentials = Config.getLoggedInCredentials(getActivity());
	// Unlike pricing, a failure to start this call is shown to the user while the fragment is
	// alive.
	try {
	    webService.customerFopListAsync(credentials);
	}
	catch (Exception e) {
	    e.printStackTrace();
	    if (isAlive) {
            showMessage("Connection error. Try again.");
	    }
	}
    }

    /**
     * A null or empty list shows the add-card prompt; otherwise only the first card is used, and
     * later cards in the list are not shown.
     */
    private void onFopReceived(CustomerFop custFop) {
    // add card details if available, or set layout to prompt to add card details
    if (custFop.fopList == null || custFop.fopList.size() <= 0) {
        // set layout to prompt for new card entry
        getView().findViewById(R.id.layoutEnterCardDetails).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.layoutEnterCardDetails).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The editor opens with no arguments because there is no card to edit; a card
                    // sent back with the fop-updated action is picked up in onNewData.
                    Fragment fragment = EditCardDetailsFragment.newInstance();
                    Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
                }
            });
    } else {
        getView().findViewById(R.id.layoutCardDetails).setBackgroundResource(R.drawable.cc_bg);

        fop = custFop.fopList.get(0); // get the first card.
        populateFop();

        // we already have a card, show card details and driver layout
        getView().findViewById(R.id.layoutCardDetails).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.textEnterCardDetails).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.layoutDriver).setVisibility(View.VISIBLE);
    }
}

    /**
     * Maps the card type code to a logo; any other code, null included, leaves the image as it
     * was.
     */
    private void setCreditCardImage(final String cardType) {
	// update card logo depending on card type
	if ("VI".equals(cardType)) {
	    ((ImageView) getView().findViewById(R.id.imageCardType)).setImageResource(R.drawable.visa);
        } else if ("MC".equals(cardType)) {
	    ((ImageView) getView().findViewById(R.id.imageCardType)).setImageResource(R.drawable.mastercard);
        } else if ("DI".equals(cardType)) {
	    ((ImageView) getView().findViewById(R.id.imageCardType)).setImageResource(R.drawable.discover);
        } else if ("AE".equals(cardType)) {
	    ((ImageView) getView().findViewById(R.id.imageCardType)).setImageResource(R.drawable.amex);
        }
    }

    /**
     * Needs fop to be non-null; because it runs both after the card lookup and from onNewData, it
     * sets every visibility again and hides any add-card prompt an empty list showed earlier.
     */
    private void populateFop() {
	// fill in text fields with values from the fop entry
        getView().findViewById(R.id.layoutCardDetails).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.textEnterCardDetails).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.layoutDriver).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.layoutEnterCardDetails).setVisibility(View.GONE);

	// get card details
	setText(R.id.textCardHolder, fop.cardHolder);
	setText(R.id.textCardExp, "exp. " + fop.cardExp);
	setCardNumber(fop.cardNumber);
	setCreditCardImage(fop.cardType);

	// prompt for card details again if user clicks on card
	getView().findViewById(R.id.layoutCardDetails).setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		    Fragment fragment = EditCardDetailsFragment.newInstance();
		    // send fop to edit view
		    Bundle bundle = new Bundle();
		    bundle.putSerializable("fop", fop);
		    fragment.setArguments(bundle);
		    Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
		}
	    });
    }

    /**
     * The number needs at least four characters, or substring throws; for example,
     * "4111111111111111" has length 16, and substring(12) gives "1111", shown after three masked
     * groups.
     */
    private void setCardNumber(final String cardNumber) {
	// get last 4 digits of card number
	int size = cardNumber.length();
	String lastDigits = cardNumber.substring(size - 4);
        setText(R.id.textCardNumber, "- - - -  - - - -  - - - -  " + lastDigits);
    }

    @Override
    public void onNewData(Bundle data) {
        // Only the fop-updated action is handled: the new card replaces fop and the card section
        // is redrawn from it.
        if ("notify.fop.updated.action".equals(data.getString("action.extra"))) {
            fop = (Fop) data.getSerializable("fop");
            populateFop();
        }
    }

    // called when prices are retrieved
    private void onPriceListReceived(final PriceList priceList) {
    	// Uses the price of the car class chosen on the map, which is the class booked; if it is
    	// not in the list, the first price is used.
    	Price priceResult;
    	priceResult = priceList.priceList.get(0);
    	// The whole list is scanned, so when several entries share the class the last one wins;
    	// with entries for classes X, Y, Y and carClassId Y, the third entry is used.
    	for (Price price : priceList.priceList) {
            if (getArguments().getString("carClassId").equals(price.carClassIDField))
                priceResult = price;
    	}
    	// Copied into a final local so the click listeners and the dialog can capture it.
    	final Price finalPriceResult = priceResult;

        // The female-driver button gets a click handler only when this price offers a female
        // driver; otherwise only its background changes.
        if (priceResult.driverGenderAvailableFemale) {
            getView().findViewById(R.id.layoutFemaleDriver).setClickable(true);
            getView().findViewById(R.id.layoutFemaleDriver).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					    // ask user if they are female
					    showFemaleAskDialog(finalPriceResult);
					}
                    });
            AnalyticHelper.getPricingEventFemaleDriver();
        } else {
            // no female driver available
            getView().findViewById(R.id.layoutFemaleDriver).setBackgroundResource(R.drawable.bg_woman_driver_no);
            AnalyticHelper.getPricingEventNoFemaleDriver();
        }
        getView().findViewById(R.id.layoutAnyDriver).setClickable(true);

        // set price
        DecimalFormat df = new DecimalFormat("#.00");
        // "#.00" always prints two decimals and drops a zero integer part: 12.5 gives "$12.50" and
        // 0.5 gives "$.50".
        setText(R.id.textFare, "$" + df.format(priceResult.fare));

        // set toll
        toll = priceResult.tolls;

        // any driver
        getView().findViewById(R.id.layoutAnyDriver).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // Booking needs a card, because requestCar copies every billing field from fop.
			    if (fop != null) {
                    ((OnProgressListener) getActivity()).showProgress();
                    requestCar(finalPriceResult, "A");
			    } else {
                    Toast.makeText(getActivity(),"Please, add you credit card details", Toast.LENGTH_LONG).show();
                }
			}
		});
    }

    /**
     * Only Yes books, with gender code F; No just closes the dialog.
     */
    private void showFemaleAskDialog(final Price finalPriceResult) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you a women or is there a female travelling with you?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        requestCar(finalPriceResult, "F");
                    }
                })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
            AlertDialog dialog = builder.create();
            dialog.show();
    }

    /**
     * Builds a Job from the current time, both addresses, the given driver gender code (A from the
     * any-driver button, F from the dialog) and the card in fop, then hands it to saveJob.
     */
    private void requestCar(final Price price, final String gender) {
    	// post job to server
    	((OnProgressListener) getActivity()).showProgress();

    	// build job details to send
    	Job job = new Job();

    	Calendar calendar = Calendar.getInstance();
    	SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    	job.pickUpTime = sdf.format(calendar.getTime());
    	sdf = new SimpleDateFormat("MM/dd/yyyy");
    	job.pickUpDate = sdf.format(calendar.getTime());
    	job.addrPu = getAddrPu();
    	job.addrDo = getAddrDo();

    	job.passengerQty = 1;
    	job.forNow = false;
        // Overwritten below by the carClassId argument, so the argument is what gets sent,
        // whatever class the price entry holds.
        job.carClassIDField = price.carClassIDField;
    	job.requestedDriverGender = gender; // get gender
    	job.autoCharge = false;
    	job.billingAddr = fop.billingAddr;
    	job.billingCity = fop.billingCity;
    	job.billingState = fop.billingState;
    	job.billingZip = fop.billingZip;
    	job.cardCvvCode = fop.cardCvvCode;
    	job.cardExp = fop.cardExp;
    	job.cardHolder = fop.cardHolder;
    	job.cardNumber = fop.cardNumber;
    	job.cardSeq = fop.cardSeq;
    	job.cardType = fop.cardType;
    	job.prepayType = fop.prepayType;

        job.carClassIDField = getArguments().getString("carClassId");
        saveJob(job);
    }

    /**
     * Each call creates its own web service client; onJobMessage calls this again with the
     * server's reply, so still-working answers keep resubmitting until another reply comes back.
     */
    private void saveJob(Job job) {
        JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
                @Override
                public void Wsdl2CodeFinished(String s, Object o) {
                    if (isAlive) {
                        // onJobReceived already hides the progress itself; it is hidden again here
                        // after it returns.
                        onJobReceived((Job)o);
                        ((OnProgressListener) getActivity()).hideProgress();
                    }
                }


                @Override
                public void Wsdl2CodeFinishedWithException(Exception e) {
                    e.printStackTrace();
                    if (isAlive) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("Connection error. Try again.");
                                ((OnProgressListener) getActivity()).hideProgress();
                            }
                        });
                    }
                }
            }, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

        Credentials credentials = Config.getLoggedInCredentials(getActivity());
        try {
            webService.saveJobAsync(credentials, job);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // called when the saved job comes back
    private void onJobReceived(Job job) {
        // A still-working reply is resubmitted before the valid check, so only a later reply
        // reaches the confirm or error branch; a car-taken reply goes back to the map.
        if (!onJobMessage(job) && !onMessage(job.message)) {
            // A valid job delivers the confirmed result, with its id and the stored toll, to
            // PickupRequestFragment and pops this screen.
            if (job.valid) {
                Bundle bundle = new Bundle();
                bundle.putString("tag.extra", PickupRequestFragment.class.getName());
                bundle.putInt("jobId", job.jobID);
                bundle.putDouble("toll",toll);
                bundle.putString("action.extra", RIDE_CONFIRMED_ACTION);
                Navigation.deliverResult(getActivity(), bundle);
                getActivity().getFragmentManager().popBackStack();
            } else {
                // Job did not come back as valid.  Notify user
                Toast.makeText(getActivity(),job.message, Toast.LENGTH_LONG).show();
            }
        }
        ((OnProgressListener) getActivity()).hideProgress();
    }

    /**
     * Resubmits the reply job itself, not the one first built, so whatever the server put into it
     * is what gets sent again.
     */
    private boolean onJobMessage(Job job) {
        // Check for message about still working and resubmit the job
        boolean called = false;
        if (STILL_WORKING_MSG.equalsIgnoreCase(job.message)) {
            saveJob(job);
            called = true;
        }
        return called;
    }


    /**
     * Delivers the failed result to PickupRequestFragment and pops this screen; callers must not
     * touch the view afterwards.
     */
    private void deliverFailure() {
        Bundle bundle = new Bundle();
            bundle.putString("tag.extra", PickupRequestFragment.class.getName());
            bundle.putString("action.extra", RIDE_FAILED_ACTION);
            Navigation.deliverResult(getActivity(), bundle);
            getActivity().getFragmentManager().popBackStack();
        }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // remove all action menus
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes every item already in the menu while this screen is shown.
        menu.clear();
    }
}
