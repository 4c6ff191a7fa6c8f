/*
 * Drives the QR scanner under Robolectric's camera shadow. openScanner starts the capture screen
 * and fires its surface callbacks so the camera starts previewing; frame paints a QR code into a
 * synthetic NV21 buffer of the preview size. show pushes that frame through the preview callback
 * and returns the screen the decode started. The tests follow those intents to the sign-in screens
 * for an activity code, the friend card for a user id and the failure screen for unknown text,
 * checking the server store and the chat contacts the app changes. A blank frame must leave the
 * scanner running.
 */
package com.obdeno.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hyphenate.chat.EMClient;
import com.obdeno.childrenpalace.AppTestBase;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.my.MySportActivity;
import com.obdeno.childrenpalace.model.course.ChildEntity;
import com.obdeno.childrenpalace.model.zxing.ActivityEntity;
import com.obdeno.zxing.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Scanning: the camera preview decoded, an activity's sign-in code, a user's card, the result screen. */
public class ScanJobsTest extends AppTestBase {

	private static final String PHONE = "13800000051"; // u10051, whose child ch051 joined activity a001

	/** Opens the scanner as the home screen's scan button does and lets the device give it its preview surface. */
	private Camera openScanner() {
		Activity scanner = app.start(intent(CaptureActivity.class).putExtra("title", "二维码").putExtra("type", 88));
		SurfaceView preview = (SurfaceView) scanner.findViewById(R.id.preview_view);
		SurfaceHolder holder = preview.getHolder();
		// The shadow SurfaceView never creates a surface itself, so each registered callback is
		// told surfaceCreated by hand, which makes the screen start previewing.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// Reads the screen's private camera field by reflection so the test can push frames into
		// it.
		Camera camera = ReflectionHelpers.getField(scanner, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		return camera;
	}

	/** A preview frame (NV21) of the camera's size showing a QR code of the text, or nothing when text is null. */
	private static byte[] frame(Camera camera, String text) throws Exception {
		// Sized from the preview parameters, so the decoder gets the dimensions it expects.
		Camera.Size size = camera.getParameters().getPreviewSize();
		// NV21 is a full luma plane followed by chroma at quarter resolution, hence
		// width*height*3/2 bytes: 640x480 gives 460800.
		byte[] nv21 = new byte[size.width * size.height * 3 / 2];
		// Luma and chroma get one light value, a flat background with nothing to decode.
		java.util.Arrays.fill(nv21, (byte) 0xC0);
		if (text != null) {
			// Three quarters of the shorter side: 480 gives 360.
			int side = Math.min(size.width, size.height) * 3 / 4;
			BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
			// Centres the code: for 640x480 and side 360, left is 140 and top 60.
			int left = (size.width - side) / 2, top = (size.height - side) / 2;
			for (int y = 0; y < side; y++) {
				for (int x = 0; x < side; x++) {
					// Writes only the luma plane, row-major with stride width; dark modules get
					// 0x10 and light ones 0xF0.
					nv21[(top + y) * size.width + left + x] = code.get(x, y) ? (byte) 0x10 : (byte) 0xF0;
				}
			}
		}
		return nv21;
	}

	private Intent show(Camera camera, String text) throws Exception {
		// One frame through the preview callback, then the intent whatever the decode leads to
		// started.
		shadowOf(camera).invokePreviewCallback(frame(camera, text));
		return waitForStarted();
	}

	@Test
	public void scanningAnActivityCodeSignsAChildIn() throws Exception {
		logIn(PHONE, PASSWORD);
		// An activity id leads to the success screen with signType 0 and the activity's entity.
		Intent found = show(openScanner(), "a001");
		assertEquals(QRResultSuccessActivity.class.getName(), found.getComponent().getClassName());
		assertEquals("0", found.getStringExtra("signType"));
		assertEquals("a001", ((ActivityEntity) found.getSerializableExtra("activityEntity")).getActId());

		// The success screen lists this user's child in the activity. Tapping her signs her in at
		// the server and opens the result screen with type 2.
		Activity success = app.start(found);
		ListView children = (ListView) success.findViewById(R.id.listView);
		assertEquals(1, children.getAdapter().getCount());
		assertEquals("小丽", ((ChildEntity) children.getAdapter().getItem(0)).getName());
		children.performItemClick(children.getChildAt(0), 0, 0);
		Intent result = waitForStarted();
		assertEquals(QRResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("2", result.getStringExtra("type"));
		assertEquals("小丽", result.getStringExtra("name"));
		assertEquals("扫码成功!", result.getStringExtra("result"));
		assertEquals("1", server.store().field("members", "childId", "ch051", "isSign"));

		Activity shown = app.start(result);
		assertEquals("扫码成功!", ((TextView) shown.findViewById(R.id.qrResult)).getText().toString());
		// One result button scans again and the other opens this user's activity list; the result
		// is restarted so each button is tapped on a fresh screen.
		click(shown.findViewById(R.id.jixusaoma));
		assertEquals(CaptureActivity.class.getName(), app.nextStartedIntent().getComponent().getClassName());
		shown = app.start(result);
		click(shown.findViewById(R.id.fanhuishouye));
		Intent mine = app.nextStartedIntent();
		assertEquals(MySportActivity.class.getName(), mine.getComponent().getClassName());
		assertEquals("u10051", mine.getStringExtra("userId"));
	}

	@Test
	public void scanningAUserCardOffersToAddTheUserAsAFriendOnce() throws Exception {
		logIn(PHONE, PASSWORD);
		// A user id leads to signType 1 with the scanned id as launchUserId.
		Intent found = show(openScanner(), "u10041");
		assertEquals("1", found.getStringExtra("signType"));
		assertEquals("u10041", found.getStringExtra("launchUserId"));

		Activity card = app.start(found);
		assertEquals("小华爸爸", ((TextView) card.findViewById(R.id.userName)).getText().toString());
		View add = card.findViewById(R.id.addFriend);
		assertEquals(View.VISIBLE, add.getVisibility());
		// The request is confirmed in the chat client's contacts, then idling lets the success
		// toast post.
		click(add);
		waitFor("the friend request", () -> EMClient.getInstance().contactManager().getAllContactsFromServer().contains("u10041"));
		idle();
		assertEquals(card.getString(R.string.send_successful), latestToast());
		click(add); // a second tap sends nothing
		assertEquals(card.getString(R.string.send_successful), latestToast());
	}

	@Test
	public void aFrameWithoutACodeKeepsThePreviewAndAnUnknownCodeFails() throws Exception {
		logIn(PHONE, PASSWORD);
		Camera camera = openScanner();
		// A frame with no code must start nothing, keep the preview running and leave the screen
		// open.
		shadowOf(camera).invokePreviewCallback(frame(camera, null));
		idle();
		assertNull(app.nextStartedIntent());
		assertTrue(shadowOf(camera).isPreviewing());
		assertFalse(app.current().isFinishing());

		// Text matching neither an activity nor a user leads to the result screen with type 1 and
		// the failure text.
		Intent failed = show(camera, "no-such-code");
		assertEquals(QRResultActivity.class.getName(), failed.getComponent().getClassName());
		assertEquals("1", failed.getStringExtra("type"));
		Activity shown = app.start(failed);
		assertEquals("扫码失败!", ((TextView) shown.findViewById(R.id.qrResult)).getText().toString());
	}
}
