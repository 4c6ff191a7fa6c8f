package com.obdeno.childrenpalace.model.base;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Map;

/**
 * Turns a reply string into a ResHeadAndBody and hands it to the screen's handler.
 */
public class BasePaserMessageUtil {

	/**
	 * Sends one message what=requestType: obj = the ResHeadAndBody, or obj = null with arg1 = 2 when
	 * the reply is not a valid envelope. A null reply sends nothing: HttpTask has already reported
	 * it (arg1 3 or 4).
	 */
	public void parse(Class responseClass, String url, int requestType, Object responseResult, Handler handler,
			Context context, boolean cache, Map body, boolean last) {
		if (responseResult == null) {
			return;
		}
		Gson gson = new Gson();
		ResHeadAndBody res;
		try {
			JsonObject json = gson.fromJson(responseResult.toString(), JsonObject.class);
			ResHeadAndBody.ResHead header = gson.fromJson(json.get("header"), ResHeadAndBody.ResHead.class);
			if (header == null) {
				throw new JsonParseException("no header");
			}
			res = new ResHeadAndBody(header, responseClass == null ? null : gson.fromJson(json.get("body"), responseClass));
		} catch (RuntimeException e) {
			handler.obtainMessage(requestType, 2, 0, null).sendToTarget();
			return;
		}
		handler.obtainMessage(requestType, res).sendToTarget();
	}
}
