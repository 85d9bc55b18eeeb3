/*
 * Shows a grid of finance site logos and opens the tapped one in the in-app browser activity.
 * onCreate binds the grid to CustomAdapter, which draws one logo per entry of financesets, and
 * installs a click listener that reads the URL at the same position from financelink. The cell
 * count comes from the image array, while the URL comes from the link array. Before starting web
 * with that URL under the "nameURL" extra, the listener checks the active network and shows a
 * toast instead when there is none.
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

public class finance extends AppCompatActivity {

    GridView gridView;
    /**
     * Target URLs matched by index to financesets, so the logo at financesets[i] opens
     * financelink[i]. Both arrays must keep the same order, and this one must be at least as long
     * as the image array; each holds 16 entries now.
     */
    String[] financelink = {"http://www.aarthiknews.com/","http://www.abhiyan.com.np/","http://bikashnews.com/","http://www.bizmandu.com/","http://www.financialnepal.com","http://www.nepalsharemarket.com","http://www.nepalstock.com","http://sharesansar.com","http://merolagani.com","http://bankkosamachar.com","http://bankingsamachar.com","http://www.bizshala.com","https://businesssansar.com","http://bizpati.com","http://www.nepalipaisa.com","http://sharelagani.com"};
    int[] financesets = {R.drawable.finance_1aarthik, R.drawable.finance_2abhiyan, R.drawable.finance_3bikash, R.drawable.finance_4bizmandu, R.drawable.finance_5financial, R.drawable.finance_6nepalshare, R.drawable.finance_7nepalstock, R.drawable.finance_8sharesansar2, R.drawable.finance_9merolagani, R.drawable.finance_10bankkosamachar, R.drawable.finance_11bankingsamachar, R.drawable.finance_12bizshala, R.drawable.finance_13businesssansar, R.drawable.finance_14bizpati, R.drawable.finance_15nepalipaisa, R.drawable.finance_16share__lagani};

    ConnectivityManager connectivityManager;
    /**
     * Refreshed on every tap rather than read once in onCreate, so the check reflects the network
     * at the moment of the click.
     */
    NetworkInfo networkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        gridView = findViewById(R.id.FinanceGridView);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // With no active network the result is null and a short toast appears. A network
                // that exists but is not connected passes neither branch, so the tap does nothing.
                if(networkInfo == null){
                    Toast.makeText(finance.this,"कृपया इन्टरनेट जोड्नुहोस",Toast.LENGTH_SHORT).show();
                }else if(networkInfo.isConnected()){
                    Intent intent = new Intent(getApplicationContext(),web.class);
                    // This key must match the one web.onCreate reads from its extras.
                    intent.putExtra("nameURL", financelink[position]);
                    startActivity(intent);
                }
            }
        });
    }
    private class CustomAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // The grid size comes from the image array, and the click handler indexes financelink
            // with the same position.
            return financesets.length;
        }

        @Override
        public Object getItem(int position) {
            // The click listener uses only position, so this item and the id below are not
            // consulted here.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row_data view is inflated on each call, and its images ImageView is given the
            // logo for this position.
            convertView = getLayoutInflater().inflate(R.layout.row_data,null);
            ImageView imageView = convertView.findViewById(R.id.images);
            imageView.setImageResource(financesets[position]);
            return convertView;
        }
    }

}
