/*
 * Supplies R.string.phone_semarang as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallSemarangClickListener extends CallClickListener {

	CallSemarangClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_semarang); }
}
