/*
 * Checks the home screen's Treatment and Promo cards against the server's data. Explore opens each
 * list, and a tap opens a treatment detail or the promo viewer; empty lists show their empty
 * texts. explore and loaded are shared by the tests and both read the pb_loading spinner. explore
 * clicks a card and waits for any spinner to go. loaded is the check the tests use after a tap
 * inside a list.
 */
package com.valderix.ellaskincare;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valderix.ellaskincare.main.activity.ActivityMain;
import com.valderix.ellaskincare.main.activity.ActivityPromoViewer;

import org.json.JSONArray;
import org.junit.Test;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TreatmentPromoTest extends AppCase {
    /**
     * The cards are the children of rv_home's first child, in order. Card 1 opens the treatment
     * grid and card 2 the promo list, as the tests below check.
     */
    static void explore(ActivityMain main, int card) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.rv_home)).getChildAt(0);
        rows.getChildAt(card).findViewById(R.id.btn_explore).performClick();
        // The click's fragment change needs this time to run before the spinner can be found in
        // the new view.
        Start.run(200);
        View spinner = main.findViewById(R.id.pb_loading);
        // With no spinner on screen there is nothing to wait for, so explore goes on at once.
        if (spinner != null) until(() -> spinner.getVisibility() == View.GONE);
    }

    /**
     * A spinner that cannot be found counts as not loaded here, unlike in explore, so until keeps
     * waiting until the new fragment's spinner exists.
     */
    static boolean loaded(ActivityMain main) {
        View spinner = main.findViewById(R.id.pb_loading);
        return spinner != null && spinner.getVisibility() == View.GONE;
    }

    @Test
    public void treatmentCategoriesOpenTheirTreatments() throws Exception {
        // This adds a fifth category of three words to the default four. It is expected as "Deep
        // Pore" over "Cleansing", while the five words of "chemical peeling and brightening" split
        // two over three.
        server.data.getJSONArray("treatment_categories").put("deep pore cleansing");
        ActivityMain main = main();
        explore(main, 1);
        String grid = texts(main.findViewById(R.id.rv_treatment));
        // Titles are capitalised and split over two lines, the middle word of an odd count on top.
        assertTrue(grid, grid.contains("\n  Facial\n  Treatment\n  Acne\n  Care\n  Laser\n  Chemical Peeling\n  And Brightening\n  Deep Pore\n  Cleansing"));

        tap(main.findViewById(R.id.rv_treatment), "Facial");
        until(() -> loaded(main));
        // The category goes to the server in lower case, as the server data has it, even though
        // the grid shows it capitalised.
        assertTrue(server.requests.contains("POST /api/treatment category=facial treatment"));
        String detail = texts(main.findViewById(R.id.fl_container));
        assertTrue(detail, detail.startsWith("\n  Facial Treatment\n  Deep Cleansing Facial\n  Steam, gentle extraction"));
        assertTrue(detail, detail.contains("\n  Hydrating Facial\n"));
        assertEquals(View.GONE, main.findViewById(R.id.pb_loading).getVisibility());

        // Back pops the detail fragment and returns to the grid rather than finishing the
        // activity, which BackShadow makes Robolectric do.
        main.onBackPressed();
        Start.run(1000);
        tap(main.findViewById(R.id.rv_treatment), "Cleansing");
        until(() -> loaded(main));
        // A category with no treatments shows only its title and the empty text, and no list rows.
        assertEquals("\n  Deep Pore Cleansing\n  " + main.getString(R.string.empty_treatments), texts(main.findViewById(R.id.fl_container)));
    }

    @Test
    public void promosListWithDatesAndStatusThenOpenInViewer() {
        ActivityMain main = main();
        explore(main, 2);
        assertTrue(server.requests.contains("GET /api/promo"));
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.rv_promo)).getChildAt(0);
        assertEquals(3, rows.getChildCount());
        // The rows are made before their images arrive. The wait ends once six requests are
        // recorded and the last row's image spinner is gone.
        until(() -> server.requests.size() == 6 && rows.getChildAt(2).findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        // The row's description is cut short and ends in "...", and the date is printed after it.
        assertEquals("\n  New Year Facial Offer\n  Enjoy a discount on every facial treat...\n  Tue, 02 Jan 2024 08:00",
                texts(rows.getChildAt(0)));
        // These are the expected status dots for rows 0 to 2, checked through the drawable
        // resource each dot was made from.
        int[] dots = {R.drawable.bg_circle_green, R.drawable.bg_circle_green, R.drawable.bg_circle_red};
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i);
            assertEquals(dots[i], shadowOf(row.findViewById(R.id.v_status).getBackground()).getCreatedFromResId());
            assertNotNull(((ImageView) row.findViewById(R.id.iv_promo)).getDrawable());
            assertEquals(View.GONE, row.findViewById(R.id.pb_loading).getVisibility());
        }

        tap(rows, "Laser Trial Session");
        // The promo viewer is a separate activity, which Start.run opens through follow when the
        // app starts it. The wait covers the viewer's own loading too.
        until(() -> Start.top() instanceof ActivityPromoViewer && Start.top().findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        Activity viewer = Start.top();
        assertTrue(viewer instanceof ActivityPromoViewer);
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("\n  INACTIVE\n  Laser Trial Session\n  A first laser session at a lower price."));
        assertNotNull(((ImageView) viewer.findViewById(R.id.iv_product)).getDrawable());
        viewer.findViewById(R.id.btn_back).performClick();
        // The back button finishes the viewer. Within 100 ms follow closes it and resumes the main
        // activity, which is then on top again.
        assertEquals(main, Start.run(100));
    }

    @Test
    public void emptyTreatmentsAndPromosShowTheirEmptyTexts() throws Exception {
        // put returns the same JSONObject, so one chain empties both the treatment categories and
        // the promos.
        server.data.put("treatment_categories", new JSONArray()).put("promos", new JSONArray());
        ActivityMain main = main();
        explore(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_treatment).getVisibility());
        main.onBackPressed();
        // This gives the back press time to pop the treatment fragment before the promo card is
        // explored.
        Start.run(200);
        explore(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty).getVisibility());
        // With no promos, loading must end with only the empty text visible and both the spinner
        // and the list hidden.
        assertEquals(View.GONE, main.findViewById(R.id.pb_loading).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_promo).getVisibility());
    }
}
