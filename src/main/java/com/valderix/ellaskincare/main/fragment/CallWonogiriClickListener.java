/*
 * Supplies R.string.phone_wonogiri as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallWonogiriClickListener extends CallClickListener {

	CallWonogiriClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_wonogiri); }
}
