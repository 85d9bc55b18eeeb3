/*
 * Hosts a WebView that loads the URL another activity passes in the "nameURL" extra. JavaScript,
 * images and on-screen zoom controls are turned on before loading. myWebClient keeps link taps
 * inside this WebView and toggles the progress bar around page loads. Back presses step through
 * the WebView's history before leaving the activity.
 */
package com.fentelix.nepalnewsplus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class web extends AppCompatActivity {

    private ProgressBar progressBar;
    private WebView myWebb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        progressBar = findViewById(R.id.progressBar);
        myWebb = findViewById(R.id.myweb);
        // myWebClient keeps followed links inside this WebView instead of handing them to another
        // app, shows progressBar while one loads and hides it when a page finishes.
        myWebb.setWebViewClient(new myWebClient());
        WebSettings settings = myWebb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);//Zoom-in-out control
        settings.setLoadsImagesAutomatically(true);//Image loading
        settings.setDisplayZoomControls(true);

        // Without extras nothing is loaded and the WebView stays blank.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            String url=bundle.getString("nameURL");
            myWebb.loadUrl(url);
        }

    }

    @Override
    public void onBackPressed(){
        // Moves back one page in WebView history while one exists, and closes the activity only
        // once the first page is reached.
        if(myWebb.canGoBack()){
            myWebb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The bar is shown only for links followed inside the page, not for the first loadUrl
            // in onCreate. Returning true after loading the URL here keeps navigation in this
            // WebView.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar after each finished page, whether or not this client had shown it.
            progressBar.setVisibility(View.GONE);
        }
    }
}
