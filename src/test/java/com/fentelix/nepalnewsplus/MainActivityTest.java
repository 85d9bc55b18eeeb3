/*
 * Checks that the launcher intent resolves to MainActivity and that, built from that intent, its
 * five buttons carry the expected labels and each starts its category screen. The three arrays are
 * read in parallel by index, so their orders must match.
 */
package com.fentelix.nepalnewsplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonsOpenTheFiveCategories() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves this from the manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] buttons = {R.id.newsButton, R.id.financeButton, R.id.magazineButton, R.id.marketButton, R.id.jobsButton};
        String[] words = {"News", "Finance", "Magazine", "Market", "Jobs"};
        Class<?>[] categories = {news.class, finance.class, magazine.class, market.class, jobs.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            assertEquals(words[i], button.getText().toString());
            button.performClick();
            // Reads and removes the intent the click queued on the home activity's shadow, so the
            // next button's check starts fresh.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(categories[i].getName(), started.getComponent().getClassName());
            // Building each category from the started intent confirms the screen can be created,
            // started and resumed with what the button sends.
            Robolectric.buildActivity(categories[i].asSubclass(Activity.class), started).setup();
        }
    }
}
