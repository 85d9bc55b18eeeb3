/*
 * Presents magazine logos in a grid and launches the web activity with the URL that belongs to the
 * tapped logo. The adapter and the click listener share only the position index, which picks the
 * image from magazinesets and the address from magazinelink. A tap first asks ConnectivityManager
 * for the active network. It shows a toast when there is none and starts web only when the network
 * reports connected. Nothing is loaded here, since the page itself opens in web.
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

public class magazine extends AppCompatActivity {


    GridView gridView;
    /**
     * Parallel to magazinesets: the 13 URLs here line up one-to-one with the 13 images. Reordering
     * or inserting in one array without the other makes a logo open the wrong site.
     */
    String[] magazinelink = {"http://www.ecs.com.np/","http://www.nepalihimal.com/","http://kathmandupost.ekantipur.com/category/money","http://www.ekantipur.com/nari/","http://nepal.ekantipur.com/","http://www.newbusinessage.com/","http://www.ekantipur.com/saptahik/","http://www.spotlightnepal.com/","http://www.teenz.com.np/","http://wavemag.com.np/","https://shukrabar.nagariknetwork.com","https://wowmagnepal.com","http://www.living.com.np"};
    int[] magazinesets = {R.drawable.magazine_1ecs,R.drawable.magazine_2himal,R.drawable.magazine_3money,R.drawable.magazine_4nari,R.drawable.magazine_5nepal,R.drawable.magazine_6newage,R.drawable.magazine_7saptahik,R.drawable.magazine_8spotlight,R.drawable.magazine_9teenz,R.drawable.magazine_10wave,R.drawable.magazine_11shukrabar,R.drawable.magazine_12wow,R.drawable.magazine_13living_logo};

    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine);
        gridView=findViewById(R.id.magazineGridView);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Fetched at click time rather than in onCreate, so connectivity changes while the
                // grid is showing are seen on the next tap.
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // Only a null result triggers the toast. When a network exists but isConnected()
                // is false, the tap is ignored.
                if(networkInfo == null){
                    Toast.makeText(magazine.this,"कृपया इन्टरनेट जोड्नुहोस",Toast.LENGTH_SHORT).show();
                }else if(networkInfo.isConnected()){
                    // The application context is enough to start the activity here, and the URL
                    // travels as the "nameURL" extra that web reads.
                    Intent intent = new Intent(getApplicationContext(),web.class);
                    intent.putExtra("nameURL", magazinelink[position]);
                    startActivity(intent);
                }
            }
        });
    }
    private class CustomAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // The grid shows one cell per image, and magazinelink is indexed with the same
            // position on click.
            return magazinesets.length;
        }

        @Override
        public Object getItem(int position) {
            // Placeholder values, because the click listener works from position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates row_data afresh for every position and places magazinesets[position] in its
            // images view.
            convertView = getLayoutInflater().inflate(R.layout.row_data,null);
            ImageView imageView = convertView.findViewById(R.id.images);
            imageView.setImageResource(magazinesets[position]);
            return convertView;
        }
    }
}
