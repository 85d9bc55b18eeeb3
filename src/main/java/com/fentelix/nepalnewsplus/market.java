/*
 * Shows a grid of market and price site logos and opens the tapped one in the web activity. The
 * grid's cells come from marketsets through CustomAdapter. The click listener maps the same
 * position into marketlink and passes that URL as the "nameURL" extra. A network check on every
 * tap decides between launching web and showing a toast.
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

public class market extends AppCompatActivity {

    GridView gridView;
    /**
     * Matched by index to marketsets, with 8 entries each. Entry i is the site for logo i, so the
     * two arrays must change together and in the same order.
     */
    String[] marketlink = {"http://www.1ropani.com/","http://hamrobazaar.com/","http://pricenepal.com/","https://nepbay.com","http://www.gharjaggabazar.com/","http://newpricenepal.com","https://priceinnepal.com","https://pricenp.com"};
    int[] marketsets = {R.drawable.market_1ropani,R.drawable.market_2hamrobazar,R.drawable.market_3pricenepal,R.drawable.market_4nepbay,R.drawable.market_5gharjagga,R.drawable.market_6newprice,R.drawable.market_7pricenepal,R.drawable.market_8pricenp};

    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        gridView= findViewById(R.id.marketGridView);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked anew on each tap. A null value means no network is active.
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo == null){
                    // Runs only for a null NetworkInfo. A disconnected but present network goes
                    // through neither branch and nothing happens.
                    Toast.makeText(market.this,"कृपया इन्टरनेट जोड्नुहोस",Toast.LENGTH_SHORT).show();
                }else if(networkInfo.isConnected()){
                    Intent intent = new Intent(getApplicationContext(),web.class);
                    // "nameURL" is the key web.onCreate reads, and the value is the URL at the
                    // tapped position.
                    intent.putExtra("nameURL", marketlink[position]);
                    startActivity(intent);
                }

            }
        });
    }
    private class CustomAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // The count comes from the image array, so marketlink must be at least this long for
            // every tap to find a URL.
            return marketsets.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row_data view is inflated for each call, and its images view shows the logo
            // at this position.
            convertView = getLayoutInflater().inflate(R.layout.row_data,null);
            ImageView imageView = convertView.findViewById(R.id.images);
            imageView.setImageResource(marketsets[position]);
            return convertView;
        }
    }
}
