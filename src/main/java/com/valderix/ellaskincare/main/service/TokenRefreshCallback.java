package com.valderix.ellaskincare.main.service;

import a.ai;
import a.j;

import android.util.Log;

import java.io.IOException;

final class TokenRefreshCallback implements j {
    final MyFirebaseInstanceIdService service;

    TokenRefreshCallback(MyFirebaseInstanceIdService service) {
        this.service = service;
    }

    @Override
    public final void a(IOException e) {
        e.printStackTrace();

    }

    @Override
    public final void a(ai response) throws IOException {
        Log.e("TOKEN_REFRESHED", response.g.d());
    }
}
