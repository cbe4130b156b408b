/*
 * Lets the user enter, edit or remove a saved payment card and sends the changes to the jobs web
 * service. An optional "fop" argument pre-fills the form and the card type spinner, and cardType
 * is the shared state that the spinner listener, isFormValid and getFop all read or write. Save
 * runs isFormValid, then getFop builds the request, and an asynchronous callback either reports
 * the updated card back through Navigation or shows the server's error text. Removing a card uses
 * the same argument's card sequence and, once the call finishes, pops two back-stack entries.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.NothingSelectedSpinnerAdapter;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.WsdlEventsAdapter;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.CustomerFop;
import com.bralavan.shetaxis.api.entities.Fop;
import com.bralavan.shetaxis.navigation.Navigation;
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;
import com.bralavan.shetaxis.util.validation.Validator;

public class EditCardDetailsFragment extends BaseFragment{
    /**
     * Sent as "action.extra" in the result bundle so the receiving screen can tell that a card was
     * updated.
     */
    public static final String NOTIFY_FOP_UPDATED_ACTION = "notify.fop.updated.action";
    /**
     * Two-letter card code ("VI", "MC", "DI" or "AE"). It stays null until a card is pre-loaded or
     * picked, and isFormValid refuses to save while it is null.
     */
    private String cardType;

    public static EditCardDetailsFragment newInstance(){
        EditCardDetailsFragment fragment = new EditCardDetailsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the remove-card action appears.
        setHasOptionsMenu(true);
        Button btnSave = (Button) getView().findViewById(R.id.btnSubmit);
        btnSave.setText("Save Card");
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and calls the service only after every checked field passes,
                // so a failed check leaves the keyboard open for corrections.
                if (isFormValid()) {
                    hideKeyboard();
                    save();
                }
            }
        });
        // Runs after the button is wired, because populate looks views up through getView(), which
        // is only non-null once the view exists.
        populate();
    }

    /**
     * Fills the form from the optional "fop" argument and sets up the card type spinner. Without
     * an argument the fields stay empty and cardType stays null.
     */
    private void populate(){
        Fop fop = null;
        if (getArguments() != null) {
            fop = (Fop) getArguments().getSerializable("fop");
        }
        if (fop != null) {
            setTextToEdit(R.id.editCardNumber, fop.cardNumber);
            setTextToEdit(R.id.editExpDate, fop.cardExp);
            setTextToEdit(R.id.editCardCVV, fop.cardCvvCode);
            setTextToEdit(R.id.editCardHolder, fop.cardHolder);
            setTextToEdit(R.id.editCardHolderAddress, fop.billingAddr);
            setTextToEdit(R.id.editCardHolderCity, fop.billingCity);
            setTextToEdit(R.id.editState, fop.billingState);
            setTextToEdit(R.id.editZip, fop.billingZip);
            cardType = fop.cardType;
        }

        final Spinner spinner = (Spinner) getView().findViewById(R.id.spinnerCardType);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.cards, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setPrompt("Select card type");
        // The wrapper shows a "nothing selected" row at position 0 until the user picks a card.
        spinner.setAdapter(new NothingSelectedSpinnerAdapter(adapter,
                R.layout.contact_spinner_row_nothing_selected, getActivity()));

        // Position 0 is the "nothing selected" row, so card types start at 1
        if (cardType != null){
            // These positions must match the order of entries in R.array.cards. For example, a
            // stored "MC" selects position 2, which is the second real entry after the placeholder
            // row.
            if ("VI".equals(cardType)){
                spinner.setSelection(1);
            } else if ("MC".equals(cardType)){
                spinner.setSelection(2);
            } else if ("DI".equals(cardType)){
                spinner.setSelection(3);
            } else if ("AE".equals(cardType)){
                spinner.setSelection(4);
            }
        }

        spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the shown name back to its code, ignoring case. Any other name, including a
                // null item, leaves cardType as it was.
                String cardName = (String) spinner.getSelectedItem();
                if ("Visa".equalsIgnoreCase(cardName)) {
                    cardType = "VI";
                } else if ("Mastercard".equalsIgnoreCase(cardName)) {
                    cardType = "MC";
                } else if ("Discover".equalsIgnoreCase(cardName)) {
                    cardType = "DI";
                } else if ("American Express".equalsIgnoreCase(cardName)) {
                    cardType = "AE";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.edit_card, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_remove_card:
                removeCard();
                break;

            default:
                break;
        }

        // The event is still passed to super after removeCard runs, so the removal does not
        // consume it.
        return super.onOptionsItemSelected(item);
    }

    private void save(){
        // Clears any error left from an earlier failed attempt before the new request starts.
        getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);

        JobsWebServImpl webService =new JobsWebServImpl(new WsdlEventsAdapter(){
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data){
                // A valid result carries the updated card list. An invalid one carries a message
                // for the error line.
                CustomerFop fop = (CustomerFop) Data;
                if (fop.valid){
                    onSaveSuccess(fop);
                } else {
                    onSaveFailed(fop);
                }
            }
            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex){
                ex.printStackTrace();
                if (isAlive){
                    showMessage("Connection error. Try again.");
                }
            }
        }, "https://api.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

        Credentials credentials = Config.getLoggedInCredentials(getActivity());

        try {
            // Exceptions thrown while starting the call are only printed. The user sees nothing
            // unless the asynchronous callback reports an error.
            webService.customerFopUpdateAsync(credentials, getFop());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeCard(){
        getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);

        JobsWebServImpl webService =new JobsWebServImpl(new WsdlEventsAdapter(){
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data){
                // Pops two back-stack entries once the delete call finishes, whatever data it
                // returns.
                getActivity().getFragmentManager().popBackStack();
                getActivity().getFragmentManager().popBackStack();
            }
            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex){
                ex.printStackTrace();
                if (isAlive){
                    showMessage("Connection error. Try again.");
                }
            }
        }, "https://api.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

        Credentials credentials = Config.getLoggedInCredentials(getActivity());

        try {
            // Deletes the card that was passed in; without one, sequence 1, the one getFop gives a
            // new card.
            webService.customerFopDeleteAsync(credentials, getFop().cardSeq, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The && chain stops at the first failing field, so only one field is flagged at a time.
     * Expiration date, state and zip pass extra length limits to Validator, and the CVV field is
     * not checked. The card-type toast appears only when every text field has passed.
     */
    private boolean isFormValid(){
        Validator v = new Validator();

        if (v.validateLength((EditText) getView().findViewById(R.id.editCardNumber), "Card Number")
        && v.validateLength((EditText) getView().findViewById(R.id.editExpDate), "Expiration date", 5, 10)
        && v.validateLength((EditText) getView().findViewById(R.id.editCardHolder), "Card holder")
        && v.validateLength((EditText) getView().findViewById(R.id.editCardHolderAddress), "Address")
        && v.validateLength((EditText) getView().findViewById(R.id.editCardHolderCity), "City")
        && v.validateLength((EditText) getView().findViewById(R.id.editState), "State", 2)
        && v.validateLength((EditText) getView().findViewById(R.id.editZip), "Zip", 3)){
            if (cardType != null) {
                return true;
            } else {
                Toast.makeText(getActivity(), "Please select card type", Toast.LENGTH_LONG).show();
            }
        }

        return false;
    }

    /**
     * Builds the request card. It starts from the argument card when one was passed, so its
     * sequence and other stored fields are kept. Otherwise it starts a new card with sequence 1
     * and prepay type "DFLT". Every form field and cardType then overwrite the matching card
     * fields.
     */
    private Fop getFop(){
        Fop fop = null;
        if (getArguments() != null) {
            fop = (Fop) getArguments().getSerializable("fop");
        }
        if (fop == null){
            fop = new Fop();
            fop.cardSeqSpecified = true;
            fop.cardSeq = 1;
            fop.prepayType = "DFLT";
        }
        fop.cardType = cardType;
        fop.cardNumber = getTextFromEdit(R.id.editCardNumber);
        fop.cardExp = getTextFromEdit(R.id.editExpDate);
        fop.cardCvvCode = getTextFromEdit(R.id.editCardCVV);
        fop.cardHolder = getTextFromEdit(R.id.editCardHolder);
        fop.billingAddr = getTextFromEdit(R.id.editCardHolderAddress);
        fop.billingCity = getTextFromEdit(R.id.editCardHolderCity);
        fop.billingState = getTextFromEdit(R.id.editState);
        fop.billingZip = getTextFromEdit(R.id.editZip);
        return fop;
    }

    private void onSaveSuccess(CustomerFop fop){
        Bundle args = new Bundle();
        // The tag names ConfirmRideFragment as the screen meant to receive this result.
        args.putString("tag.extra", ConfirmRideFragment.class.toString());
        // Takes the first card of the returned list as the updated one, so a valid response must
        // carry at least one entry or get(0) throws.
        args.putSerializable("fop", fop.fopList.get(0));
        args.putString("action.extra", NOTIFY_FOP_UPDATED_ACTION);
        Navigation.deliverResult(getActivity(), args);
        // Delivers the result first, then leaves this screen, then logs the analytics event.
        getActivity().getFragmentManager().popBackStack();
        AnalyticHelper.saveCreditCard();
    }

    private void onSaveFailed(CustomerFop customer){
        TextView textError = (TextView) getView().findViewById(R.id.textError);
        textError.setText(customer.message);
        textError.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the toast through runOnUiThread so the web service exception callbacks can call it.
     */
    private void showMessage(final String message){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
