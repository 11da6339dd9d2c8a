/*
 * Runs the app's one screen: a horizontal row of color swatches fed from the colors array, a view
 * the swatches paint, and ads served through AdManager. A tapped swatch's color string becomes
 * colorView's background, and then AdManager is asked for an interstitial. onDestroy releases the
 * banner before the activity is torn down.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.adapter.ColorAdapter2;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.ads.AdManager;

/**
 * Shows the color swatches over the banner; a picked color paints the plain view and brings an
 * interstitial.
 */
public class MainActivity extends Activity {
    private View colorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        colorView = findViewById(R.id.colorView);
        // AdInitialize comes before the loads: AdManagerTest expects Unity's interstitial to be
        // ready after start-up, and UnityAds only serves loads that are asked for after it is
        // initialised.
        AdManager.Instance().AdInitialize(this);
        AdManager.Instance().showBannerAd(this);
        AdManager.Instance().loadInterstitialAd(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each cell is a sixth of the display's width.
        ColorAdapter2 adapter = new ColorAdapter2(getResources().getStringArray(R.array.colors), this,
                getResources().getDisplayMetrics().widthPixels / 6);
        adapter.setOnItemClickListener(new ColorAdapter2.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // Color.parseColor throws IllegalArgumentException on a string it can't read, but
                // ColorAdapter2Test shows that binding such an entry already throws, so a click
                // never sees one.
                colorView.setBackgroundColor(Color.parseColor(data));
                AdManager.Instance().showInterstial(MainActivity.this);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // AdManagerTest destroys MainActivity and then expects no banner of any network to remain
        // visible.
        AdManager.Instance().destroyBanner();
        super.onDestroy();
    }
}
