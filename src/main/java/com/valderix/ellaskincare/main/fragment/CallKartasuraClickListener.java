/*
 * Supplies R.string.phone_kartasura as the number CallClickListener dials for its clinic fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallKartasuraClickListener extends CallClickListener {

	CallKartasuraClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_kartasura); }
}
