package com.valderix.ellaskincare.main.service;

import a.ag;
import a.w;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.valderix.ellaskincare.app.App;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public final void b() {
        super.b();

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.a().b();

        w formBody = new w.a_2()
                .a("token", refreshedToken)
                .a();
        ag request = new ag.a_2()
                .a("https://admin.beauty-shop.example/api/token")
                .a("POST", formBody)
                .b("Authorization", "YOUR_API_KEY")
                .a();

        App.getHttpClient().a(request).a(new TokenRefreshCallback(this));


    }
}
