/*
 * Paints one solid anti-aliased circle, which ColorAdapter2 sets as each swatch's background, as
 * ColorAdapter2Test checks. draw recomputes the circle from the current bounds on every call, so
 * the circle follows any resize.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Fills a circle of one color, centred in the bounds, as large as the shorter side allows.
 */
public class ColorCircleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorCircleDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For bounds of 100 by 60 the radius is 30, centred on the exact middle, so the circle
        // touches the top and bottom edges.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the corners outside the circle are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
