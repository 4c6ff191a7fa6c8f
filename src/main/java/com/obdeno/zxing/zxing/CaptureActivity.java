/*
 * The QR scanner: shows the camera's preview and decodes its frames with the zxing core library. A
 * decoded code is looked up at the server (request 1023), whose answer opens the QR result screens.
 */
package com.obdeno.zxing.zxing;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.zxing.ActivityEntity;
import com.obdeno.childrenpalace.model.zxing.LoginInfo;
import com.obdeno.childrenpalace.model.zxing.QueryOrders;
import com.obdeno.childrenpalace.net.HttpManger;
import com.obdeno.childrenpalace.util.MapToBeanUtil;
import com.obdeno.zxing.QRResultActivity;
import com.obdeno.zxing.QRResultSuccessActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码扫描
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * Built in `onCreate` with this activity and the inherited `bHandler`; the reply to each
	 * request it sends comes back through `onPostHandle`.
	 */
	private HttpManger http;
	/**
	 * Opened in `surfaceCreated` and released and nulled in `surfaceDestroyed`, so it is null
	 * whenever no preview surface exists.
	 */
	private Camera camera;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		// Must exist before the first frame is decoded, because `handleDecode` sends its request
		// through it.
		http = new HttpManger(this, bHandler, this);
		// The title extra is optional; without it the screen keeps the title it already has.
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			setTitle(title);
		}
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The camera is opened only once the surface exists, because the preview has to be bound
		// to this holder before it can start.
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// From here on each preview frame goes to `onPreviewFrame` until the callback is cleared
		// there or in `surfaceDestroyed`.
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The frame callback is dropped before the preview stops and the camera is released,
			// so that no frame handler runs against a camera that is being released.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	// 预览帧（NV21，前 width*height 字节为亮度）中找二维码；找不到时继续预览
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The preview size is read for every frame; the luminance source crops from (0, 0) over
		// the full width and height, so the whole frame is searched, and it is not mirrored
		// (`false`).
		Camera.Size size = camera.getParameters().getPreviewSize();
		try {
			String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
					data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
			// Clearing the callback after the first successful decode stops further frames, so one
			// scan sends exactly one lookup request.
			camera.setPreviewCallback(null);
			handleDecode(code);
		} catch (ReaderException e) {
		}
	}

	// 扫描结果：查询二维码对应的签到信息
	private void handleDecode(String code) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("qrCode", code);
		// Request type 1023 carries the decoded text under `qrCode`; its reply is parsed into
		// `QueryOrders` and handled in `onPostHandle`.
		http.httpRequest(1023, map, false, QueryOrders.class, true, false);
	}

	@Override
	protected void onPostHandle(int requestType, Object response, boolean isSuccess, int errorCode,
			Object configurationVersion, Object message) {
		// The base class handles every reply first; this screen then acts only on its own type
		// 1023.
		super.onPostHandle(requestType, response, isSuccess, errorCode, configurationVersion, message);
		if (requestType != 1023) {
			return;
		}
		// A failed request, or a reply without `signType`, opens the failure screen with type "1",
		// and the scanner closes.
		QueryOrders orders = isSuccess ? (QueryOrders) response : null;
		if (orders == null || orders.getSignType() == null) {
			// 扫码失败
			Intent intent = new Intent(this, QRResultActivity.class);
			intent.putExtra("type", "1");
			startActivity(intent);
			finish();
			return;
		}
		Intent intent = new Intent(this, QRResultSuccessActivity.class);
		intent.putExtra("signType", orders.getSignType());
		if (orders.getLoginInfoEntity() != null) {
			// `launchUserId` is taken from the raw map's `userId` before the same map is turned
			// into a `LoginInfo` bean.
			intent.putExtra("launchUserId", orders.getLoginInfoEntity().get("userId"));
			intent.putExtra("loginInfoEntity",
					(LoginInfo) MapToBeanUtil.toJavaBean(new LoginInfo(), orders.getLoginInfoEntity()));
		}
		if (orders.getActivityEntity() != null) {
			intent.putExtra("activityEntity",
					(ActivityEntity) MapToBeanUtil.toJavaBean(new ActivityEntity(), orders.getActivityEntity()));
		}
		// The list is always sent, and is empty when the reply has no children, so the success
		// screen gets a list in either case.
		ArrayList<ChildEntity> childList = new ArrayList<ChildEntity>();
		if (orders.getChildList() != null) {
			for (Map<String, String> child : orders.getChildList()) {
				childList.add((ChildEntity) MapToBeanUtil.toJavaBean(new ChildEntity(), child));
			}
		}
		intent.putExtra("childList", childList);
		startActivity(intent);
		// The scanner finishes on both outcomes; its frame callback is already removed, so it
		// would not decode again if it stayed open.
		finish();
	}
}
