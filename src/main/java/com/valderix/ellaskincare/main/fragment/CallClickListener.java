/*
 * Abstract base whose subclasses each fix one string resource id; on every click it reads that
 * string from the fragment and passes an ACTION_DIAL intent with a tel: URI to fragment.a.
 */
package com.valderix.ellaskincare.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with one clinic branch's number, kept in strings.xml.
 */
abstract class CallClickListener implements View.OnClickListener {

	final ClinicFragment fragment;
	final int number;

	CallClickListener(ClinicFragment fragment, int number) {
		this.fragment = fragment;
		this.number = number;
	}

	@Override
	public final void onClick(View v) {
		fragment.a(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(number))));
	}
}
