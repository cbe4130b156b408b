/*
 * Shows the trip fare, lets the rider pick a tip percentage or type a tip and toll, keeps a
 * running total, and submits the extra charge for the job. initView reads fare, jobId, tipOptions
 * and toll from the arguments. Radio buttons fill the tip field, and text watchers on the tip and
 * toll fields recompute the total. On submit, extraCharge re-parses both fields and sends them. A
 * valid response leads to onChargeCompleted, which swaps this screen for the thank-you screen and
 * clears the stored job.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.SheTaxiApp;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.WsdlEventsAdapter;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.JobExtraCharge;
import com.bralavan.shetaxis.api.entities.TipOption;
import com.bralavan.shetaxis.api.entities.VectorTipOption;
import com.bralavan.shetaxis.model.JobStore;
import com.bralavan.shetaxis.navigation.NavType;
import com.bralavan.shetaxis.navigation.Navigation;
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TipOptionsFragment extends BaseFragment {
    private double fare;
    /**
     * Tip percentages passed in as the "tipOptions" argument, one radio button each.
     */
    private VectorTipOption tipOptions;
    private int jobId;

    public static Fragment newInstance(){
        return new TipOptionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tip_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        initView();
    }

    private void initView(){
        // The arguments must be set. A missing "fare" or "toll" reads as 0.
        this.fare = getArguments().getDouble("fare");
        this.jobId = getArguments().getInt("jobId");
        this.tipOptions = (VectorTipOption) getArguments().getSerializable("tipOptions");
        RadioGroup rg = (RadioGroup) getView().findViewById(R.id.radioGroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton btn = (RadioButton) radioGroup.findViewById(id);
                TipOption tipOption = (TipOption) btn.getTag();
                // Tip equals fare times percent over 100. For example, a fare of 20 with a 15
                // percent option writes "3.00" into the tip field.
                setText(R.id.editTip, getFormattedValue(fare * (tipOption.tipPct / 100)));
            }
        });

        if (tipOptions != null) {
            for (int i = 0; i < tipOptions.size(); i++) {
                TipOption tip = tipOptions.get(i);
                RadioButton rb = getTipOption(tip);
                rg.addView(rb);
                if (i == 0) {
                    // Checking the first option fires the listener above, so the tip field is
                    // pre-filled. That happens before the text watchers are attached, so it does
                    // not recompute the total on its own.
                    rg.check(rb.getId());
                }
            }
        }

        ((EditText)getView().findViewById(R.id.editTip)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes on every edit, so typed amounts and radio choices both update the
                // total.
                calculateTotal();
            }
        });

        ((EditText)getView().findViewById(R.id.editToll)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateTotal();
            }
        });

        double toll = getArguments().getDouble("toll");
        setText(R.id.editToll, getFormattedValue(toll));
        setText(R.id.textFare, "$" + getFormattedValue(fare));
        // Runs once with the fare, pre-filled tip and toll all in place, so the total is correct
        // even before any edit.
        calculateTotal();

        getView().findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extraCharge();
            }
        });
    }

    private RadioButton getTipOption(TipOption tip){
        RadioButton btn = new RadioButton(getActivity());
        // The percentage, truncated to an int, serves as the view id and the label. The TipOption
        // itself rides in the tag for the change listener.
        btn.setId((int)tip.tipPct);
        btn.setText((int)tip.tipPct + "%");
        btn.setTag(tip);
        return btn;
    }

    private String getFormattedValue(double value){
        // "#.00" always gives two decimals and no leading zero below one: 0.5 becomes ".50", and
        // 3.75 stays "3.75". The point is kept on every device, so the fields parse back.
        DecimalFormat dec = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return dec.format(value);
    }

    private void calculateTotal(){
        double tip = 0;
        double toll = 0;
        // An empty or unparseable field counts as 0. For example, a fare of 20, a tip of "3.00"
        // and an empty toll show "$23.00".
        final String tipStr = getTextFromEdit(R.id.editTip);
        final String tollStr = getTextFromEdit(R.id.editToll);
        if (!TextUtils.isEmpty(tipStr)){
            try {
                tip = Double.parseDouble(tipStr);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(tollStr)){
            try {
                toll = Double.parseDouble(tollStr);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        double total = fare + tip + toll;
        setText(R.id.textTotal, "$" + getFormattedValue(total));
    }

    private void extraCharge(){
        JobsWebServImpl webService =new JobsWebServImpl(new WsdlEventsAdapter(){
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data){
                JobExtraCharge jobExtraCharge = (JobExtraCharge) Data;
                if (jobExtraCharge.valid){
                    onChargeCompleted();
                } else {
                    Toast.makeText(getActivity(), jobExtraCharge.message, Toast.LENGTH_LONG).show();
                }
                // Logged after both the valid and the invalid result.
                Log.e(getClass().getName(), methodName + " : fare " + fare);
            }
            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex){
                ex.printStackTrace();
                if (isAlive) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Connection error. Try again.", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }, "https://api.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

        // Uses the base credentials from the application context rather than the logged-in user's.
        Credentials credentials = Config.getBaseCredentials(SheTaxiApp.getContext());

        JobExtraCharge extraCharge = new JobExtraCharge();
        extraCharge.jobID = jobId;
        // Sends the original fare plus separate tip and toll amounts. They are parsed with the
        // same empty-or-invalid-means-0 rule as calculateTotal, so the charge matches the total
        // shown.
        extraCharge.charge = true;
        extraCharge.fare = fare;
        double tip = 0;
        double toll = 0;
        final String tipStr = getTextFromEdit(R.id.editTip);
        final String tollStr = getTextFromEdit(R.id.editToll);
        if (!TextUtils.isEmpty(tipStr)){
            try {
                tip = Double.parseDouble(tipStr);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(tollStr)){
            try {
                toll = Double.parseDouble(tollStr);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        extraCharge.tipOtherAmt = tip;
        extraCharge.tollAmt = toll;

        try {
            webService.extraChargeAsync(credentials, extraCharge);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChargeCompleted(){
        // Pops this screen before adding the thank-you screen, then logs the event and clears the
        // stored job.
        getActivity().getFragmentManager().popBackStack();
        Fragment fragment = ThankYouFragment.newInstance();
        Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
        AnalyticHelper.tripAccepted();
        new JobStore(getActivity()).clear();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already put into the shared menu, so this screen shows no options.
        menu.clear();
    }
}
