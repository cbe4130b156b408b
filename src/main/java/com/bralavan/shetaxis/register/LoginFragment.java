/*
 * Signs an existing customer in. The login button checks both fields, hides the keyboard and sends
 * a login request built from the base credentials plus the typed login and password. The reply
 * arrives later. It either stores the user and routes navigation, or shows the service's message
 * in the error label. Both callbacks show nothing when isAlive is false.
 */
package com.bralavan.shetaxis.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bralavan.shetaxis.util.validation.Validator;

public class LoginFragment extends BaseFragment {

    /**
     * Result action delivered with tag.extra when the screen was opened with action.extra;
     * SignUpFragment sends this same constant.
     */
    public static final String NOTIFY_SUCCESS_LOGIN_ACTION = "notify.success.login.action";

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getView().findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both fields pass validation, and the keyboard is hidden
                // before the request starts.
                if (isFormValid()) {
                    hideKeyboard();
                    customerLogin();
                }
            }
        });
    }

    private void customerLogin() {
        // Hides any earlier error before a new attempt, so a message shown later belongs to this
        // request.
        getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);
        JobsWebServImpl webService =  new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data) {
                // Replies arriving while isAlive is false are dropped, so no view or stored user
                // is touched then.
                if (isAlive) {
                    Customer customer = (Customer) Data;
                    // Success is judged only by loginId and password both being non-null; any
                    // other reply shows customer.message.
                    if (customer.loginId != null && customer.password != null)
                        onLoginSuccess(customer);
                    else
                        onLoginFail(customer);
                }
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                // The stack trace is printed even when isAlive is false; only the fixed connection
                // message depends on it.
                ex.printStackTrace();
                if (isAlive)
                    showErrorMessage("Connection error. Try again.");
            }
        }, "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");
        // Starts from the base credentials and overwrites only the customer login and password
        // with the typed text.
        Credentials credentials = Config.getBaseCredentials(getActivity());
        credentials.custLoginId = ((EditText) getView().findViewById(R.id.editEmail)).getText().toString();
        credentials.custPassword = ((EditText) getView().findViewById(R.id.editPass)).getText().toString();
        // An exception while starting the call is only printed, so the error label stays hidden in
        // that case.
        try {
            webService.customerLoginAsync(credentials);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isFormValid() {
        Validator validator = new Validator();
        // The && short-circuits, so the password is checked only after the login field passes.
        return validator.validateLength((EditText) getView().findViewById(R.id.editEmail), getActivity().getString(R.string.login))
                && validator.validateLength((EditText) getView().findViewById(R.id.editPass), getActivity().getString(R.string.password));
    }

    private void onLoginSuccess(Customer customer) {
        UserController.saveOrUpdate(new User(customer));
        // Without arguments or an action.extra key, the back stack is cleared and the drawer reset
        // to item 0. Otherwise the caller is notified and the drawer refreshed without choosing an
        // item. Example: arguments holding action.extra and tag.extra=T produce a result carrying
        // NOTIFY_SUCCESS_LOGIN_ACTION and tag T.
        if (getArguments() == null || !getArguments().containsKey("action.extra")) {
            notifyDrawer();
        }
        else {
            notifyCallback();
            notifyDrawerWithoutChangeItem();
        }
        AnalyticHelper.completeCustomerLogin();
    }

    /**
     * Clears the back stack first, then asks the drawer to select position 0.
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
     * Same drawer request as notifyDrawer but with no position and no back-stack clearing, so the
     * current item is kept.
     */
    private void notifyDrawerWithoutChangeItem() {
        Bundle args = new Bundle();
        args.putString("action.navigate.drawer", "");
        args.putInt("id.extra", R.id.navigation_drawer);
        Navigation.deliverResult(getActivity(), args);
    }

    /**
     * Pops two back-stack entries before delivering the result. It is called only from the branch
     * where getArguments() is non-null, which the tag lookup needs.
     */
    private void notifyCallback () {
        Bundle args = new Bundle();
        args.putString("action.extra", NOTIFY_SUCCESS_LOGIN_ACTION);
        args.putString("tag.extra", getArguments().getString("tag.extra"));
        getActivity().getFragmentManager().popBackStack();
        getActivity().getFragmentManager().popBackStack();
        Navigation.deliverResult(getActivity(), args);
    }

    private void onLoginFail(Customer customer) {
        showErrorMessage(customer.message);
    }

    /**
     * Posts the update to the view's queue, so it runs on the UI thread whichever thread calls
     * this.
     */
    private void showErrorMessage(final String message) {
        getView().post(new Runnable() {
            public void run() {
                TextView textError = (TextView) getView().findViewById(R.id.textError);
                textError.setText(message);
                textError.setVisibility(View.VISIBLE);
            }
        });
    }
}
