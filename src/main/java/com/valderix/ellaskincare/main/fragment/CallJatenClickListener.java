/*
 * Supplies R.string.phone_jaten as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallJatenClickListener extends CallClickListener {

	CallJatenClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_jaten); }
}
