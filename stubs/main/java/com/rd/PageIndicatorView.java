// Stand-in for PageIndicatorView (com.rd, not served here): the app only inflates it from layouts
// and never calls it, so it is a plain View with the three layout constructors.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and reads no layout attributes, unlike the library, which draws page dots.
 */
public class PageIndicatorView extends View {

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
