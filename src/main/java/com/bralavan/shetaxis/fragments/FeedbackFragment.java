package com.bralavan.shetaxis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.parse.Feedback;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

/**
 * Sends the entered text to Parse as a Feedback object, with the stored user's contact details
 * attached when a user exists.
 */
public class FeedbackFragment extends BaseFragment {
	public static FeedbackFragment newInstance() {
		FeedbackFragment fragment = new FeedbackFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_feedback, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		getView().findViewById(R.id.btnSubmit).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						sendFeedback();
					}
				});
	}

	private void sendFeedback() {
		// Hides the previous status message before a new attempt.
		getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);

		// The subclass is registered before initialize and before any Feedback is created. Both
		// calls run again on every submit; Parse takes one initialize per process and refuses
		// the later ones, so the first one stays in force.
		ParseObject.registerSubclass(Feedback.class);
		try {
			Parse.initialize(getActivity(), "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		} catch (IllegalStateException alreadyInitialized) {
		}

		User user = UserController.getUser();

		Feedback feedback = new Feedback();
		feedback.setStatus("1");
		feedback.setFeedback(getTextFromEdit(R.id.editText));

		// Without a stored user, only the text and the status are sent.
		if (user != null) {
			feedback.setEmail(user.getEmail());
			feedback.setPhone(user.getPhoneNumber());
			feedback.setFirstName(user.getFirstName());
			feedback.setLastName(user.getLastName());
			feedback.setAreaCode(user.getPhoneAreaCode());
		}

		feedback.saveInBackground(new SaveCallback() {
			@Override
			public void done(ParseException e) {
				// Shown once Parse has answered, while the screen is still there.
				if (isAlive)
					showMessage(e == null ? "Feedback sent" : "Connection error. Try again.");
			}
		});
	}

	private void showMessage(String message) {
		setText(R.id.textError, message);
		getView().findViewById(R.id.textError).setVisibility(View.VISIBLE);
	}
}
