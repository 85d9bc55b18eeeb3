/*
 * Home screen that turns five buttons into launchers for the five category activities. The layout
 * has to be set before any open call, because each call finds its button by id in that layout; a
 * tap then starts the paired screen through an explicit Intent.
 */
package com.fentelix.nepalnewsplus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each category screen checks the network on its own taps, so these only open them.
        open(R.id.newsButton, news.class);
        open(R.id.financeButton, finance.class);
        open(R.id.magazineButton, magazine.class);
        open(R.id.marketButton, market.class);
        open(R.id.jobsButton, jobs.class);
    }

    /**
     * category is final so that the anonymous listener can capture it; each button gets its own
     * listener bound to one screen.
     */
    private void open(int buttonId, final Class<?> category) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), category));
            }
        });
    }
}
