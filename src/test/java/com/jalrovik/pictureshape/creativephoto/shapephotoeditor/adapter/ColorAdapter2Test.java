/*
 * Robolectric tests of ColorAdapter2. One test drives the adapter through a fully started
 * MainActivity and checks each swatch's tag, circle background, size and margins, then checks that
 * a click paints colorView. The other builds the adapter on its own to check a click with no
 * listener and a color string that can't be parsed.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.MainActivity;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.R;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other.ColorCircleDrawable;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other.DisplayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorAdapter2Test {

    @Test
    public void mainActivityShowsARoundSwatchPerColourAndAClickPaintsIt() {
        // setup takes the activity through create, start and resume, so the list is laid out.
        // Idling the main looper then runs what was posted to it, such as the ad SDKs' answers.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String[] colors = activity.getResources().getStringArray(R.array.colors);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int margin = DisplayUtil.dip2px(activity, 10);
        // The cell is a sixth of the screen and the swatch loses a 10 dp margin on each side, so a
        // 480 px display at density 1 gives 80 − 20 = 60.
        int side = activity.getResources().getDisplayMetrics().widthPixels / 6 - 2 * margin;

        // getChildCount counts only laid-out rows, so this holds only while every color fits
        // across the screen.
        assertEquals(colors.length, list.getChildCount());
        for (int i = 0; i < colors.length; i++) {
            View row = list.getChildAt(i);
            ImageView swatch = row.findViewById(R.id.item_sticker);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swatch.getLayoutParams();
            // Each row carries its own color string as its tag.
            assertEquals(colors[i], row.getTag());
            assertTrue(swatch.getBackground() instanceof ColorCircleDrawable);
            assertEquals(side, params.width);
            assertEquals(side, params.height);
            assertEquals(margin, params.leftMargin);
            assertEquals(margin, params.topMargin);
            assertEquals(margin, params.bottomMargin);
            // There is no right margin, so neighbouring swatches are spaced by one margin, not
            // two.
            assertEquals(0, params.rightMargin);
        }

        // Clicking index 3 needs the colors array to hold at least four entries.
        list.getChildAt(3).performClick();
        ColorDrawable painted = (ColorDrawable) activity.findViewById(R.id.colorView).getBackground();
        assertEquals(Color.parseColor(colors[3]), painted.getColor());
    }

    @Test
    public void aClickWithNoListenerDoesNothingAndAnUnparsableColourThrowsWhenBound() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // The cell size is 100 px, and the second entry is not a string that Color.parseColor
        // accepts.
        ColorAdapter2 adapter = new ColorAdapter2(new String[]{"#00FF00", "greenish"}, context, 100);
        ColorAdapter2.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // No listener has been set, so this click must return without throwing.
        holder.itemView.performClick();

        // Binding parses the color, so the bad entry fails here rather than on a later click.
        assertThrows(IllegalArgumentException.class, () -> adapter.onBindViewHolder(holder, 1));
    }
}
