/*
 * Robolectric tests for the five category screens, each holding a grid of site logos. Each check
 * builds a screen, asks the grid's adapter for a tile view and clicks it through the grid, then
 * reads the outcome from Robolectric's shadows: the tile's drawable, the queue of activities the
 * application started, and the toasts shown. The network test swaps the active network before each
 * tap to steer the screen's connectivity check.
 */
package com.fentelix.nepalnewsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Positions are zero-based while the drawable names count from one, so position 13 carries
     * news_14bbc; each screen is checked at one earlier tile and at its last, the count minus one.
     */
    @Test
    public void eachScreenShowsOneTilePerLogoAndOpensItsLinkInWeb() {
        GridView grid = open(news.class, R.id.NewsGridView);
        assertEquals(22, grid.getAdapter().getCount());
        assertTileOpens(grid, 13, R.drawable.news_14bbc, "https://www.bbc.com/nepali");
        assertTileOpens(grid, 21, R.drawable.news_22newsofnepal, "http://www.newsofnepal.com");

        grid = open(finance.class, R.id.FinanceGridView);
        assertEquals(16, grid.getAdapter().getCount());
        assertTileOpens(grid, 6, R.drawable.finance_7nepalstock, "http://www.nepalstock.com");
        assertTileOpens(grid, 15, R.drawable.finance_16share__lagani, "http://sharelagani.com");

        grid = open(magazine.class, R.id.magazineGridView);
        assertEquals(13, grid.getAdapter().getCount());
        assertTileOpens(grid, 2, R.drawable.magazine_3money, "http://kathmandupost.ekantipur.com/category/money");
        assertTileOpens(grid, 12, R.drawable.magazine_13living_logo, "http://www.living.com.np");

        grid = open(market.class, R.id.marketGridView);
        assertEquals(8, grid.getAdapter().getCount());
        assertTileOpens(grid, 3, R.drawable.market_4nepbay, "https://nepbay.com");
        assertTileOpens(grid, 7, R.drawable.market_8pricenp, "https://pricenp.com");

        grid = open(jobs.class, R.id.jobGridView);
        assertEquals(6, grid.getAdapter().getCount());
        assertTileOpens(grid, 3, R.drawable.jobs_4mero_job, "http://www.merojob.com");
        assertTileOpens(grid, 5, R.drawable.jobs_6rollingjobs, "http://rollingjobnepal.com/");
    }

    /**
     * Two offline states are told apart: no active network at all shows the toast, while a network
     * that exists but is disconnected starts nothing and stays silent.
     */
    @Test
    public void tapWithoutConnectedNetworkOpensNothing() {
        Class<?>[] screens = {news.class, finance.class, magazine.class, market.class, jobs.class};
        int[] grids = {R.id.NewsGridView, R.id.FinanceGridView, R.id.magazineGridView, R.id.marketGridView, R.id.jobGridView};
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are detailed state, network type, subtype, availability and state, giving a
        // non-null info object that reports itself as not connected.
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        for (int i = 0; i < screens.length; i++) {
            GridView grid = open(screens[i].asSubclass(Activity.class), grids[i]);

            // Clearing the toast record makes the latest-toast and count checks see only the tap
            // that follows.
            ShadowToast.reset();
            // The screen gets this from the same system ConnectivityManager, so null stands for no
            // active network.
            shadowOf(connectivityManager).setActiveNetworkInfo(null);
            tap(grid, 0);
            assertEquals("कृपया इन्टरनेट जोड्नुहोस", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());

            ShadowToast.reset();
            shadowOf(connectivityManager).setActiveNetworkInfo(disconnected);
            tap(grid, 0);
            assertEquals(0, ShadowToast.shownToastCount());
            assertNull(nextStarted());
        }
    }

    /**
     * setup drives the activity through create, start and resume, so the grid's adapter and click
     * listener are in place before it is returned.
     */
    private static GridView open(Class<? extends Activity> screen, int gridId) {
        return Robolectric.buildActivity(screen).setup().get().findViewById(gridId);
    }

    private static View tap(GridView grid, int position) {
        // A null convertView makes the adapter build a fresh tile, and the click is fired directly
        // with id 0, so the grid needs no measured children.
        View tile = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(tile, position, 0);
        return tile;
    }

    private static void assertTileOpens(GridView grid, int position, int logo, String link) {
        ImageView tile = tap(grid, position).findViewById(R.id.images);
        // The drawable's shadow records the resource it was loaded from, which ties the tile to
        // its logo.
        assertEquals(logo, shadowOf(tile.getDrawable()).getCreatedFromResId());
        Intent started = nextStarted();
        assertEquals(web.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("nameURL"));
    }

    /**
     * Removes and returns the oldest intent the application started, or null when none is queued,
     * so each read consumes what it checks.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
