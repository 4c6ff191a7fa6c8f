/*
 * Converts dp to whole pixels using the given resources' display metrics.
 */
package com.obdeno.childrenpalace.view.photoviewpager;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * --------定义工具类--------
 */
public class Util {
 
    /** 
     * dp转px 
     */  
    public static int dpToPx(Resources resources, int dp) {  
        // Truncates, so 3 dp at density 1.5 gives 4 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,  
                resources.getDisplayMetrics());  
    }  
}
