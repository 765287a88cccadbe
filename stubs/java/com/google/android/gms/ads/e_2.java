// Stand-in for Google Mobile Ads' banner view (an ad service, not served under this name): once
// loaded it draws a plain solid bar of its ad size as a placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class e_2 extends View {
    private d_2 size;
    private String unitId;
    private a_2 listener = new a_2();
    private boolean loaded;

    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        i.answer("banner", unitId, () -> {
            loaded = true;
            requestLayout();
            invalidate();
            listener.a();
        }, errorCode -> listener.a(errorCode));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? Math.round(size.width * density) : 0,
                loaded ? Math.round(size.height * density) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            canvas.drawColor(Color.rgb(63, 81, 181));
        }
    }
}
