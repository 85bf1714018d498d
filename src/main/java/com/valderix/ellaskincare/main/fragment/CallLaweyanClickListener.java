package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallLaweyanClickListener extends CallClickListener {

	CallLaweyanClickListener(ClinicFragment f) { super(f, R.string.phone_laweyan); }
}
