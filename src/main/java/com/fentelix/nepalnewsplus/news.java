/*
 * Displays a grid of news site logos and opens the chosen site in the in-app web activity.
 * onCreate wires the grid to CustomAdapter, which renders newsset one image per cell. It also sets
 * a click listener that looks up newslink at the tapped position. The two arrays are linked only
 * by index: the adapter sizes the grid from newsset, and the listener trusts that the same
 * position exists in newslink. Each tap rechecks connectivity, and it either starts web with the
 * URL in the "nameURL" extra or shows a toast.
 */
package com.fentelix.nepalnewsplus;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class news extends AppCompatActivity {


    GridView gridView;
    /**
     * 22 URLs in the same order as the 22 drawables in newsset, so newslink[i] is the site for the
     * logo drawn in cell i. Adding a site means adding to both arrays at the same index.
     */
    String[] newslink = {"http://kantipur.ekantipur.com/","http://kathmandupost.ekantipur.com/","http://www.annapurnapost.com/","http://thehimalayantimes.com/","http://www.gorkhapatraonline.com","http://therisingnepal.org.np","http://www.nagariknews.com","http://myrepublica.com","http://m.setopati.com","http://www.hamrakura.com","http://www.onlinekhabar.com","http://kathmandutoday.com","http://www.nepalitimes.com","https://www.bbc.com/nepali","http://xnepali.net","http://www.mysansar.com","http://www.nayapatrika.com","http://www.realkhabar.com","http://merokhabar.com","http://topnepalnews.com","http://www.globenepal.com/","http://www.newsofnepal.com"};
    /**
     * Image resources for the grid cells. The length of this array sets how many cells appear.
     */
    int[] newsset = {R.drawable.news_1kantipur,R.drawable.news_2kathmandu_post,R.drawable.news_3annapurnapost,R.drawable.news_4thehimalayan,R.drawable.news_5gorkhapatra,R.drawable.news_6trn,R.drawable.news_7nagarik_news,R.drawable.news_8myrepublica,R.drawable.news_9setopati,R.drawable.news_10hamra_kura,R.drawable.news_11online_khabar,R.drawable.news_12kathmandutoday,R.drawable.news_13nepalitimes,R.drawable.news_14bbc,R.drawable.news_15xnepali,R.drawable.news_16mero_sansar,R.drawable.news_17nayapatrika,R.drawable.news_18realkhabar,R.drawable.news_19merokhabar,R.drawable.news_20topnepal,R.drawable.news_21globenepal,R.drawable.news_22newsofnepal};

    ConnectivityManager connectivityManager;
    /**
     * Overwritten on every click, and used only inside the listener.
     */
    NetworkInfo networkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        gridView = findViewById(R.id.NewsGridView);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo() returns null when no network is active, which is the only
                // case that shows this toast. A network that is present but not connected skips
                // both branches.
                if(networkInfo == null){
                    Toast.makeText(news.this,"कृपया इन्टरनेट जोड्नुहोस",Toast.LENGTH_SHORT).show();
                }else if(networkInfo.isConnected()){
                    Intent intent = new Intent(getApplicationContext(),web.class);
                    // web pulls the URL back out with the same "nameURL" key, so both sides must
                    // use the same string.
                    intent.putExtra("nameURL", newslink[position]);
                    startActivity(intent);
                }
            }
        });
    }
    private class CustomAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Cell count follows newsset, and the click handler indexes newslink with the same
            // position.
            return newsset.length;
        }

        @Override
        public Object getItem(int position) {
            // The listener never asks for the item or its id, so null and 0 are enough here.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row_data view every time, then shows newsset[position] in its images
            // ImageView.
            convertView = getLayoutInflater().inflate(R.layout.row_data,null);
            ImageView imageView = convertView.findViewById(R.id.images);
            imageView.setImageResource(newsset[position]);
            return convertView;
        }
    }

}
