/*
 * Lists gallery images newest first in a grid. A tap shows the loading dialog and starts an upload
 * whose thread reports back through uploadHandler. The handler always dismisses the dialog, then
 * hands a successful reply to onUploaded or shows a failure toast. upload and onUploaded are the
 * two steps a subclass replaces, and paths is filled once in onCreate and is the same list the
 * adapter reads.
 */
package com.obdeno.childrenpalace.activity.images;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.database.DataBaseManager;
import com.obdeno.childrenpalace.model.ChatUploadImg;
import com.obdeno.childrenpalace.net.HttpSubmitForm;
import com.obdeno.childrenpalace.util.ViewUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片并上传为用户头像。上传成功后更新本地登录信息，以 type（1102）作为 resultCode 返回。
 */
public class ImagesMainActivity extends BaseActivity {

	protected static final String UPLOAD_URL = "upload/uploadImage.action";

	protected List<String> paths = new ArrayList<String>();

	/**
	 * Created with the activity on the main thread, so replies from the upload thread are handled
	 * on the UI thread. Success needs both what 10000 and a non-null obj, and any other message
	 * counts as failure.
	 */
	protected Handler uploadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			loadingDialog.dismiss();
			if (msg.what == 10000 && msg.obj != null) {
				onUploaded(msg.obj);
			} else {
				CustomToast.getInstance(ImagesMainActivity.this).showToast("图片上传失败");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images_main);
		// Must run before the adapter and the empty-text check, which read paths as it stands at
		// that moment; the list is not reloaded later.
		loadImages();
		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageAdapter(this, paths));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				loadingDialog.show();
				upload(paths.get(position));
			}
		});
		// Shown only when the query returned no rows or no cursor at all.
		findViewById(R.id.empty_text).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
	}

	// 相册中的图片，最新的在前
	private void loadImages() {
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// With no cursor, paths stays empty and the empty text appears.
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			// Column 0 is DATA, the only column requested, which holds the file path.
			paths.add(cursor.getString(0));
		}
		cursor.close();
	}

	protected void upload(String path) {
		// Reads the signed-in user, so mLoginEntity must be set before this screen opens; the same
		// id fills two arguments.
		String userId = BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId();
		new HttpSubmitForm(uploadHandler, Constants.BASEURL + UPLOAD_URL, path, userId, userId,
				"1", "userHead", "01", this).start();
	}

	protected void onUploaded(Object result) {
		ChatUploadImg img = (ChatUploadImg) result;
		// Both paths are copied into the shared login record and then stored, so other screens and
		// the next start see the new head.
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setSmallpicPath(img.getSmallpicpath());
		BodyBuildingUtil.mLoginEntity.getLoginEntity().setBigpicPath(img.getBigpicpath());
		new DataBaseManager(this).insertUserMessage(BodyBuildingUtil.mLoginEntity);
		// The resultCode is the caller's "type" extra, or 1102 when absent; no data Intent is
		// returned.
		setResult(getIntent().getIntExtra("type", 1102));
		finish();
	}

	private static class ImageAdapter extends BaseAdapter {
		private Context context;
		private List<String> list;

		ImageAdapter(Context context, List<String> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
			}
			ViewUtil.bindView(convertView, "file://" + list.get(position));
			return convertView;
		}
	}
}
