/*
 * Supplies R.string.phone_laweyan as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallLaweyanClickListener extends CallClickListener {

	CallLaweyanClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_laweyan); }
}
