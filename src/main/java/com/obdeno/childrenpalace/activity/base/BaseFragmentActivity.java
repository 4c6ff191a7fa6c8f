/*
 * Base activity that subclasses use for shared screen plumbing. onCreate registers the instance
 * with ActivityTack, locks portrait, and builds a cancellable loading dialog plus a login-prompt
 * dialog; finish removes the instance again and plays the exit animation. Request replies arrive
 * as Messages on bHandler, which closes the loading dialog and turns each one into an onPostHandle
 * call for subclasses to override. The task handed over through getControlcurrentThread is the one
 * cancelled when the user cancels the loading dialog. The class also offers a camera-or-gallery
 * popup and an AMap location callback that saves coordinates and a reverse-geocoded address in
 * Configuration.
 */
package com.obdeno.childrenpalace.activity.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mobstat.StatService;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.interfaces.ControlcurrentThread;
import com.obdeno.childrenpalace.model.base.ResHeadAndBody;
import com.obdeno.childrenpalace.task.ActivityTack;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.util.FileUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;
import com.obdeno.childrenpalace.view.LoadingDialog;
import com.obdeno.childrenpalace.view.dialog.ConfirmationDialog;
import com.hyphenate.chatuidemo.ui.LoginActivity;

import java.io.File;

/**
 * Activity基类
 */
public class BaseFragmentActivity extends FragmentActivity implements ControlcurrentThread,AMapLocationListener {

    /**
     * Process-wide activity registry: onCreate adds this instance and finish removes it, so Gc can
     * close all other screens.
     */
    private ActivityTack tack = ActivityTack.getInstanse();
    public LoadingDialog loadingDialog;
    /**
     * Only the most recent task passed to getControlcurrentThread is kept, and it is the one the
     * loading dialog's cancel listener stops.
     */
    public AsyncTask currentTask;
    
    public static int widthP = -100;
    public static int heightP = -100;
    /**
     * Static, so every screen sees the latest fix: onLocationChanged writes the accuracy here and
     * the floor into mFloor. Until a valid fix arrives they keep -1 and null.
     */
    public static float jingdu = -1;
    public static String mFloor = null;
    
    RadioGroup groupRadio;
    

    /**
     * Works only after setContentView with a layout that has R.id.top_title; otherwise
     * findViewById returns null and setText throws.
     */
    protected void setTitle(String text) {
        TextView title = (TextView) findViewById(R.id.top_title);
        title.setText(text);
    }
    
    // 隐藏系统键盘 

    public void hideSoftInputFromWindow() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and is undone in finish, not in onDestroy.
        tack.addActivity(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏
        MetricsUtil.getCurrentWindowMetrics(this);
        loadingDialog = new LoadingDialog(BaseFragmentActivity.this);
        // The back key cancels the dialog, but a touch outside does not, and only a cancel runs
        // the listener below; the plain dismiss calls in bHandler and onDestroy leave currentTask
        // running.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);

        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                Log.d("BaseFragmentActivity", "loadingDialog.setOnCancelListener");
                if (currentTask != null) {
                    // cancel(true) also interrupts the worker thread, so a blocking request can
                    // stop early.
                    currentTask.cancel(true);
                }
            }
        });
        String need_login = getResources().getString(R.string.need_login);
        // Built once for each activity and left hidden here; subclasses show mCfDialog when a
        // request needs a logged-in user.
        mCfDialog = new ConfirmationDialog(0, need_login , 2);
        mCfDialog.setOnPositiveClickListener(null, new ConfirmationDialog.OnPositiveClickListener() {

			@Override
			public void onPositiveClick(View v) {
				Intent intent = new Intent(BaseFragmentActivity.this,LoginActivity.class);
				startActivity(intent);
				mCfDialog.dismiss();
				// This screen finishes after starting LoginActivity, so Back from the login screen
				// does not return to it; finish also unregisters it from the tack.
				finish();
			}
		});
        mCfDialog.setOnNegativeClickListener(null, new ConfirmationDialog.OnNegativeClickListener() {

			@Override
			public void onNegativeClick(View v) {
				mCfDialog.dismiss();
			}
		});
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is torn down, which keeps Android
        // from reporting a leaked window when it is still showing.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Baidu StatService pause/resume calls are paired so page-duration statistics cover only
        // the time the screen is in front.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }


    @Override
    protected void onStop() {
    	super.onStop();
    }

    @Override
    public void getControlcurrentThread(AsyncTask task) {
        currentTask = task;
    }

    boolean isCan = true;

    public void setBackClick(boolean isCan) {
        this.isCan = isCan;
    }

    @Override
    public void onBackPressed() {
        // When setBackClick(false) has been called, the back key does nothing at all until it is
        // turned back on.
        if (isCan) {
            super.onBackPressed();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any layout that has an R.id.back view gets a back button that finishes the screen;
        // layouts without one are left alone.
        View view = findViewById(R.id.back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    protected WindowManager windowManager = null;
    private WindowManager.LayoutParams windowManagerParams = null;
    boolean isneedstartactivity = false;

    public void Gc() {
        Log.e("gc", "gc");

        // Finishes every other registered activity before asking the VM to collect garbage.
        ActivityTack.getInstanse().finshAllOther(getApplicationContext());

        System.gc();
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistering after super.finish keeps the tack in step with screens the user can still
        // reach.
        tack.removeActivity(this);
        // overridePendingTransition only applies when called right after finish, so every finish
        // slides out to the right.
        popOutAnim();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
    
    /**
     * Not called by startActivity here; callers run it after starting a screen to get the matching
     * slide-in.
     */
    public void popInAnim() {
        this.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
    }

    public void popOutAnim() {
        this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
    }
    

     /**
      * Empty hook called by bHandler on the main thread; subclasses override it and switch on
      * requestType.
      */
     protected void onPostHandle(int requestType, Object response, boolean isSuccess,
     int errorCode, Object configurationVersion, Object message) {
    	

     }
    
    protected void showGetFailToast() {
        Toast.makeText(BaseFragmentActivity.this, getResources().getString(R.string.get_fail), Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Shows a bottom-anchored popup for choosing between the camera and the gallery.
     */
    public void showPop(View sportIcon) {
        View popupView = LayoutInflater.from(BaseFragmentActivity.this).inflate(R.layout.get_photo_layout,
                null);
        final PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);

        Button photographButton = (Button) popupView.findViewById(R.id.photographButton);
        Button getPhototImageButton = (Button) popupView.findViewById(R.id.getPhototImageButton);
        Button cancleButton = (Button) popupView.findViewById(R.id.cancleButton);

        // PopupWindow dismisses on an outside touch or the back key only when it has a background,
        // so an empty BitmapDrawable is set alongside the outside-touchable and focusable flags.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        photographButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                doPickPhotoAction();
            }
        });

        getPhototImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The chosen image comes back through onActivityResult with request code
                // PHOTO_PICKED_WITH_DATA.
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
            }
        });

        cancleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (pop.isShowing()) {
                    pop.dismiss();

                }
            }
        });
        pop.showAtLocation(sportIcon, Gravity.BOTTOM, 0, 0);
    }
    
    /** 请求Gallery程序 */
    private static final int PHOTO_PICKED_WITH_DATA = 3001;
    private static final int CAMERA_CROP_DATA = 3002;
    /** 请求相机程序 */
    private static final int CAMERA_WITH_DATA = 3023;
    /**
     * Holds the target file so the result handler can read the photo, because the camera writes it
     * to the EXTRA_OUTPUT URI rather than returning it in the result Intent.
     */
    protected File mCurrentPhotoFile;
    protected ConfirmationDialog mCfDialog;
    private String mFileName;
    /** 照片所在的目录 */
    private File PHOTO_DIR = null;
    Configuration mConfiguration;
    /** 直接拍照获取图片 **/
    private void doPickPhotoAction() {
        // Checks that external storage is mounted before creating the output file, and shows a
        // toast when it is not.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            doTakePhoto();// 用户点击了从照相机获取
        } else {
            CustomToast.getInstance(this).showToast("没有可用的存储卡");
        }
    }

    protected void doTakePhoto() {
        try {
            String photo_dir = FileUtil.getStorageDirectory();
            if (AbStrUtil.isEmpty(photo_dir)) {
                CustomToast.getInstance(this).showToast("没有可用的存储卡");
                return;
            } else {
                PHOTO_DIR = new File(photo_dir);
            }
            // The name is the current millisecond count, such as 1234567890123.jpg, so two shots
            // get different files unless they fall in the same millisecond.
            mFileName = System.currentTimeMillis() + ".jpg";
            mCurrentPhotoFile = new File(PHOTO_DIR, mFileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(mCurrentPhotoFile));
            startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (Exception e) {
            CustomToast.getInstance(this).showToast("未找到系统相机程序");
        }
    }
    
    

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column; it returns null
     * when the URI has no authority.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        String path = null;
        if (!AbStrUtil.isEmpty(uri.getAuthority())) {
            // managedQuery ties the cursor to the activity lifecycle, so it is not closed here.
            Cursor cursor = managedQuery(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Assumes the query returns at least one row; with none, getString fails on the empty
            // cursor.
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        }
        return path;
    }


	/**
	 * Plain LocationListener callbacks required by the interface; AMap delivers fixes to the
	 * AMapLocation overload below.
	 */
	@Override
	public void onLocationChanged(Location location) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	/**
	 * Routes every reply to onPostHandle, with msg.what as the request type. The Handler is
	 * created while the activity is being constructed, so it runs on the main thread and overrides
	 * of onPostHandle may touch views directly.
	 */
	protected Handler bHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			
			Log.v("BaseFragmentActivity", "recevie msg = " + msg.arg2 + " msg.obj = " + msg.obj);
			// When arg2 is 99, msg.obj is passed through as a success with no header unpacking,
			// and the loading dialog stays open.
			if (msg.arg2 == 99) {
				BaseFragmentActivity.this.onPostHandle(msg.what, msg.obj, true, 0, null, null);
			} else {
				// All other replies close the loading dialog before the subclass sees them.
				loadingDialog.dismiss();
				if (msg.obj != null) {// handler和异常有选择的处理
					ResHeadAndBody response = (ResHeadAndBody) msg.obj;
					int retStatus = response.getHeader().getRetStatus();
					// The header message is passed in the last argument (message), not in
					// configurationVersion, which is always null from this handler.
					Object retMessage = response.getHeader().getRetMessage();
					// A status of 0 delivers only the body with isSuccess true. Any other status
					// delivers the whole response with isSuccess false and the status as errorCode.
					if (retStatus == 0) {
						BaseFragmentActivity.this.onPostHandle(msg.what, response.getBody(), true, 0, null, retMessage);
					} else {
						BaseFragmentActivity.this.onPostHandle(msg.what, response, false, retStatus, null, retMessage);
					}
				} else {
					// With no response object, arg1 carries the failure code and is forwarded as
					// errorCode.
					switch (msg.arg1) {
					case 4: // 网络连接错误
						CustomToast.getInstance(BaseFragmentActivity.this).showToast(getResources().getString(R.string.net_error));

						// After a code-4 failure, only request types 1001, 1002 and 1003 reach
						// onPostHandle; the others get just the toast.
						if (msg.what == 1001 || msg.what == 1002 || msg.what == 1003) {
							BaseFragmentActivity.this.onPostHandle(msg.what, null, false, msg.arg1, null, null);
						}

						break;
					default:
						BaseFragmentActivity.this.onPostHandle(msg.what, null, false, msg.arg1, null, null);

						break;
					}
				}

			}

		};

	};
	private LocationManagerProxy mLocationManagerProxy;


    /**     
     * 初始化定位 
     */  
    public void initLocation(){  
        // GPS is switched off after the request, so fixes come from network positioning; this
        // activity receives them as the listener.
        mLocationManagerProxy = LocationManagerProxy.getInstance(this);   
        mLocationManagerProxy.requestLocationData(    
                "lbs", -1, 15, this);//AMap系列定位    
        
    
        mLocationManagerProxy.setGpsEnable(false);
    }
    
	
	@SuppressWarnings("deprecation")
	@Override
    public void onLocationChanged(final AMapLocation amapLocation) {  
        // Fixes are ignored when they are null or carry a nonzero AMap error code.
        if (amapLocation != null  
                && amapLocation.getAMapException().getErrorCode() == 0) {  
            
            Double geoLat = amapLocation.getLatitude(); 
            Double geoLng = amapLocation.getLongitude();  
            // A new Configuration is created for each fix and kept in the field, because the
            // geocode callback below writes addressName through it. The coordinates are stored as
            // strings, for example "31.2304".
            mConfiguration = new Configuration(this);
            mConfiguration.putString("geoLat", String.valueOf(geoLat));
            mConfiguration.putString("geoLng", String.valueOf(geoLng));
            Log.e("geoLat", "geoLat:"+geoLat);
            Log.e("geoLng", "geoLng:"+geoLng);
            jingdu = amapLocation.getAccuracy();
            mFloor=amapLocation.getFloor();
            
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
    		geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
				
				@Override
				public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
					String addressName = "";
					if (rCode == 0) {
	                    if (result != null && result.getRegeocodeAddress() != null
	                            && result.getRegeocodeAddress().getFormatAddress() != null) {
	                    	try {
								// Keeps the part of the formatted address after the township name;
								// for "ProvinceCityDistrictTownNo.5 Road" with township "Town" it
								// stores "No.5 Road". If the township is not in the text, index 1
								// throws, and the catch leaves addressName unsaved.
								addressName=result.getRegeocodeAddress().getFormatAddress().split(result.getRegeocodeAddress().getTownship())[1];
								mConfiguration.putString("addressName", addressName);
							} catch (Exception e) {
							}
	                    }
	                }
				}
				
				@Override
				public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
					
				}
			});
    		LatLonPoint latLonPoint = new LatLonPoint(geoLat, geoLng);
    		// Asks for the address within 200 metres of the fix, in AMap coordinates; the result
    		// arrives asynchronously in onRegeocodeSearched, where only rCode 0 is used.
    		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
    	                GeocodeSearch.AMAP);
    		geocoderSearch.getFromLocationAsyn(query);
            
        } 
}

}
