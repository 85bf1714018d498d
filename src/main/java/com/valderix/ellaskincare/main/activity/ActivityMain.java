/*
 * Main screen, with a toolbar, a navigation drawer and one fragment container. Each screen is a
 * fragment instance kept in fragments and shown by its position in that list. The position, as
 * text, is also the fragment's tag. Drawer items, and intents with action "openfragment", choose
 * the position. While the activity is resumed, refreshReceiver listens for the local
 * "refresh_notification" broadcast. Each onResume posts the cached token to the notification count
 * endpoint, and NotificationCountCallback gets the reply. onCreateOptionsMenu fills the badge from
 * AppCache.notificationCount.
 */
package com.valderix.ellaskincare.main.activity;

import a.ag;
import a.w;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.aa;
import android.support.v4.app.k;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.base.BaseActivity;
import com.valderix.ellaskincare.main.fragment.AboutUsFragment;
import com.valderix.ellaskincare.main.fragment.AwardFragment;
import com.valderix.ellaskincare.main.fragment.ClinicFragment;
import com.valderix.ellaskincare.main.fragment.HomeFragment;
import com.valderix.ellaskincare.main.fragment.NotificationDetailFragment;
import com.valderix.ellaskincare.main.fragment.NotificationFragment;
import com.valderix.ellaskincare.main.fragment.ProductFragment;
import com.valderix.ellaskincare.main.fragment.PromoFragment;
import com.valderix.ellaskincare.main.fragment.TreatmentDetailFragment;
import com.valderix.ellaskincare.main.fragment.TreatmentFragment;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityMain extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawerLayout;
    Toolbar toolbar;
    NavigationView navigationView;
    android.support.v7.a.b_2 drawerToggle;

    TextView notificationCount;

    /**
     * The positions used elsewhere depend on this order: 0 home, 1 product, 2 treatment, 3
     * treatment detail, 4 promo, 5 clinic, 6 award, 7 notification, 8 notification detail, 9
     * about. Each instance is created once and reused every time its position is shown.
     */
    ArrayList<k> fragments;

    /**
     * Built once with the activity, so the same object is unregistered and registered again across
     * pause and resume.
     */
    private BroadcastReceiver refreshReceiver = new NotificationReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = (DrawerLayout) findViewById(R.id.layout_drawer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        navigationView = (NavigationView) findViewById(R.id.navbar);

        d().a(toolbar);
        d().a().a();

        navigationView.setNavigationItemSelectedListener(this);
        drawerToggle = new android.support.v7.a.b_2(this, drawerLayout, toolbar);

        drawerLayout.a(drawerToggle);
        drawerToggle.c();

        b_().a(new BackStackChangeListener(this));

        // Reordering these adds shifts every position, so the numbers in onNavigationItemSelected
        // and in the "id" extra would open other screens.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ProductFragment());
        fragments.add(new TreatmentFragment());
        fragments.add(new TreatmentDetailFragment());
        fragments.add(new PromoFragment());
        fragments.add(new ClinicFragment());
        fragments.add(new AwardFragment());
        fragments.add(new NotificationFragment());
        fragments.add(new NotificationDetailFragment());
        fragments.add(new AboutUsFragment());

        // Home goes in first. onBackPressed compares fragmentQueue with 1 to decide when to
        // finish.
        showFragment(0);

        // Registered here and again in onResume, which drops this registration first; onPause
        // unregisters it.
        android.support.v4.b.d.a(context).a(refreshReceiver, new IntentFilter("refresh_notification"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem menuItem = menu.findItem(R.id.action_notification);
        RelativeLayout layout = (RelativeLayout) menuItem.getActionView();
        notificationCount = (TextView) layout.findViewById(R.id.tv_notification);

        // A positive count is shown as its digits, e.g. 3 shows "3". Zero or a negative count
        // hides the badge and resets its text to "0".
        if (AppCache.notificationCount > 0) {
            notificationCount.setText("" + AppCache.notificationCount);
            notificationCount.setVisibility(View.VISIBLE);
        }
        else {
            notificationCount.setText("0");
            notificationCount.setVisibility(View.GONE);
        }

        layout.setOnClickListener(new NotificationMenuClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Checking hasExtra first keeps equals from running on a null string. The "id" extra is a
        // position in fragments, e.g. id 7 opens NotificationFragment.
        if (intent.hasExtra("action") && intent.getStringExtra("action").equals("openfragment")) {
            showFragment(intent.getIntExtra("id", -1));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy, so the custom fonts apply to views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registrations in onCreate and onResume, so broadcasts are not delivered
        // while the activity is paused.
        android.support.v4.b.d.a(context).a(refreshReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        android.support.v4.b.d.a(context).a(refreshReceiver);
        android.support.v4.b.d.a(context).a(refreshReceiver, new IntentFilter("refresh_notification"));

        // Sends the token as a form field named "token". This runs on every resume, so the badge
        // count is asked for again each time the screen returns.
        w body = new w.a_2().a("token", AppCache.token).a();
        ag request = new ag.a_2().a("https://backend.example/api/notification/count").a("POST", body).b("Authorization", "YOUR_API_KEY").a();
        App.getHttpClient().a(request).a(new NotificationCountCallback(this));
    }

    @Override
    public void onBackPressed() {
        int fragmentQueue = b_().c();
        // The first drawer item is checked on every back press, whether the activity finishes or
        // goes back.
        navigationView.getMenu().getItem(0).setChecked(true);

        // With one entry left, the activity finishes instead of calling super, so the container is
        // not left empty.
        if (fragmentQueue == 1) {
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        drawerLayout.b();

        // Each item maps to a fixed position in fragments. Positions 0, 3, 4, 7 and 8 have no case
        // here. An unknown id does nothing beyond the call above, and true is still returned.
        switch (menuItem.getItemId()) {
            case R.id.action_product:
                showFragment(1);
                break;
            case R.id.action_treatment:
                showFragment(2);
                break;
            case R.id.action_clinic:
                showFragment(5);
                break;
            case R.id.action_award:
                showFragment(6);
                break;
            case R.id.action_about:
                showFragment(9);
                break;
            case R.id.action_exit:
                finish();
                break;
        }

        return true;
    }

    /**
     * The tag is the position as text, e.g. position 5 gives "5". The transaction is built only
     * when both lookups by tag pass, so a request for a tag the manager already knows changes
     * nothing.
     */
    public final void showFragment(int position) {
        String tag = String.valueOf(position);

        if (!b_().b(tag)) {
            if (b_().a(tag) == null) {
                aa transaction = b_().a();
                transaction.b(fragments.get(position), tag);
                transaction.a();
                transaction.a(tag);
                transaction.b();
            }
        }
    }

    /**
     * Same flow as showFragment(int), but bundle is first passed to the shared instance. A later
     * call for the same position with another bundle therefore acts on the same object.
     */
    public final void showFragment(int position, Bundle bundle) {
        String tag = String.valueOf(position);

        if (!b_().b(tag)) {
            if (b_().a(tag) == null) {
                aa transaction = b_().a();
                k fragment = fragments.get(position);
                fragment.a(bundle);
                transaction.b(fragment, tag);
                transaction.a();
                transaction.a(tag);
                transaction.b();
            }
        }
    }
}
