/*
 * Lets a stored customer edit their profile on the sign-up layout, with the button relabelled
 * Save. The form is filled from the locally stored user, validated, and sent as an update request
 * with the base credentials. A reply with valid set replaces the stored user, keeping the old
 * loginId, then routes navigation. Any other reply, or a connection failure, shows a message in
 * the error label. Callbacks are ignored while isAlive is false.
 */
package com.bralavan.shetaxis.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.WsdlEventsAdapter;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.Customer;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;
import com.bralavan.shetaxis.navigation.Navigation;
import com.bralavan.shetaxis.util.validation.DefaultRule;
import com.bralavan.shetaxis.util.validation.FieldValidator;
import com.bralavan.shetaxis.util.validation.IValidator;
import com.bralavan.shetaxis.util.validation.Validator;

public class SettingsFragment extends BaseFragment {

    /**
     * Same string as LoginFragment's constant, so a receiver cannot tell a saved profile from a
     * login by this action alone.
     */
    public static final String NOTIFY_SUCCESS_LOGIN_ACTION = "notify.success.login.action";

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the sign-up layout, so the field ids are the same as SignUpFragment's.
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnSave = ((Button) getView().findViewById(R.id.btnSubmit));
        btnSave.setText("Save");
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFormValid()) {
                    hideKeyboard();
                    updateCustomer();
                }
            }
        });
        // Filled after the listener is set, once the inflated view is available.
        populate();
    }

    /**
     * Copies five stored fields into the form and needs a stored user. The password field is left
     * empty, and isFormValid requires it, so each save needs the password typed again.
     */
    private void populate() {
        User user = UserController.getUser();
        setTextToEdit(R.id.editFirstName, user.getFirstName());
        setTextToEdit(R.id.editLastName, user.getLastName());
        setTextToEdit(R.id.editAreaCode, user.getPhoneAreaCode());
        setTextToEdit(R.id.editPhoneNumber, user.getPhoneNumber());
        setTextToEdit(R.id.editEmail, user.getEmail());
    }

    private void updateCustomer() {
        getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);
        JobsWebServImpl webService =  new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data) {
                if (isAlive) {
                    Customer customer = (Customer) Data;
                    // Unlike login, success here is the valid flag on the reply; otherwise
                    // customer.message is shown.
                    if (customer.valid)
                        onUpdateSuccess(customer);
                    else
                        onUpdateFail(customer);
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
                if (isAlive)
                    showErrorMessage("Connection error. Try again.");
            }
        }, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");
        // No customer login or password is set on these credentials; the edited data goes in the
        // second argument.
        Credentials credentials = Config.getBaseCredentials(getActivity());
        // A failure to start the call is only printed, leaving the error label hidden.
        try {
            webService.customerUpdateAsync(credentials, getCustomer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks first name, last name, area code, phone number, email and password in that order,
     * stopping at the first failure. The area code uses a FieldValidator holding a DefaultRule
     * with 3 as both bounds. The other fields go through the shared Validator.
     */
    private boolean isFormValid() {
        Validator validator = new Validator();
        if (validator.validateLength((EditText) getView().findViewById(R.id.editFirstName), getActivity().getString(R.string.name))
                && validator.validateLength((EditText) getView().findViewById(R.id.editLastName), getActivity().getString(R.string.last_name))) {
            IValidator validatorAreaCode = new FieldValidator((EditText) getView().findViewById(R.id.editAreaCode));
            validatorAreaCode.addRule(new DefaultRule(getActivity().getString(R.string.phone_area_code), 3, 3));
            if (validatorAreaCode.validate()
                    && validator.validateLength((EditText) getView().findViewById(R.id.editPhoneNumber), getActivity().getString(R.string.phone_number))
                    && validator.validateEmail((EditText) getView().findViewById(R.id.editEmail))
                    && validator.validateLength((EditText) getView().findViewById(R.id.editPass), getActivity().getString(R.string.password)))
                return true;
        }
        return false;
    }

    /**
     * Builds the request body from the current form text; loginId is not set here.
     */
    private Customer getCustomer() {
        Customer customer = new Customer();
        customer.firstName = getTextFromEdit(R.id.editFirstName);
        customer.lastName = getTextFromEdit(R.id.editLastName);
        customer.phoneAreaCode = getTextFromEdit(R.id.editAreaCode);
        customer.phoneNumber = getTextFromEdit(R.id.editPhoneNumber);
        customer.emailAddress = getTextFromEdit(R.id.editEmail);
        customer.password = getTextFromEdit(R.id.editPass);
        // The country code is fixed at 1; no field supplies it.
        customer.phoneCountryCode = "1";
        return customer;
    }

    private void onUpdateSuccess(Customer customer) {
        // The reply's loginId is taken from the stored user. It must be read before clearUsers
        // removes that record, after which the updated user is saved in its place.
        customer.loginId = UserController.getUser().getLoginId();
        UserController.clearUsers();
        UserController.saveOrUpdate(new User(customer));
        // Without action.extra, the back stack is cleared and the drawer reset to item 0. With it,
        // only the tagged result is sent, with no drawer refresh as the login screens send.
        if (getArguments() == null || !getArguments().containsKey("action.extra")) {
            notifyDrawer();
        }
        else {
            notifyCallback();
        }
    }

    /**
     * Clears the back stack, then asks the drawer to select position 0.
     */
    private void notifyDrawer() {
        Bundle args = new Bundle();
        args.putString("action.navigate.drawer", "");
        args.putInt("id.extra", R.id.navigation_drawer);
        args.putInt("position", 0);
        Navigation.clearBackStack(getActivity());
        Navigation.deliverResult(getActivity(), args);
    }

    /**
     * Pops one back-stack entry, where the login screens pop two, then delivers the tagged result.
     * Needs arguments, which onUpdateSuccess checks before calling this.
     */
    private void notifyCallback () {
        Bundle args = new Bundle();
        args.putString("action.extra", NOTIFY_SUCCESS_LOGIN_ACTION);
        args.putString("tag.extra", getArguments().getString("tag.extra"));
        getActivity().getFragmentManager().popBackStack();
        Navigation.deliverResult(getActivity(), args);
    }

    private void onUpdateFail(Customer customer) {
        showErrorMessage(customer.message);
    }

    /**
     * Sets the label text and shows it in place, without posting through the view queue.
     */
    private void showErrorMessage(String message) {
        TextView textError = (TextView) getView().findViewById(R.id.textError);
        textError.setText(message);
        textError.setVisibility(View.VISIBLE);
    }
}
