/*
 * Tests movement among the main screen's sections: home cards, the drawer, the back stack with
 * sections opened by intent, award certificate viewers and the clinic's dial buttons. Helpers read
 * the fragment in fl_container after pending changes settle, press the toolbar's navigation
 * button, tell up from drawer by the action bar's DISPLAY_HOME_AS_UP bit, and open a drawer item
 * by its text. Each test starts from main(), so AppCase's server and reset state apply.
 */
package com.valderix.ellaskincare;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.valderix.ellaskincare.main.activity.ActivityAwardViewer;
import com.valderix.ellaskincare.main.activity.ActivityMain;
import com.valderix.ellaskincare.main.fragment.AboutUsFragment;
import com.valderix.ellaskincare.main.fragment.AwardFragment;
import com.valderix.ellaskincare.main.fragment.ClinicFragment;
import com.valderix.ellaskincare.main.fragment.HomeFragment;
import com.valderix.ellaskincare.main.fragment.ProductFragment;
import com.valderix.ellaskincare.main.fragment.PromoFragment;
import com.valderix.ellaskincare.main.fragment.TreatmentFragment;

import org.junit.Test;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class NavigationTest extends AppCase {
    static Fragment section(ActivityMain main) {
        // 200 ms are let pass first so a pending fragment transaction has been applied before the
        // container is read.
        Start.run(200);
        return main.getFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The toolbar's navigation button: the drawer button, or up when deeper than one section. */
    static void navigation(ActivityMain main) {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, so the helper assumes the navigation button is the
        // only one in the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    static boolean up(ActivityMain main) {
        return (main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /** Opens the drawer from home and taps one of its items. */
    static void drawer(ActivityMain main, String item) {
        // Must start where the navigation button opens the drawer rather than going up, since it
        // asserts navbar turns VISIBLE and then GONE after the tap.
        navigation(main);
        View drawer = main.findViewById(R.id.navbar);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        tap(drawer, item);
        assertEquals(View.GONE, drawer.getVisibility());
        Start.run(200);
    }

    @Test
    public void exploreOnEachHomeCardOpensItsSection() {
        ActivityMain main = main();
        Class<?>[] sections = {ProductFragment.class, TreatmentFragment.class, PromoFragment.class, ClinicFragment.class};
        for (int card = 0; card < 4; card++) {
            // Card order 0 to 3 must match sections: product, treatment, promo, clinic; back
            // returns to HomeFragment before the next card is tried.
            ViewGroup rows = (ViewGroup) ((RecyclerView) main.findViewById(R.id.rv_home)).getChildAt(0);
            rows.getChildAt(card).findViewById(R.id.btn_explore).performClick();
            assertEquals(sections[card], section(main).getClass());
            main.onBackPressed();
            assertEquals(HomeFragment.class, section(main).getClass());
        }
    }

    @Test
    public void drawerOpensSectionsAndExits() {
        ActivityMain main = main();
        drawer(main, "Product");
        assertEquals(ProductFragment.class, section(main).getClass());
        // Inside a section the navigation button goes up to home, so each following drawer call
        // again starts from home.
        navigation(main);
        drawer(main, "Treatment");
        assertEquals(TreatmentFragment.class, section(main).getClass());
        navigation(main);
        drawer(main, "About Us");
        assertEquals(AboutUsFragment.class, section(main).getClass());
        assertTrue(texts(main.findViewById(R.id.fl_container)).contains(main.getString(R.string.about_text)));
        navigation(main);
        drawer(main, "Exit");
        assertTrue(main.isFinishing());
    }

    @Test
    public void backStackKeepsOneEntryPerSection() {
        ActivityMain main = main();
        // At home the action bar shows no up arrow; after one section it does.
        assertTrue(!up(main));
        drawer(main, "Product");
        assertTrue(up(main));
        // A push message's "openfragment" intent reaches the running activity.
        Intent open = new Intent(main, ActivityMain.class).putExtra("action", "openfragment");
        main.startActivity(new Intent(open).putExtra("id", 2));
        assertEquals(TreatmentFragment.class, section(main).getClass());
        assertEquals(main, Start.top());
        // Home, Product and Treatment give 3 entries, so home is itself on the back stack; asking
        // for Product again pops Treatment, leaving 2.
        assertEquals(3, main.getFragmentManager().getBackStackEntryCount());
        // A section already on the stack is popped back to, not added again.
        main.startActivity(new Intent(open).putExtra("id", 1));
        assertEquals(ProductFragment.class, section(main).getClass());
        assertEquals(2, main.getFragmentManager().getBackStackEntryCount());
        // With up showing, the navigation button pops straight back to home, and back from home
        // finishes the activity.
        navigation(main);
        assertEquals(HomeFragment.class, section(main).getClass());
        assertTrue(!up(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void awardsOpenTheirCertificates() {
        ActivityMain main = main();
        drawer(main, "Award");
        assertEquals(AwardFragment.class, section(main).getClass());
        // Button i must open a viewer whose image extra is drawable i, with a drawable actually
        // set, and its close button must leave main on top again.
        int[] buttons = {R.id.btn_sertifikat1, R.id.btn_sertifikat2};
        int[] images = {R.drawable.sertifikat1, R.drawable.sertifikat2};
        for (int i = 0; i < 2; i++) {
            main.findViewById(buttons[i]).performClick();
            // The activity Start.run returns is checked as the one now on top, here the viewer the
            // click started.
            Activity viewer = Start.run(100);
            assertTrue(viewer instanceof ActivityAwardViewer);
            assertEquals(images[i], viewer.getIntent().getIntExtra("image", 0));
            assertNotNull(((ImageView) viewer.findViewById(R.id.iv_viewer)).getDrawable());
            viewer.findViewById(R.id.btn_close).performClick();
            assertEquals(main, Start.run(100));
        }
    }

    @Test
    public void eachClinicButtonDialsItsBranch() {
        ActivityMain main = main();
        drawer(main, "Our Clinic");
        int[] buttons = {R.id.btn_call_pusat, R.id.btn_call_laweyan, R.id.btn_call_kartasura, R.id.btn_call_jaten,
                R.id.btn_call_klaten, R.id.btn_call_semarang, R.id.btn_call_wonogiri, R.id.btn_call_sragen};
        int[] numbers = {R.string.phone_pusat, R.string.phone_laweyan, R.string.phone_kartasura, R.string.phone_jaten,
                R.string.phone_klaten, R.string.phone_semarang, R.string.phone_wonogiri, R.string.phone_sragen};
        // buttons and numbers are parallel arrays; each click must leave an ACTION_DIAL intent
        // whose data is tel: plus that branch's string as the last one started.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Start.run(50);
            Intent dial = Start.started.get(Start.started.size() - 1);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + main.getString(numbers[i]), dial.getDataString());
        }
    }
}
