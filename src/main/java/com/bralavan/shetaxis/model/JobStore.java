/*
 * Keeps one current job in a private SharedPreferences file named after this class: its request id
 * and toll, plus the pickup and drop-off addresses as Gson JSON. Each method opens that file
 * afresh from the held Context, so separate instances read and write the same data. saveJob and
 * saveLocation write their keys independently, and clear wipes every key at once. A job id of 0
 * means no job is stored, and 0 is also what is read back when the key is absent.
 */
package com.bralavan.shetaxis.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bralavan.shetaxis.api.Address;

public class JobStore {

	private static final String JOB_ID_PREF = "job.id.pref";
	private static final String TOLL_PREF = "toll.pref";
	private static final String PICKUP_LOCATION_PREF = "pickup.location.pref";
	private static final String DROPOFF_LOCATION_PREF = "dropoff_location.pref";

	private Context context;

	public JobStore(Context context) {
		this.context = context;
	}

	public void saveJob(int requestId, double toll) {
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		// SharedPreferences has no double type, so the toll is narrowed to float and reads back as
		// the nearest float value. commit writes synchronously on the calling thread.
		sp.edit().putInt(JOB_ID_PREF, requestId).putFloat(TOLL_PREF, (float) toll).commit();
	}

	public void saveLocation(Address pickUpLocation, Address dropOffLocation) {
		Gson gson = new GsonBuilder().create();
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		sp.edit().putString(PICKUP_LOCATION_PREF, gson.toJson(pickUpLocation)).putString(DROPOFF_LOCATION_PREF, gson.toJson(dropOffLocation)).commit();
	}

	/**
	 * Only the job id decides emptiness, so saved locations alone still count as empty, and a job
	 * saved with id 0 does too.
	 */
	public boolean isJobStoreEmpty() {
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		int jobId = sp.getInt(JOB_ID_PREF, 0);
		return jobId == 0;
	}

	public int getJobId() {
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		return sp.getInt(JOB_ID_PREF, 0);
	}

	public float getToll() {
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		return sp.getFloat(TOLL_PREF, 0);
	}

	/**
	 * Reverses saveLocation's Gson encoding with a fresh Gson instance; the drop-off reader below
	 * works the same way on its own key.
	 */
	public Address getPickupLocationPref() {
		Gson gson = new GsonBuilder().create();
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		return gson.fromJson(sp.getString(PICKUP_LOCATION_PREF, ""), Address.class);
	}


	public Address getDropoffLocationPref() {
		Gson gson = new GsonBuilder().create();
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		return gson.fromJson(sp.getString(DROPOFF_LOCATION_PREF, ""), Address.class);
	}

	public void clear() {
		SharedPreferences sp = context.getSharedPreferences(JobStore.class.getSimpleName(), Context.MODE_PRIVATE);
		// Removes the id, toll and both locations together, so isJobStoreEmpty is true afterwards.
		sp.edit().clear().commit();
	}

}
