/*
 * Tests the product screen: the banner slider and its dots, category tabs and their font, the
 * two-column grid with shortened texts, images that change with a fade, retry of failed category
 * requests, an empty category, a product without images, and the product viewer. Helpers report
 * which banner and dot are shown, the top-left pixel of the image in iv_product as its colour, and
 * whether that image is mid-fade. open taps a text and waits for either the grid or the empty
 * text.
 */
package com.valderix.ellaskincare;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.d.d.b.b_2;
import com.valderix.ellaskincare.main.activity.ActivityMain;
import com.valderix.ellaskincare.main.activity.ActivityProductViewer;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductTest extends AppCase {
    /** The slider shows banner n, its dot marked. */
    static void banner(ActivityMain main, int n) {
        ViewGroup slider = main.findViewById(R.id.sld_promo), dots = main.findViewById(R.id.custom_indicator);
        // Finds the first shown slider child, checks it was made from banner n's drawable, and
        // that dot n's background is white; n runs 0 to 3.
        int i = 0;
        while (!slider.getChildAt(i).isShown()) i++;
        int[] banners = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4};
        assertEquals(banners[n], shadowOf(((ImageView) slider.getChildAt(i)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((GradientDrawable) dots.getChildAt(n).getBackground()).getColor().getDefaultColor());
    }

    /** The colour of the product image shown; 0 for none. */
    static int image(View view) {
        Drawable shown = ((ImageView) view.findViewById(R.id.iv_product)).getDrawable();
        // The image is told apart by its top-left pixel read from the b_2 drawable's bitmap, so
        // two images must differ there; no drawable gives 0.
        return shown == null ? 0 : ((b_2) shown).getBitmap().getPixel(0, 0);
    }

    static boolean fading(View view) {
        // A TransitionDrawable in iv_product means the view is cross-fading between two images.
        return ((ImageView) view.findViewById(R.id.iv_product)).getDrawable() instanceof TransitionDrawable;
    }

    /** Taps home's product card or a category tab, then waits for its category's answer. */
    static void open(ActivityMain main, String text) {
        tap(main.getWindow().getDecorView(), text);
        Start.run(100);
        // Either the grid or tv_empty counts as the answer having arrived, so an empty category
        // also ends the wait.
        until(() -> main.findViewById(R.id.rv_product).isShown() || main.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void productScreenShowsBannersTabsAndFirstCategoryGrid() throws Exception {
        // Adding lip care and eye care makes five categories; labels are shown with each word
        // capitalised, e.g. lip care becomes Lip Care.
        server.data.getJSONArray("product_categories").put("lip care").put("eye care");
        server.data.getJSONArray("products").getJSONObject(0).put("name", "Gentle Foam Cleanser For Oily Skin");
        ActivityMain main = main();
        open(main, "Explore");

        TabLayout tabs = main.findViewById(R.id.tab_product);
        assertEquals("\n  Face Care\n  Body Care\n  Sun Care\n  Lip Care\n  Eye Care", texts(tabs));
        // With five tabs fill-viewport is on; with six, in the later test, it is off so the tabs
        // scroll.
        assertTrue(tabs.isFillViewport());
        Paint tab = ((TextView) find(tabs, "Body Care")).getPaint(), gotham = new Paint(tab);
        gotham.setTypeface(Typeface.createFromAsset(main.getAssets(), "fonts/Gotham-Medium.otf"));
        // Equal measured widths of the same text show the tab's paint uses the Medium font loaded
        // from the assets.
        assertEquals(gotham.measureText("Body Care"), tab.measureText("Body Care"), 0);

        View grid = main.findViewById(R.id.rv_product);
        // The long name shows as Gentle Foam Cleanser, and the first description is cut to its
        // first 50 characters followed by ...
        assertEquals("\n  Gentle Foam Cleanser\n  A soft foaming cleanser that removes dirt and oil ...\n"
                + "  Hydrating Day Cream\n  Light daily moisturiser for normal to dry skin.", texts(grid));
        View one = (View) find(grid, "Gentle Foam Cleanser").getParent(), two = (View) find(grid, "Hydrating Day Cream").getParent();
        until(() -> !one.findViewById(R.id.pb_loading).isShown() && !two.findViewById(R.id.pb_loading).isShown());
        // Same top and the first card's right at or before the second's left: the two cards sit
        // side by side in one row.
        assertTrue(one.getTop() == two.getTop() && one.getRight() <= two.getLeft());
        // Banners turn every 4 s. The product's second turn fades from the image shown to one not yet
        // loaded; once all images have come, the turns show at once: one in 3 s.
        banner(main, 0);
        Start.run(3500);
        assertTrue(fading(two));
        // Turns at 4, 8 and 12 s give banner 1 at 6 s, banner 2 at 9 s and banner 3 at 13 s.
        Start.run(2500);
        banner(main, 1);
        int first = image(one), second = image(two);
        // Both colours nonzero means both images have loaded; 3 s later the first card keeps its
        // image while the second changes.
        assertTrue(first != 0 && second != 0);
        Start.run(3000);
        banner(main, 2);
        assertEquals(first, image(one));
        assertNotEquals(second, image(two));
        Start.run(4000);
        banner(main, 3);
    }

    @Test
    public void failedRequestIsSentAgainASecondLaterUntilTheScreenCloses() throws Exception {
        ActivityMain main = main();
        String backend = System.getProperty("backend"), failingBackend;
        AtomicInteger dropped = new AtomicInteger();
        // Each connection to this port is accepted and closed at once, so every category call
        // fails; the thread counts them and ends when accept throws after the socket closes.
        try (ServerSocket failing = new ServerSocket(0)) {
            failingBackend = "http://127.0.0.1:" + failing.getLocalPort();
            System.setProperty("backend", failingBackend);
            new Thread(() -> {
                // Drops each call.
                try {
                    while (true) try (Socket call = failing.accept()) {
                        dropped.incrementAndGet();
                    }
                } catch (IOException closed) {
                }
            }).start();
            tap(main.getWindow().getDecorView(), "Explore");
            Start.run(2500);
            // The two categories first shown, each sent again a second after it failed.
            int sent = dropped.get();
            // The two first requests plus retries a second apart within 2.5 s give more than 2;
            // fewer than 20 shows the retries wait between attempts.
            assertTrue("" + sent, sent > 2 && sent < 20);
            // Restoring the working backend lets the next retry succeed, so the grid appears with
            // the first category's products.
            System.setProperty("backend", backend);
            until(() -> main.findViewById(R.id.rv_product).isShown());
            assertTrue(texts(main.findViewById(R.id.rv_product)).startsWith("\n  Gentle Foam Cleanser\n"));

            // Calls that fail after the screen has closed are not sent again.
            System.setProperty("backend", failingBackend);
            // Sun Care's call is made to fail and the screen is left within 200 ms; after 1.5 s
            // any call already under way has been counted, and 3 s more must add none.
            tap(main.getWindow().getDecorView(), "Sun Care");
            Start.run(200);
            main.onBackPressed();
            Start.run(1500);
            sent = dropped.get();
            Start.run(3000);
            assertEquals(sent, dropped.get());
        } finally {
            System.setProperty("backend", backend);
        }
    }

    @Test
    public void tabsScrollPastFiveEmptyCategoryTellsProductWithoutImagesShows() throws Exception {
        // Six categories make the tabs scroll instead of filling the width.
        server.data.getJSONArray("product_categories").put("lip care").put("eye care").put("hair care");
        server.data.getJSONArray("products").put(new JSONObject().put("name", "Cooling Eye Gel")
                .put("description", "Soothes tired eyes.").put("how_to_use", "Dab around the eyes.")
                .put("category", "eye care").put("images", new JSONArray()));
        ActivityMain main = main();
        open(main, "Explore");
        TabLayout tabs = main.findViewById(R.id.tab_product);
        assertFalse(tabs.isFillViewport());
        open(main, "Lip Care");
        // The tab's category is posted as it is stored, in lower case: category=lip care.
        assertTrue(server.requests.contains("POST /api/product category=lip care"));
        View pager = main.findViewById(R.id.vp_product);
        // No product is in lip care, so the pager shows the empty text.
        assertEquals("\n  No products yet", texts(pager));

        tap(main.getWindow().getDecorView(), "Eye Care");
        until(() -> texts(pager).equals("\n  Cooling Eye Gel\n  Soothes tired eyes."));
        // A product whose images array is empty must not leave its loading spinner shown.
        assertFalse(((View) find(pager, "Cooling Eye Gel").getParent()).findViewById(R.id.pb_loading).isShown());
    }

    @Test
    public void viewerShowsOneImageOrTurnsSeveralAndBackCloses() throws Exception {
        ActivityMain main = main();
        open(main, "Explore");
        // Product 0 shows one image without fading; product 1 fades and changes image after the
        // waits below.
        for (int i = 0; i < 2; i++) {
            JSONObject product = server.data.getJSONArray("products").getJSONObject(i);
            tap(main.findViewById(R.id.rv_product), product.getString("name"));
            until(() -> Start.top() instanceof ActivityProductViewer && !Start.top().findViewById(R.id.pb_loading).isShown());
            View viewer = Start.top().getWindow().getDecorView();
            // The viewer lists the category, name, description and a Back button.
            assertEquals("\n  Face Care\n  " + product.getString("name") + "\n  " + product.getString("description") + "\n  Back", texts(viewer));
            assertEquals(i == 1, fading(viewer));
            // Waits 0 ms for product 0 and 6 s for product 1 before its image is read.
            Start.run(6000 * i);
            int first = image(viewer);
            assertNotEquals(0, first);
            Start.run(3000);
            assertEquals(i == 1, first != image(viewer));
            viewer.findViewById(R.id.btn_back).performClick();
            assertEquals(main, Start.run(100));
            // After Back the viewer's image is cleared to none, and the next check shows it stays
            // cleared.
            assertEquals(0, image(viewer));
            // The slideshow stopped with the viewer.
            Start.run(3500);
            assertEquals(0, image(viewer));
        }
    }
}
