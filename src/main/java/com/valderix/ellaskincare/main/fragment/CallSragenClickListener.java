/*
 * Supplies R.string.phone_sragen as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallSragenClickListener extends CallClickListener {

	CallSragenClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_sragen); }
}
