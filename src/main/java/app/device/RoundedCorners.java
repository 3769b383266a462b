/*
 * A Picasso transformation that redraws a loaded bitmap with rounded corners of the given radius.
 * key() names the transformation for Picasso's cache, and transform() produces the replacement
 * bitmap.
 */
package app.device;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCorners implements com.squareup.picasso.Transformation {
    public final Float radius;

    public RoundedCorners(Float radius) {
        this.radius = radius;
    }

    public final String key() {
        // The key must change whenever the output would, so results with different radii are
        // cached apart.
        return "rounded(radius=" + radius + ", margin=0.0)";
    }

    public final Bitmap transform(Bitmap source) {
        float w;
        Intrinsics.checkNotNullParameter(source, "source");
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // A new ARGB_8888 bitmap starts fully transparent, so everything outside the rounded
        // rectangle stays see-through.
        Bitmap newBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(newBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(newBitmap);
        w = source.getWidth();
        // Margin is fixed at 0, matching key().
        float margin = 0.0f;
        w -= margin;
        float h = source.getHeight() - margin;
        Float rad = radius;
        // Example: a 200x100 source with radius 16 fills (0,0)-(200,100) with 16-pixel corners; a
        // null radius throws on unboxing.
        canvas.drawRoundRect(margin, margin, w, h, rad, rad, paint);
        if (!source.equals(newBitmap)) {
            // Picasso expects its input to be recycled when a different bitmap is returned.
            source.recycle();
        }
        return newBitmap;
    }
}
