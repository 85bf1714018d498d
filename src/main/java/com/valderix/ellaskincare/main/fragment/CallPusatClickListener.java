package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallPusatClickListener extends CallClickListener {

	CallPusatClickListener(ClinicFragment f) { super(f, R.string.phone_pusat); }
}
