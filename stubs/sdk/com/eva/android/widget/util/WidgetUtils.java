// Stand-in for the EVA framework's WidgetUtils: only the toast type setting the app assigns.
package com.eva.android.widget.util;

public class WidgetUtils {
	public static int toastTypeSurport;
}
