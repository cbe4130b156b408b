/*
 * Static helpers for putting fragments into an activity's container view and handing a Bundle
 * result to a fragment already held by the FragmentManager. navigate tags each fragment with its
 * class string, so deliverResult can find it later by TAG_EXTRA, or by view id with ID_EXTRA. A
 * result only arrives if the fragment found implements OnNewDataListener.
 */
package com.bralavan.shetaxis.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.bralavan.shetaxis.OnNewDataListener;
import com.bralavan.shetaxis.R;

public class Navigation {

	public enum ACTION {
		DELIVER_RESULT
	}

	public static final String TAG_EXTRA = "tag.extra";
	public static final String ID_EXTRA = "id.extra";
	public static final String ACTION_EXTRA = "action.extra";

	/**
	 * The tag and back-stack name are the fragment's Class.toString(), e.g. "class
	 * com.bralavan.shetaxis.pickuprequest.AddressbookFragment". A tag lookup in deliverResult
	 * must use that same form.
	 */
	public static void navigate(Activity activity, NavType type, boolean addToBackStack, Fragment newFragment) {
		if (activity.findViewById(R.id.container) != null) {
			FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();

			switch (type) {
				case ADD:
					transaction.add(R.id.container, newFragment, newFragment.getClass().toString());
					break;
				case REPLACE:
					transaction.replace(R.id.container, newFragment, newFragment.getClass().toString());
					break;
			}

			if (addToBackStack) transaction.addToBackStack(newFragment.getClass().toString());

			transaction.commit();
		} else {
			// Thrown before any transaction is begun, so nothing is committed when the layout
			// lacks the container.
			throw new IllegalArgumentException("Activity must have view with id 'container'");
		}
	}


	public static void clearBackStack(Activity activity) {
		FragmentManager fm = activity.getFragmentManager();
		// Read once up front: popBackStack is asynchronous, so the count does not drop during the
		// loop, and one pop is queued for each entry.
		int backStackCount = fm.getBackStackEntryCount();

		for(int i = 0; i < backStackCount; ++i)
		{
			// Pop one entry off the back stack
			fm.popBackStack();
		}
	}

	public static void deliverResult(Activity activity, Bundle args) {
		if(args != null) {
			Fragment f = null ;
			// TAG_EXTRA wins when both keys are present; with neither key or no match, f stays
			// null, fails the instanceof check and nothing is delivered.
			if(args.containsKey(TAG_EXTRA)) {
				String tag = args.getString(TAG_EXTRA);
				f= activity.getFragmentManager().findFragmentByTag(tag);
			} else if(args.containsKey(ID_EXTRA)) {
				int id  = args.getInt(ID_EXTRA);
				f= activity.getFragmentManager().findFragmentById(id);
			}
			if(f instanceof OnNewDataListener) {
				((OnNewDataListener)f).onNewData(args);
			}
		}
	}
}
