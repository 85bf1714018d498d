package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallSragenClickListener extends CallClickListener {

	CallSragenClickListener(ClinicFragment f) { super(f, R.string.phone_sragen); }
}
