/*
 * Registers a new customer and then signs them in with the returned details. The Sign Up button
 * validates the shared sign-up form and sends a register request. A reply with valid set starts a
 * second, login request using the email and password from that reply, and the sign-up analytic
 * event is sent once that login has started. A login reply with loginId and password stores the
 * user and routes navigation as LoginFragment does. A failure at either step shows
 * customer.message or a connection message, and callbacks are ignored while isAlive is false.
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
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;
import com.bralavan.shetaxis.util.validation.DefaultRule;
import com.bralavan.shetaxis.util.validation.FieldValidator;
import com.bralavan.shetaxis.util.validation.IValidator;
import com.bralavan.shetaxis.util.validation.Validator;

public class SignUpFragment extends BaseFragment {

    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnSignUp = ((Button) getView().findViewById(R.id.btnSubmit));
        // The layout is shared with SettingsFragment, so the button label is set here.
        btnSignUp.setText("Sign Up");
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFormValid()) {
                    hideKeyboard();
                    signUp();
                }
            }
        });
    }

    private void signUp() {
        // Hides the previous error before the register request.
        getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);
        JobsWebServImpl webService =  new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data) {
                if (isAlive) {
                    Customer customer = (Customer) Data;
                    // Register success is the valid flag, which starts the login step.
                    if (customer.valid)
                        onSignUpSuccess(customer);
                    else
                        onSignUpFail(customer);
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
                if (isAlive)
                    showErrorMessage("Connection error. Try again.");
            }
        }, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");
        // Base credentials only; the new customer's data travels as the second argument.
        Credentials credentials = Config.getBaseCredentials(getActivity());
        // Start failures are only printed, so nothing is shown to the user.
        try {
            webService.customerRegisterAsync(credentials, getCustomer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same ordered checks as the settings form: names, an area-code rule with 3 as both bounds,
     * phone number, email, then password, stopping at the first failure.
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

    private Customer getCustomer() {
        Customer customer = new Customer();
        customer.firstName = getTextFromEdit(R.id.editFirstName);
        customer.lastName = getTextFromEdit(R.id.editLastName);
        customer.phoneAreaCode = getTextFromEdit(R.id.editAreaCode);
        customer.phoneNumber = getTextFromEdit(R.id.editPhoneNumber);
        customer.emailAddress = getTextFromEdit(R.id.editEmail);
        customer.password = getTextFromEdit(R.id.editPass);
        // The country code is fixed at 1 for every registration.
        customer.phoneCountryCode = "1";
        return customer;
    }

    private void onSignUpSuccess(Customer customer) {
        // Logs in with the email and password from the reply, not the form. The sign-up event is
        // sent once customerLogin returns, which only starts the request, so it does not wait for
        // the login reply.
        customerLogin(customer.emailAddress, customer.password);
        AnalyticHelper.completeCustomerSignUp();
    }

    /**
     * Works like LoginFragment's login but takes the credentials as parameters. A reply without
     * loginId or password goes to onSignUpFail and shows its message.
     */
    private void customerLogin(String email, String pass) {
        getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);
        JobsWebServImpl webService =  new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data) {
                if (isAlive) {
                    Customer customer = (Customer) Data;
                    if (customer.loginId != null && customer.password != null)
                        onLoginSuccess(customer);
                    else
                        onSignUpFail(customer);
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
                if (isAlive)
                    showErrorMessage("Connection error. Try again.");
            }
        }, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");
        Credentials credentials = Config.getBaseCredentials(getActivity());
        credentials.custLoginId = email;
        credentials.custPassword = pass;
        try {
            webService.customerLoginAsync(credentials);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the user and routes exactly as LoginFragment does. Without action.extra, the back
     * stack is cleared and the drawer reset to item 0; otherwise the caller gets the tagged result
     * and the drawer is refreshed in place.
     */
    private void onLoginSuccess(Customer customer) {
        UserController.saveOrUpdate(new User(customer));
        if (getArguments() == null || !getArguments().containsKey("action.extra")) {
            notifyDrawer();
        }
        else {
            notifyCallback();
            notifyDrawerWithoutChangeItem();
        }
        AnalyticHelper.completeCustomerLogin();
    }

    private void notifyDrawer() {
        Bundle args = new Bundle();
        args.putString("action.navigate.drawer", "");
        args.putInt("id.extra", R.id.navigation_drawer);
        args.putInt("position", 0);
        Navigation.clearBackStack(getActivity());
        Navigation.deliverResult(getActivity(), args);
    }

    /**
     * Drawer request without position or back-stack clearing, so the selected item is kept.
     */
    private void notifyDrawerWithoutChangeItem() {
        Bundle args = new Bundle();
        args.putString("action.navigate.drawer", "");
        args.putInt("id.extra", R.id.navigation_drawer);
        Navigation.deliverResult(getActivity(), args);
    }

    /**
     * Pops two entries and uses LoginFragment's action constant, so the caller handles it like a
     * login. It needs arguments, which onLoginSuccess checks first.
     */
    private void notifyCallback () {
        Bundle args = new Bundle();
        args.putString("action.extra", LoginFragment.NOTIFY_SUCCESS_LOGIN_ACTION);
        args.putString("tag.extra", getArguments().getString("tag.extra"));
        getActivity().getFragmentManager().popBackStack();
        getActivity().getFragmentManager().popBackStack();
        Navigation.deliverResult(getActivity(), args);
    }

    private void onSignUpFail(Customer customer) {
        showErrorMessage(customer.message);
    }

    /**
     * Routes the update through runOnUiThread, so the label changes on the UI thread whichever
     * thread calls this.
     */
    private void showErrorMessage(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                TextView textError = (TextView) getView().findViewById(R.id.textError);
                textError.setText(message);
                textError.setVisibility(View.VISIBLE);
            }
        });
    }
}
