/*
 * Hosts an AMap MapView whose behaviour is chosen by the "type" int extra and the "data"
 * Serializable extra of the launching Intent. onCreate and the other lifecycle methods forward to
 * the MapView. init fetches the map, zooms to 14 and reads stored geoLat/geoLng values from
 * Configuration, using them both as the camera target and as the route start. Types 3, 14 and 33
 * let the user tap the map, which drops a pin and starts an asynchronous reverse geocode whose
 * result fills mMapBean and the address fields. Types 10, 44 and 55 place titled markers from
 * Sport data. Type 55 also shows walk, bus and drive buttons that search a route from startPoint
 * to endPoint and draw the first returned path.
 */
package com.obdeno.childrenpalace.activity.map;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.config.Configuration;
import com.obdeno.childrenpalace.model.MapBean;
import com.obdeno.childrenpalace.model.sport.Sport;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.util.MetricsUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.io.Serializable;
import java.util.List;

/**
 * Registers itself for each listener interface, so every map, geocode, route and view callback
 * below runs on this activity. onGeocodeSearched and onMapLoaded have empty bodies, and
 * onMarkerClick only returns false.
 */
public class BasicMapActivity extends BaseActivity implements
		AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener,
		AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, RouteSearch.OnRouteSearchListener {
	/**
	 * Obtained once in init from mapView, so it is null until init has run. All uses in onCreate
	 * come after init().
	 */
	private AMap aMap;
	private MapView mapView;
	private View address;
	private TextView address1;
	private EditText address2;
	private TextView top_title;
	/**
	 * Created only in the 3, 14 and 33 branches, the same branches that register onMapClick, which
	 * is the only caller of getAddress here.
	 */
	private GeocodeSearch geocoderSearch;
	/**
	 * getAddress replaces this with a new bean for each tap, and onRegeocodeSearched fills it. It
	 * is reset to null whenever a geocode callback reports failure.
	 */
	private MapBean mMapBean;
	/**
	 * Launch mode taken from the Intent. It is checked again after geocoding to decide whether the
	 * address panel is shown.
	 */
	private int type;
	private Button clean;
	private Serializable data;
	private ImageView titleButton;

	private LinearLayout routeTypeLayout;
	private RelativeLayout busLayout, driveLayout, walkLayout;
	private ImageView busImage, driveImage, walkImage;
	private int busMode = 0;// 公交默认模式 0
	private int drivingMode = 0;// 驾车默认模式 0
	private int walkMode = 0;// 步行默认模式 0
	/**
	 * 0 means no route chosen yet. The route buttons set it to 1 for bus, 2 for drive and 3 for
	 * walk, and searchRouteResult reads it to pick the query.
	 */
	private int routeType = 0;
	/**
	 * Set in init from the stored location. It stays null if reading or parsing those values
	 * throws.
	 */
	private LatLonPoint startPoint = null;
	/**
	 * Set only in the 44/55 branch of onCreate, so it stays null for every other type or when the
	 * Sport's coordinates fail to parse.
	 */
	private LatLonPoint endPoint = null;
	/**
	 * These three results are each replaced only when a search of their mode returns at least one
	 * path.
	 */
	private BusRouteResult busRouteResult;
	private WalkRouteResult walkRouteResult;
	private DriveRouteResult driveRouteResult;
	private RouteSearch routeSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basicmap_activity);
		MetricsUtil.getCurrentWindowMetrics(this);
		initLocation(false);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView gets its state here, before init() fetches the map from it. The same
		// forwarding continues in onResume, onPause, onSaveInstanceState and onDestroy.
		mapView.onCreate(savedInstanceState);// 此方法必须重写

		address = findViewById(R.id.address);
		address1 = (TextView) findViewById(R.id.address1);
		address2 = (EditText) findViewById(R.id.address2);
		top_title = (TextView) findViewById(R.id.top_title);
		titleButton = (ImageView) findViewById(R.id.titleButton2);
		titleButton.setOnClickListener(this);
		clean = (Button) findViewById(R.id.clean);
		clean.setOnClickListener(this);

		// The bar is then shown only when the type extra is 55. A missing extra reads as 0 and
		// hides it.
		routeTypeLayout = (LinearLayout) findViewById(R.id.route_type);

		// 判断是否路径规划进入
		if (getIntent().getIntExtra("type", 0) == 55) {
			routeTypeLayout.setVisibility(View.VISIBLE);
		} else {
			routeTypeLayout.setVisibility(View.GONE);
		}
		walkLayout = (RelativeLayout) findViewById(R.id.route_type_walk);
		busLayout = (RelativeLayout) findViewById(R.id.route_type_bus);
		driveLayout = (RelativeLayout) findViewById(R.id.route_type_drive);
		walkLayout.setOnClickListener(this);
		busLayout.setOnClickListener(this);
		driveLayout.setOnClickListener(this);
		walkImage = (ImageView) findViewById(R.id.route_type_walk_icon);
		busImage = (ImageView) findViewById(R.id.route_type_bus_icon);
		driveImage = (ImageView) findViewById(R.id.route_type_drive_icon);

		// data is later cast to List<Sport> for type 10 and to Sport for types 44 and 55, so the
		// caller must put the matching object under "data".
		type = getIntent().getIntExtra("type", 0);
		data = getIntent().getSerializableExtra("data");
		// Must run before the switch, because every case below uses aMap.
		init();

		// Any type not listed here gets only the stored-location camera from init, with no tap or
		// marker handling.
		switch (type) {
		case 3: // 获得当前地址
			top_title.setText(R.string.activity_address);
			// A tap leads to onMapClick and then getAddress, which needs the geocoderSearch
			// created on the next two lines.
			aMap.setOnMapClickListener(this);
			geocoderSearch = new GeocodeSearch(this);
			geocoderSearch.setOnGeocodeSearchListener(this);
			break;
		case 14: // 设置地址
		case 33: // 设置地址
			// Types 14 and 33 also show titleButton2, whose click case does nothing.
			titleButton.setVisibility(View.VISIBLE);
			top_title.setText(R.string.activity_address);
			aMap.setOnMapClickListener(this);
			geocoderSearch = new GeocodeSearch(this);
			geocoderSearch.setOnGeocodeSearchListener(this);
			break;
		case 10: // 查看活动
			top_title.setText(R.string.activity_mapType10);
			// A Sport whose coordinates throw is skipped, and the remaining items still get
			// markers. A null list shows no markers.
			List<Sport> list = (List<Sport>) data;
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					try {
						LatLng position = new LatLng(
								Double.parseDouble(list.get(i)
										.getLatiTude()), Double
								.parseDouble(list.get(i).getLongiTude()));
						Log.e("asdasd", String.valueOf(list.get(i).getActBigPicPath()));
						// Each marker's icon is a bitmap of the Sport's name. A non-empty title
						// never clears the map, so the list's markers accumulate.
						setUpMap(position, list.get(i).getActName());
					} catch (Exception e) {
					}
				}
			}
			break;
		case 55: // 路径规划
		case 44: // 查看场地
			top_title.setText(R.string.activity_address);
			// If data is not a Sport or a coordinate does not parse, the empty catch leaves the
			// title set, no marker, and the camera where init put it.
			try {
				LatLng position = new LatLng(Double
						.parseDouble(((Sport) data).getLatiTude()), Double
						.parseDouble(((Sport) data).getLongiTude()));
				setUpMap(position, ((Sport) data).getActName());
				// endPoint is only set on this path, which the route type 55 shares. The route
				// buttons search from startPoint to endPoint.
				endPoint=new LatLonPoint( Double
						.parseDouble(((Sport) data).getLatiTude()), Double
						.parseDouble(((Sport) data).getLongiTude()));
				// This comes after init's pan to the stored location, so the camera ends centred
				// on the venue.
				changeCamera(position, null);
			} catch (Exception e) {

			}
			break;
		}
	}
	/**
	 * 开始路径规划
	 * @param startPoint
	 * @param endPoint
	 */
	public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
		// Sends at most one asynchronous query, chosen by routeType. The result comes back through
		// onBusRouteSearched, onDriveRouteSearched or onWalkRouteSearched. With routeType 0
		// nothing is sent. Either point may still be null if its coordinates failed to parse.
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startPoint, endPoint);
		if (routeType == 1) {// 公交路径规划
			// 第一个参数表示路径规划的起点和终点
			// 第二个参数表示公交查询模式,第三个参数表示公交查询城市,第四个参数表示公交查询是否计算夜班车
			RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
					fromAndTo, busMode, "南京", 0);
			routeSearch.calculateBusRouteAsyn(query);
		} else if (routeType == 2) {// 驾车路径规划
			// 第一个参数表示路径规划的起点和终点
			// 第二个参数表示驾车模式
			// 第三个参数表示途经点
			// 第四个参数表示避让区域
			// 第五个参数表示避让道路
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
					fromAndTo, drivingMode, null, null, "");
			routeSearch.calculateDriveRouteAsyn(query);
		} else if (routeType == 3) {// 步行路径规划
			RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
					fromAndTo, walkMode);
			routeSearch.calculateWalkRouteAsyn(query);
		}
	}

	/**
	 * 初始化AMap对象
	 */
	private void init() {
		// The guard means repeated calls reuse the same map object, but routeSearch is recreated
		// and its listener re-registered on every call.
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
			aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		}
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);

		// Each stored coordinate is parsed twice, once for the camera and once for startPoint. If
		// either is absent or not numeric, the exception is swallowed before startPoint is set, so
		// it stays null and the camera is not moved.
		try {
			Configuration configuration = new Configuration(this);
			LatLng position = new LatLng(Double.parseDouble(configuration
					.getString("geoLat")), Double.parseDouble(configuration
					.getString("geoLng")));
			startPoint=new LatLonPoint( Double.parseDouble(configuration
					.getString("geoLat")), Double.parseDouble(configuration
					.getString("geoLng")));
			changeCamera(position, null);
		} catch (Exception e) {
		}

	}

	/**
	 * 添加标记，无标题时先清空地图并使用默认标记
	 * 
	 * @param position
	 * @param title
	 */
	private void setUpMap(LatLng position, String title) {
		MarkerOptions markerOptions;
		// A null title from onMapClick takes the else branch. aMap.clear then removes every marker
		// and route overlay, so each tap replaces the previous pin instead of adding one.
		if (!AbStrUtil.isEmpty(title)) {
			markerOptions = new MarkerOptions().position(position).icon(
					BitmapDescriptorFactory.fromBitmap(getViewBitmap(title)));
		} else {
			aMap.clear();
			markerOptions = new MarkerOptions().position(position).icon(
					BitmapDescriptorFactory.defaultMarker(0.0F));
		}

		aMap.addMarker(markerOptions);
		// Registered again for every marker. onMarkerClick returns false, so the click is not
		// reported as consumed.
		aMap.setOnMarkerClickListener(this);
	}

	/**
	 * 自定义view转换bitmap
	 * 
	 * @return
	 */
	public Bitmap getViewBitmap(String title) {

		// Inflated without a parent, so it must be measured and laid out by hand before a drawing
		// cache can be built. UNSPECIFIED lets the bubble take its natural size, so a longer name
		// yields a wider bitmap.
		View view = getLayoutInflater()
				.inflate(R.layout.map_qp, null);
		TextView text_title = (TextView) view.findViewById(R.id.tv);
		text_title.setText(title);
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		// The returned bitmap is this view's drawing cache, which setUpMap hands to
		// BitmapDescriptorFactory.fromBitmap.
		view.buildDrawingCache();
		return view.getDrawingCache();
	}

	/**
	 * 移动地图
	 * 
	 * @param position
	 * @param callback
	 */
	private void changeCamera(LatLng position, AMap.CancelableCallback callback) {
		// changeLatLng moves only the target and keeps the current zoom level.
		aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the stopLocation call in onPause, so each resume starts it again.
		initLocation(false);
		mapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		stopLocation();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		stopLocation();
	}

	@Override
	public void onMapClick(LatLng latLon) {
		// Places the pin first with a null title, which clears earlier pins, then requests the
		// address for the same point.
		setUpMap(latLon, null);
		getAddress(latLon);
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		// Only 0 is treated as success. Code 27 shows net_error, 32 shows map_KeyError, and any
		// other code shows get_fail. Each failure branch also clears mMapBean.
		if (rCode == 0) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				String addressName = result.getRegeocodeAddress()
						.getFormatAddress() + "附近";
				Log.e("getProvince()", result.getRegeocodeAddress()
						.getProvince());
				Log.e("getCity()", result.getRegeocodeAddress().getCity());
				Log.e("getDistrict()", result.getRegeocodeAddress()
						.getDistrict());
				Log.e("getTownship()", result.getRegeocodeAddress()
						.getTownship());
				Log.e("getBuilding()", result.getRegeocodeAddress()
						.getBuilding());
				Log.e("getNeighborhood()", result.getRegeocodeAddress()
						.getNeighborhood());
				Log.e("FormatAddress()", result.getRegeocodeAddress()
						.getFormatAddress());

				// Fills the bean that getAddress created for this tap. If a failure callback has
				// since set it to null, no fields or views change.
				if (mMapBean != null) {
					mMapBean.setProvince(result.getRegeocodeAddress()
							.getProvince());
					mMapBean.setCity(result.getRegeocodeAddress().getCity());
					mMapBean.setDistrict(result.getRegeocodeAddress()
							.getDistrict());
					// The building is the formatted address after the township name, and the
					// township is used as a regex. Example: formatted "ProvCityDistTownRoad 1"
					// split on "Town" gives ["ProvCityDist", "Road 1"], so the building is "Road
					// 1". If the split leaves no second piece, or the township is null, the
					// exception falls back to the township itself.
					try {
						mMapBean.setBuilding(result.getRegeocodeAddress()
								.getFormatAddress()
								.split(result.getRegeocodeAddress()
										.getTownship())[1]);
					} catch (Exception e) {
						mMapBean.setBuilding(result.getRegeocodeAddress()
								.getTownship());
					}
					address1.setText(mMapBean.getProvince() + " "
							+ mMapBean.getCity() + " " + mMapBean.getDistrict());
					address2.setText(mMapBean.getBuilding());
					// Puts the cursor after the building text so editing continues at its end.
					address2.setSelection(mMapBean.getBuilding().length());
					// Type 14 fills the fields but leaves the panel's visibility as it is. Only
					// types 3 and 33 show it.
					if (type == 3 || type == 33)
						address.setVisibility(View.VISIBLE);
				}

			} else {
				CustomToast.getInstance(this).showToast(
								this.getResources().getString(
										R.string.map_notData));
				mMapBean = null;
			}

		} else if (rCode == 27) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.net_error));
			mMapBean = null;
		} else if (rCode == 32) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.map_KeyError));
			mMapBean = null;
		} else {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.get_fail));
			mMapBean = null;
		}
	}

	/**
	 * 把地址转换成坐标
	 * 
	 * @param address
	 *            地址
	 */
	public void getLatlon(String address) {
		// The second argument is the query's city. Results arrive in onGeocodeSearched, whose body
		// is empty.
		GeocodeQuery query = new GeocodeQuery(address, "010");
		geocoderSearch.getFromLocationNameAsyn(query);
	}

	/**
	 * 把坐标转换成地址
	 * 
	 * @param position
	 *            坐标
	 */
	public void getAddress(LatLng position) {
		// A new bean per request holds the tapped coordinates as strings until onRegeocodeSearched
		// adds the address parts.
		mMapBean = new MapBean();
		mMapBean.setLongitude(String.valueOf(position.longitude));
		mMapBean.setLatitude(String.valueOf(position.latitude));
		LatLonPoint latLonPoint = new LatLonPoint(position.latitude,
				position.longitude);
		// 20 is the search radius, and GeocodeSearch.AMAP names the coordinate system of the
		// point.
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 20,
				GeocodeSearch.AMAP);
		geocoderSearch.getFromLocationAsyn(query);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titleButton2:
			break;
		case R.id.clean:
			// Clears only the editable building text. address1 and mMapBean keep their values.
			address2.setText("");
			break;

		case R.id.route_type_walk: // 步行路线规划
			// Clicking the mode that is already selected does nothing, so the same route is not
			// requested twice. The icons are switched before the search is sent.
			if (routeType != 3) {
				walkImage.setBackgroundResource(R.drawable.gps_walk_clicked_man);
				busImage.setBackgroundResource(R.drawable.gps_cycling_unclick_man);
				driveImage.setBackgroundResource(R.drawable.gps_drive_unclick_man);
				routeType = 3;
				searchRouteResult(startPoint, endPoint);
			}
			break;
		case R.id.route_type_bus:// 公交路线规划
			if (routeType != 1) {
				walkImage.setBackgroundResource(R.drawable.gps_walk_unclick_man);
				busImage.setBackgroundResource(R.drawable.gps_cycling_clicked_man);
				driveImage.setBackgroundResource(R.drawable.gps_drive_unclick_man);
				routeType = 1;
				searchRouteResult(startPoint, endPoint);
			}
			break;
		case R.id.route_type_drive:// 汽车路线规划
			if (routeType != 2) {
				walkImage.setBackgroundResource(R.drawable.gps_walk_unclick_man);
				busImage.setBackgroundResource(R.drawable.gps_cycling_unclick_man);
				driveImage.setBackgroundResource(R.drawable.gps_drive_clicked_man);
				routeType = 2;
				searchRouteResult(startPoint, endPoint);
			}
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}

	@Override
	public void onMapLoaded() {

	}

	/**
	 * 公交路线规划结果
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		// Only the first returned path is drawn. aMap.clear removes the venue marker and any
		// earlier route first, so switching modes never stacks overlays. zoomToSpan then fits the
		// camera to the route.
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				busRouteResult = result;
				BusPath busPath = busRouteResult.getPaths().get(0);
				aMap.clear();
				BusRouteOverlay routeOverlay = new BusRouteOverlay(this, aMap,
						busPath, busRouteResult.getStartPos(),
						busRouteResult.getTargetPos());
				routeOverlay.removeFromMap();
				routeOverlay.addToMap();
				routeOverlay.zoomToSpan();
			} else {
				CustomToast.getInstance(this).showToast(
								this.getResources().getString(
										R.string.map_notData));
			}
		} else if (rCode == 27) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.net_error));
		} else if (rCode == 32) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.map_KeyError));
		} else {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.get_fail));
		}
	}

	/**
	 * 驾车路线规划结果
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		// Same handling as the bus result, using the first drive path and DrivingRouteOverlay. The
		// error codes map to the same messages.
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				driveRouteResult = result;
				DrivePath drivePath = driveRouteResult.getPaths().get(0);
				aMap.clear();
				DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
						this, aMap, drivePath, driveRouteResult.getStartPos(),
						driveRouteResult.getTargetPos());
				drivingRouteOverlay.removeFromMap();
				drivingRouteOverlay.addToMap();
				drivingRouteOverlay.zoomToSpan();
			} else {
				CustomToast.getInstance(this).showToast(
								this.getResources().getString(
										R.string.map_notData));
			}
		} else if (rCode == 27) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.net_error));
		} else if (rCode == 32) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.map_KeyError));
		} else {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.get_fail));
		}
	}

	/**
	 * 步行路线规划结果
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		// Same handling as the bus result, using the first walk path and WalkRouteOverlay. The
		// error codes map to the same messages.
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				walkRouteResult = result;
				WalkPath walkPath = walkRouteResult.getPaths().get(0);
				aMap.clear();
				WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this,
						aMap, walkPath, walkRouteResult.getStartPos(),
						walkRouteResult.getTargetPos());
				walkRouteOverlay.removeFromMap();
				walkRouteOverlay.addToMap();
				walkRouteOverlay.zoomToSpan();
			} else {
				CustomToast.getInstance(this).showToast(
								this.getResources().getString(
										R.string.map_notData));
			}
		} else if (rCode == 27) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.net_error));
		} else if (rCode == 32) {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.map_KeyError));
		} else {
			CustomToast.getInstance(this).showToast(
							this.getResources().getString(
									R.string.get_fail));
		}
	}
}
