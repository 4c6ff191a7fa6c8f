/*
 * Reuses the parent's pick-and-upload flow but replaces the upload call and the success step, so
 * the chosen picture becomes a child's head image and the caller, not the local login record,
 * receives the result.
 */
package com.obdeno.childrenpalace.activity.images;

import android.content.Intent;

import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.model.course.UploadImgResult;
import com.obdeno.childrenpalace.net.HttpSubmitFormChildImage;

import java.io.File;

/**
 * 选择图片并上传为子女头像，把上传结果（uploadImgResult）返回给子女信息页。
 */
public class ChildHeadImagesMainActivity extends ImagesMainActivity {

	@Override
	protected void upload(String path) {
		// The child is named by the caller's "userId" extra, and the file name is sent alongside
		// the path.
		new HttpSubmitFormChildImage(uploadHandler, Constants.BASEURL + UPLOAD_URL, path,
				new File(path).getName(), getIntent().getStringExtra("userId"), "childHead", this).start();
	}

	@Override
	protected void onUploaded(Object result) {
		// This runs only after the handler saw what 10000 with a non-null obj, and the cast needs
		// that obj to be an UploadImgResult.
		Intent data = new Intent();
		data.putExtra("uploadImgResult", (UploadImgResult) result);
		setResult(RESULT_OK, data);
		finish();
	}
}
