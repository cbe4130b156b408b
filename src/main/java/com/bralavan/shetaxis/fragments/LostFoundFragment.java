/*
 * Sends a lost-item report to Parse from one screen: a click on the submit button builds a
 * LostFound object from the text field and, when a user is stored, that user's contact details,
 * then saves it in the background. The status line is hidden at the start of each submit and shown
 * again with the outcome once the save callback runs, as long as the fragment is still alive.
 */
package com.bralavan.shetaxis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.parse.LostFound;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

public class LostFoundFragment extends BaseFragment {
	public static LostFoundFragment newInstance() {
		LostFoundFragment fragment = new LostFoundFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_lost_found, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		getView().findViewById(R.id.btnSubmit).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						sendLostFound();
					}
				});

		EditText editText = (EditText) getView().findViewById(R.id.editText);
		// Set at runtime, so this hint replaces whatever hint the layout gives the shared editText
		// field.
		editText.setHint("Description of your lost item");
	}

	private void sendLostFound() {
		// Hidden first so that a message from an earlier submit does not stay on screen while this
		// one is in flight.
		getView().findViewById(R.id.textError).setVisibility(View.INVISIBLE);

		// The subclass is registered before initialize and before any LostFound is created. Both
		// calls run again on every submit; Parse takes one initialize per process and refuses
		// the later ones, so the first one stays in force.
		ParseObject.registerSubclass(LostFound.class);
		try {
			Parse.initialize(getActivity(), "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		} catch (IllegalStateException alreadyInitialized) {
		}

		// May be null; the report is then sent with only its status and text, and the contact
		// fields stay unset.
		User user = UserController.getUser();

		LostFound lostFound = new LostFound();
		lostFound.setStatus("1");
		lostFound.setLostFound(getTextFromEdit(R.id.editText));

		if (user != null) {
			lostFound.setEmail(user.getEmail());
			lostFound.setPhone(user.getPhoneNumber());
			lostFound.setFirstName(user.getFirstName());
			lostFound.setLastName(user.getLastName());
			lostFound.setAreaCode(user.getPhoneAreaCode());
		}

		lostFound.saveInBackground(new SaveCallback() {
			@Override
			public void done(ParseException e) {
				// Shown once Parse has answered, while the screen is still there.
				if (isAlive)
					showMessage(e == null ? "Request sent" : "Connection error. Try again.");
			}
		});
	}

	/**
	 * Needs the view to exist, so the only caller is the save callback, and only after its isAlive
	 * check.
	 */
	private void showMessage(String message) {
		setText(R.id.textError, message);
		getView().findViewById(R.id.textError).setVisibility(View.VISIBLE);
	}
}
