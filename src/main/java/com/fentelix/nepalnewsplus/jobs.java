/*
 * Lists job site logos in a grid and, on a tap, opens the matching site in the web activity.
 * CustomAdapter sizes the grid from jobsets and draws one logo per cell. The click listener uses
 * the tapped position to pick a URL from jobslink and sends it under "nameURL". Each launch
 * depends on an active, connected network, which is checked on every tap.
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

public class jobs extends AppCompatActivity {

    GridView gridView;
    /**
     * Matched by index to jobsets, with 6 entries each. Keep both arrays in the same order, and
     * never make this one shorter than jobsets, or a tap on a trailing cell indexes past its end.
     */
    String[] jobslink = {"http://www.jagire.com/","http://www.jobsnepal.com","http://www.kumarijob.com","http://www.merojob.com","http://merorojgari.com/","http://rollingjobnepal.com/"};
    int[] jobsets = {R.drawable.jobs_1jagire,R.drawable.jobs_2jobsnepal,R.drawable.jobs_3kumari,R.drawable.jobs_4mero_job,R.drawable.jobs_5merorojgari,R.drawable.jobs_6rollingjobs};

    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs);
        gridView= findViewById(R.id.jobGridView);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read fresh for each click. A null result means no network is active.
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if(networkInfo == null){
                    // Shown only in the null case. A present but disconnected network skips both
                    // branches silently.
                    Toast.makeText(jobs.this,"कृपया इन्टरनेट जोड्नुहोस",Toast.LENGTH_SHORT).show();
                }else if(networkInfo.isConnected()){
                    Intent intent = new Intent(getApplicationContext(),web.class);
                    // web loads whatever string arrives under "nameURL", so the key must stay
                    // identical on both sides.
                    intent.putExtra("nameURL", jobslink[position]);
                    startActivity(intent);
                }
            }
        });
    }
    private class CustomAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // The cell count follows the image array, and the click handler reuses the same
            // position in jobslink.
            return jobsets.length;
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
            // Each cell inflates its own row_data layout and shows jobsets[position] in the images
            // view.
            convertView = getLayoutInflater().inflate(R.layout.row_data,null);
            ImageView imageView = convertView.findViewById(R.id.images);
            imageView.setImageResource(jobsets[position]);
            return convertView;
        }
    }
}
