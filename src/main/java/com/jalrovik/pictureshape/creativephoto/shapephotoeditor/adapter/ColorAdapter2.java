/*
 * Shows an array of color strings as circular swatches in a RecyclerView and reports which color
 * was tapped. The adapter itself is the click listener for every row view. Binding sizes each
 * swatch, paints it with a ColorCircleDrawable parsed from its string, and stores that string as
 * the row's tag. onClick reads the tag back and hands it to the listener registered through
 * setOnItemClickListener.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.R;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other.ColorCircleDrawable;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other.DisplayUtil;

public class ColorAdapter2 extends RecyclerView.Adapter<ColorAdapter2.ViewHolder> implements View.OnClickListener{

    private String[] listItem;
    private Context context;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int width;
    private int margin;

    /**
     * width is the full cell size in pixels, and margin is DisplayUtil.dip2px of 10, so the swatch
     * shrinks by that margin on its edges.
     */
    public ColorAdapter2(final String[]  listItem, Context context, int width){
        this.listItem = listItem;
        this.context = context;
        this.width = width;
        margin = DisplayUtil.dip2px(context,10);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery,parent,false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The swatch is a square of width minus two margins, so width 200 with margin 30 gives 140
        // by 140, placed with left, top and bottom margins and none on the right.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( width-margin*2,  width-margin*2);
        params.setMargins(margin, margin, 0, margin);
        holder.image.setLayoutParams(params);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // every entry of listItem must be a valid color string such as "#FF0000".
            holder.image.setBackgroundDrawable(new ColorCircleDrawable(Color.parseColor(listItem[position])));
        }else {
            holder.image.setBackground(new ColorCircleDrawable(Color.parseColor(listItem[position])));
        }
        // The tag goes on itemView because that is the view given the click listener in
        // onCreateViewHolder, and it is refreshed on each bind as rows are recycled.
        holder.itemView.setTag(listItem[position]);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set.
        if (mOnItemClickListener != null) {

            mOnItemClickListener.onItemClick(v,(String)v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // One row per array entry, in array order.
        return listItem.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_sticker);
        }
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , String data);
    }
}
