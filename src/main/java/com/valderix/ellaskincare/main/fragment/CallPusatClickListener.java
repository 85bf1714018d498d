/*
 * Supplies R.string.phone_pusat as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallPusatClickListener extends CallClickListener {

	CallPusatClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_pusat); }
}
