/*
 * Drives one cold start from the splash screen to the home screen and checks the requests the
 * start-up sends. The first test finds no token, so init is a GET and the notification count is
 * posted with no token field. The second test has a token ready before launch, so the token
 * upload, init and count all carry it, in that order. Both tests read the requests the server
 * recorded, as "METHOD path" strings with any form fields after them.
 */
package com.valderix.ellaskincare;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.main.activity.ActivityMain;

import java.util.Arrays;

import org.junit.Test;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class StartupTest extends AppCase {
    @Test
    public void firstLaunchInitsWithoutTokenAndOpensHome() {
        Activity splash = Start.launch();
        assertEquals("Version. 1.0.0", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        // Two samples of the first circle's offset, taken 100 ms apart, must differ, which shows
        // the splash animation is running.
        Start.run(1000);
        View circle = splash.findViewById(R.id.iv_circle_1);
        float x = circle.getTranslationX();
        Start.run(100);
        assertNotEquals(x, circle.getTranslationX(), 0.01f);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_circle_4).getVisibility());
        // Nothing is requested in the first 1100 ms, so the init call waits for the splash to
        // finish its delay.
        assertTrue(server.requests.isEmpty());

        // 6000 ms more brings the total to 7100 ms, past the point where the splash starts
        // ActivityMain and finishes itself; Start.run returns whatever activity is then on top.
        Activity main = Start.run(6000);
        assertEquals("GET /api/init", server.requests.get(0));
        assertTrue(main instanceof ActivityMain);
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList("face care", "body care", "sun care"), AppCache.productCategories);
        assertEquals(4, AppCache.treatmentCategories.size());
        String shown = texts(main.getWindow().getDecorView());
        // A card title must be the whole text of one view, which is the line form Start.texts
        // writes ("\n  " followed by the text).
        for (String card : new String[] {"PRODUCT", "TREATMENT", "PROMO", "OUR CLINIC"}) assertTrue(shown, shown.contains("\n  " + card + "\n"));
        // A split with limit -1 keeps the trailing empty pieces, so the piece count minus one is
        // the number of matches: 4 Explore buttons, one for each card.
        assertEquals(4, shown.split("Explore", -1).length - 1);
        // The badge: the count is asked for with the token field left out.
        assertTrue(server.requests.contains("POST /api/notification/count"));
        TextView badge = main.findViewById(R.id.tv_notification);
        // The count answer arrives on another thread, so the test waits for the badge to turn
        // visible before it reads the badge.
        until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void laterLaunchUploadsTokenThenInitsWithIt() {
        FirebaseInstanceId.a().b();
        String token = FirebaseInstanceId.a().b();
        main();
        assertEquals(token, AppCache.token);
        // The token goes up first, and only then do init and the count follow with the same token.
        // Both of them are POSTs here.
        assertEquals(Arrays.asList("POST /api/token token=" + token, "POST /api/init token=" + token,
                "POST /api/notification/count token=" + token), server.requests.subList(0, 3));
        assertEquals(3, AppCache.productCategories.size());
    }
}
