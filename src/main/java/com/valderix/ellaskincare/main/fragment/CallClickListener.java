package com.valderix.ellaskincare.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with one clinic branch's number, kept in strings.xml.
 */
abstract class CallClickListener implements View.OnClickListener {

	final ClinicFragment f; // value from parent
	final int number;

	CallClickListener(ClinicFragment f, int number) {
		this.f = f;
		this.number = number;
	}

	@Override
	public final void onClick(View v) {
		f.a(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + f.getString(number))));
	}
}
