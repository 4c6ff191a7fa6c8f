package com.obdeno.childrenpalace.view.staggered;

import android.annotation.TargetApi;
import android.widget.Scroller;

class ScrollerCompatIcs {

    /**
     * Returns the current velocity.
     *
     * @return The original velocity less the deceleration. Result may be
     * negative.
     */
    @TargetApi(14)
    public static float getCurrVelocity(Scroller scroller) {
        // Scroller.getCurrVelocity exists only from API 14, so callers must check the version
        // first.
        return scroller.getCurrVelocity();
    }

}
