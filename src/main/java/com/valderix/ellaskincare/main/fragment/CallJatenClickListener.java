package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallJatenClickListener extends CallClickListener {

	CallJatenClickListener(ClinicFragment f) { super(f, R.string.phone_jaten); }
}
