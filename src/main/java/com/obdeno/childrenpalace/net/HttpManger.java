/*
 * Turns an integer request type into a server URL and starts one background POST for it, so
 * callers only pick a type, a body map and a response class. httpRequest first drops a repeat of
 * the previous type when OnClickUtil.isMostPost() returns true. It then may show the calling
 * screen's loading dialog and records the type in a static field shared by every instance. Next it
 * resolves the URL through initUrl and hands everything to a new HttpTask run on the thread pool.
 * The Handler given at construction travels into each task together with the type, and the
 * optional ControlcurrentThread is told about each task once it has started.
 */
package com.obdeno.childrenpalace.net;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.obdeno.childrenpalace.activity.base.BaseActivity;
import com.obdeno.childrenpalace.activity.base.BaseFragmentActivity;
import com.obdeno.childrenpalace.config.BodyBuildingUtil;
import com.obdeno.childrenpalace.config.Constants;
import com.obdeno.childrenpalace.interfaces.ControlcurrentThread;
import com.obdeno.childrenpalace.model.base.BasePaserMessageUtil;
import com.obdeno.childrenpalace.util.OnClickUtil;

import java.util.Map;

/**
 * 将所有的网络请求集中到一个类里面
 */
public class HttpManger {
	/**
	 * The screen hosting the request: the loading dialog is only reached when it is a BaseActivity
	 * or BaseFragmentActivity, and it is also passed into every HttpTask.
	 */
	private Context mContext;
	/**
	 * Passed unchanged to every HttpTask this instance creates, along with the request type.
	 */
	private Handler mHandler;
	/**
	 * Holds only the most recently started task; each httpRequest call replaces it, so earlier
	 * tasks from the same instance are no longer referenced here.
	 */
	private HttpTask httpTask;
	/**
	 * Replaced by a fresh BasePaserMessageUtil on every request, so two tasks from the same
	 * instance never share one parser object.
	 */
	private BasePaserMessageUtil paseUtil;
	/**
	 * Stays null when the two-argument constructor is used, which is why httpRequest checks it
	 * before use.
	 */
	private ControlcurrentThread controlcurrentThread;
	/**
	 * Static, so the repeat check compares against the last type sent by any HttpManger in the
	 * process, not just this one; starting at -1 means the first request can only match if a
	 * caller passes -1 as its type.
	 */
	static int lastRequestType = -1; // 上次的请求类型
	/**
	 * Use this form when the caller wants to be handed each started task.
	 */
	public HttpManger(Context context, Handler mHandler, ControlcurrentThread controlcurrentThread) {
		this.mContext = context;
		this.mHandler = mHandler;
		this.controlcurrentThread = controlcurrentThread;
	}

	/**
	 * Leaves controlcurrentThread null, so started tasks are not reported anywhere.
	 */
	public HttpManger(Context context, Handler mHandler) {
		this.mContext = context;
		this.mHandler = mHandler;
	}

	/**
	 * Sends one request of the given type. body must not be null, since its key set is read for
	 * logging first. cache, responseClass and isZip are not read here but forwarded to HttpTask,
	 * and isShowLoading only matters for the two base activity types. The method returns before
	 * any network work is done, having queued the task on AsyncTask's shared thread pool.
	 */
	public void httpRequest(int requestType, Map body, boolean cache,
			Class responseClass, boolean isShowLoading, boolean isZip) {
		// Only the parameter names reach the log, never their values.
		Log.e(requestType + "请求参数", body.keySet().toString());
		// 短时间内重复发送同一类型的请求时忽略
		if (OnClickUtil.isMostPost() && lastRequestType == requestType) {
			// Example: two calls with type 1011 in a row; if isMostPost() returns true on the
			// second, it returns here with no dialog, no change to lastRequestType and no network
			// call. A call with a different type, say 1012, passes this check even when
			// isMostPost() is true.
			return;
		}
		// The two base classes are checked separately because each exposes its own loadingDialog
		// field; any other Context type skips the dialog entirely.
		if (mContext instanceof BaseActivity){
			if (isShowLoading){
				// The isShowing check keeps overlapping requests from calling show() again on a
				// dialog already on screen; nothing in this class dismisses it.
				if (!((BaseActivity)mContext).loadingDialog.isShowing()) {
					((BaseActivity)mContext).loadingDialog.show();
				}
			}

		}else if(mContext instanceof BaseFragmentActivity){
			if (isShowLoading){
				// Same guard as for BaseActivity, applied to the fragment-hosting activity's own
				// dialog.
				if (!((BaseFragmentActivity)mContext).loadingDialog.isShowing()) {
					((BaseFragmentActivity)mContext).loadingDialog.show();
				}
			}
		}
		// Recorded only after the repeat check passed, so a dropped request never changes which
		// type counts as the last one; it is also recorded even when initUrl then yields null.
		lastRequestType = requestType;
		Log.d("httpRequest", "httpRequest发送");
		// A new parser per request keeps each task's parsing state apart from other tasks started
		// by this instance.
		paseUtil = new BasePaserMessageUtil();
		// Yields null for a type with no case in initUrl, and that null is passed to HttpTask as
		// is.
		String requestUrl = initUrl(requestType);
		// The request type is handed to the task as well as the URL, which is the only place two
		// types sharing one endpoint, such as 528 and 529, still differ.
		httpTask = new HttpTask(requestType, mHandler,
				requestUrl, mContext, body, cache, responseClass, paseUtil, isZip);
		// THREAD_POOL_EXECUTOR lets several requests run at once instead of queueing behind each
		// other on AsyncTask's default serial executor. Every request made through this class is
		// sent as POST, whatever the endpoint name suggests.
		httpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				RequestMethod.POST);
		// Reported only after execution has begun, so the receiver gets a task that is already
		// running or queued.
		if(controlcurrentThread!=null){
			controlcurrentThread.getControlcurrentThread(httpTask);
		}

	}

	// 读取配置的Url
	private String initUrl(int requestType) {
		// Stays null when no case matches, and that null is what the method returns.
		String str = null;
		// baseUrl, baseUrlOld and MeetWalkBaseUrl all hold Constants.BASEURL, so which of the
		// three a case uses makes no difference to the URL; 528, 529 and 10010 read
		// Constants.BASEURL directly with the same result.
		String baseUrl = Constants.BASEURL;
		String baseUrlOld = Constants.BASEURL;

		String MeetWalkBaseUrl = Constants.BASEURL;
		// Each case joins a base URL and a fixed path; 1000 and 5312 are the exceptions. Several
		// types map to one endpoint: 211, 413 and 502 all give attention/createAttent.action, and
		// 212, 304, 414, 503 and 7001 all give attention/deleteAttent.action. A new type needs a
		// case here, or its request goes out with a null URL.
		switch (requestType) {
			case 101:
				// Example: type 101 yields Constants.BASEURL followed directly by
				// show/queryHotFocusList.action, with nothing inserted between the two strings.
				str = baseUrl + "show/queryHotFocusList.action";
				break;
			case 102:
				str = baseUrl + "show/createHotFocus.action";
				break;
			case 103:
				str = baseUrl + "show/queryShowList.action";
				break;
			case 104:
				str = baseUrl + "show/queryHotTabs.action";
				break;
			case 105:
				str = baseUrl + "album/queryAlbumDetail.action";
				break;
			case 106:
				// 106 and 214 both resolve to album/createAlbumPraise.action.
				str = baseUrl + "album/createAlbumPraise.action";
				break;
			case 201:
				str = baseUrl + "activity/queryActivityList.action";
				break;
			case 202:
				str = baseUrl + "activity/queryFocusActivityList.action";
				break;
			case 203:
				str = baseUrl + "activity/queryActivityPlan.action";
				break;
			case 204:
				str = baseUrl + "activity/queryActivityInfoFromFocusPic.action";
				break;
			case 205:
				str = baseUrl + "activity/queryActivityMember.action";
				break;
			case 206:
				// 206 and 417 give the same endpoint, activity/createActivityMember.action;
				// likewise 205 and 419 share activity/queryActivityMember.action.
				str = baseUrl + "activity/createActivityMember.action";
				break;
			case 207:
				str = baseUrl + "album/queryDefaultAlbumList.action";
				break;
			case 208:
				str = baseUrl + "comment/queryMaxComment.action";
				break;
			case 209:
				str = baseUrl + "activity/queryActivityExtendInfo.action";
				break;
			case 210:
				str = baseUrl + "album/queryAlbumList.action";
				break;
			case 211:
				str = baseUrl + "attention/createAttent.action";
				break;
			case 212:
				str = baseUrl + "attention/deleteAttent.action";
				break;
			case 213:
				str = baseUrl + "album/queryAlbumPhotoList.action";
				break;
			case 214:
				str = baseUrl + "album/createAlbumPraise.action";
				break;
			case 215:
				str = baseUrl + "album/cancelAlbumPraise.action";
				break;
			case 217:
				str = baseUrl + "album/deleteAlbum.action";
				break;
			case 218:
				str = baseUrl + "album/createAlbum.action";
				break;
			case 301:
				str = baseUrl + "activity/queryMyActivityList.action";
				break;
			case 302:
				// 302 and 416 both map to activity/deleteActivity.action, and 303 and 418 both map
				// to activity/cancelJoinActivity.action.
				str = baseUrl + "activity/deleteActivity.action";
				break;
			case 303:
				str = baseUrl + "activity/cancelJoinActivity.action";
				break;
			case 304:
				str = baseUrl + "attention/deleteAttent.action";
				break;
			case 305:
				str = baseUrl + "personalVisitor/queryUserVisitorDynamic.action";
				break;
			case 306: // 查询我的访客
				str = baseUrl + "personalVisitor/queryMyVisitorList.action";
				break;
			case 307:
				// 307 and 11311 both resolve to myVenue/queryMyVenue.action.
				str = baseUrl + "myVenue/queryMyVenue.action";
				break;

			//俱乐部接口
			case 401://展示俱乐部
				// 401 and 425 resolve to the same club/queryClubList.action.
				str = baseUrl + "club/queryClubList.action";
				break;
			case 402:
				str = baseUrl + "club/queryFocusClubList.action";
				break;
			case 403:
				str =baseUrl + "clubone/insertQmjsClub.action";
				break;
			case 404://查看审核状态
				str =baseUrl + "club/queryClubMemberAuditStatus.action";
				break;
			case 405://审核
				str =baseUrl + "club/auditClubMember.action";
				break;
			case 406://查看俱乐部详情
				str =baseUrl + "club/queryClubInfoById.action";
				break;
			case 407://申请加入
				str =baseUrl + "clubone/joinQmjsClub.action";
				break;
			case 408://查询俱乐部活动
				str =baseUrl + "clubone/queryClubActivity.action";
				break;
			case 410:
				// 410 and 11306 both resolve to club/queryMyClubList.action.
				str = baseUrl + "club/queryMyClubList.action";
				break;
			case 411:
				str =baseUrl + "clubone/updateClubMember.action";
				break;
			//更新俱乐部信息
			case 412:
				str =baseUrl + "clubone/updateQmjsClub.action";
				break;
			case 413:
				str =baseUrl + "attention/createAttent.action";
				break;
			case 414:
				str =baseUrl + "attention/deleteAttent.action";
				break;
			case 415:
				str =baseUrl + "activity/createActivity.action";
				break;
			case 416:
				str =baseUrl + "activity/deleteActivity.action";
				break;
			case 417:
				str =baseUrl + "activity/createActivityMember.action";
				break;
			case 418:
				str =baseUrl + "activity/cancelJoinActivity.action";
				break;
			case 419:
				str =baseUrl + "activity/queryActivityMember.action";
				break;
			case 425:
				str = baseUrl + "club/queryClubList.action";
				break;

            //场馆列表
            case 500://展示场馆
                str = baseUrl + "venue/queryVenueList.action";
                break;
            case 501:
                str = baseUrl + "venue/queryFocusVenueList.action";
                break;
            case 502://关注场馆
                str =baseUrl + "attention/createAttent.action";
                break;
            case 503://取消关注
                str =baseUrl + "attention/deleteAttent.action";
                break;
            case 504://场馆详情
                str =baseUrl + "venueOne/queryVenue.action";
                break;
            case 505://其他人查看的场馆详情
				str =baseUrl + "venueOne/queryOtherVenue.action";
                break;
            case 506://查询场馆卡
                str =baseUrl + "venueOne/queryVenueCard.action";
                break;
            case 507:
                str =baseUrl + "venueOne/queryOtherVenueCard.action";
                break;
            case 508:
                str =baseUrl + "/venue/querySellOrders.action";
                break;
			case 509:
				str =baseUrl + "venueOne/queryVenueByProvince.action";
				break;
			case 510:
				// 510, 8002 and 20015 all resolve to payment/createOrderInfo.action.
				str =baseUrl + "payment/createOrderInfo.action";
				break;
			case 511:
				str = baseUrl + "coach/queryFocusCoachList.action";
				break;
			case 512:
				str = baseUrl + "payment/createMixOrder.action";
				break;
			//查询俱乐部公告列表
			case 525:
				str =baseUrl + "clubAnnounce/queryClubAnnounceList.action";
				break;
			case 526:
				str =baseUrl + "club/createAnnounce.action";
				break;
			case 527:
				str =baseUrl + "clubone/queryClubMemberForAnalyse.action";
				break;
			case 528://修改手机号
                // 528 and 529 build exactly the same URL; only the request type handed on to
                // HttpTask tells them apart.
                str = Constants.BASEURL + "user/changePhoneNumber.action";
                break;
            case 529:
                str = Constants.BASEURL + "user/changePhoneNumber.action";
                break;
            case 608:
                str =baseUrl + "/venue/querySellOrdersCZ.action";
                break;
            case 609:
                str =baseUrl + "/venue/queryVenueSellOrder.action";
                break;

			case 1000:
                // The only case that returns a configured constant on its own, without adding a
                // path to BASEURL.
                str = Constants.MESSAGEURL;
				break;
			case 1004:
				str = baseUrlOld+"user/createRegisterUser.action";
				break;
            case 1005://验证码验证
                str = baseUrl+"user/checkVailCode.action";
                break;
            case 1006:
                str = baseUrlOld+"user/registerUserAndLogin.action";
                break;
			case 1007:
				str = baseUrlOld+"user/queryLoginInfo.action";
				break;
			case 1008:
				str = baseUrlOld+"user/thirdPartyLoginInfo.action";
				break;
			case 1009:
				// 1009 and 415 both resolve to activity/createActivity.action.
				str = baseUrl+ "activity/createActivity.action";
				break;
			case 1010:
				str = baseUrl+ "code/queryCodemxList.action";
				break;
			case 1011:
				str = baseUrl+ "comment/queryCommentList.action";
				break;
			case 1012:
				str = baseUrl+ "comment/createComment.action";
				break;
			case 1014:
				str = baseUrl+ "comment/deleteComment.action";
				break;
			case 1015:
				str = baseUrl+ "sportProjectSet/querySportProjectSetList.action";
				break;
			case 1016: // 查询审核状态
				str = baseUrl+ "activity/queryActivityMemberAuditStatus.action";
				break;
			case 1017:
				str = baseUrl+ "activity/auditActivityMember.action";
				break;
			case 1018:
				str = baseUrl+ "user/updatePersonInfo.action";
				break;
			case 1019:
				str = baseUrl+ "personalVisitor/queryPersonalHomePage.action";
				break;
			case 1020:
				str = baseUrl+ "activity/updateActivity.action";
				break;
			case 1022:
				str = baseUrl+ "show/pushToHot.action";
				break;
			case 1023:
				str = baseUrl+ "orders/querySignOrders.action";
				break;
			case 1024:
				str = baseUrl+ "orders/signOrders.action";
				break;
			case 1025:
				str = baseUrlOld+ "version/getCurVersionByType.action";
				break;
			case 1026:
				str = baseUrlOld+ "home/queryAdsList.action";
				break;
			case 1027:
				str = baseUrl+ "home/queryCityList.action";
				break;
			case 1028:
				str = baseUrl+ "coach/queryCoachList.action";
				break;
			case 1029:
				str = baseUrl+ "sport/querySportList.action";
				break;
			case 1030:
				str = baseUrl+ "sport/createSport.action";
				break;
			case 1031:
				str = baseUrl+ "sport/querySportInfo.action";
				break;
			case 1032:
				str = baseUrl+"show/queryShowInfo.action";
				break;
            //自测题
            case 1033:
                str = baseUrl+ "selfTest/querySelfTestTopicTypeList.action";
                break;
			//天气预报
			case 1034:
				str = baseUrl+ "/datewalk/queryWeather.action";
				break;
			case 1035:
				str = baseUrlOld+ "home/queryHotOrgCodes.action";
				break;
			case 1036:
				str = baseUrlOld+ "home/queryHotOrgCodesByName.action";
				break;
			case 1037:
				str = baseUrl+ "university/queryConfigInfo.action";
				break;
			case 1040:
				// Same endpoint as 1007; 1007 uses baseUrlOld and this case uses baseUrl, which
				// hold the same string.
				str = baseUrl+ "user/queryLoginInfo.action";
				break;

            case 5000://约跑详情
                // Example: 5000 yields Constants.BASEURL + "datewalk/queryDateWalkInfo.action",
                // since MeetWalkBaseUrl is just a copy of BASEURL.
                str = MeetWalkBaseUrl+"datewalk/queryDateWalkInfo.action";
                break;
            case 5001://约跑搜索
                str = MeetWalkBaseUrl+"datewalk/queryDateWalkSearch.action";
                break;
			case 5002://约跑创建
				str = MeetWalkBaseUrl+"datewalk/createDateWalk.action";
				break;
            case 5003: // 拉取约跑列表
                str = MeetWalkBaseUrl+"datewalk/queryDateWalkList.action";
                break;
            case 5004: // 附近约跑列表
                str = MeetWalkBaseUrl+"datewalk/queryDateWalkByMap.action";
                break;
            case 5005: // 加入约跑
                str =  MeetWalkBaseUrl+"datewalk/createDateWalkMember.action";
                break;
            case 5006:
                str = MeetWalkBaseUrl+ "datewalk/updateDateWalkIng.action";
                break;
			case 5007: //打招呼
				str = MeetWalkBaseUrl+ "datewalk/createDateWalkSayHello.action";
				break;
			case 5008://插入运动步数
				str = MeetWalkBaseUrl+ "datewalk/createDateWalkStep.action";
				break;
			case 5009: //更新运动步数
				str = MeetWalkBaseUrl+"datewalk/updateDateWalkStep.action";
				break;
			case 5010://离线步数
				str = MeetWalkBaseUrl+"datewalk/createDateWalkStepHis.action";
				break;
			case 5011:
				str = MeetWalkBaseUrl+"datewalk/queryStepCountingNearby.action";
				break;
			case 5012:
                str = MeetWalkBaseUrl+"datewalk/createDateWalkRecord.action";
				break;
			case 5013://开始运动
				str = MeetWalkBaseUrl+"datewalk/createDateWalkIng.action";
				break;
			case 5014://查询参加的跑友信息
				str = MeetWalkBaseUrl+"datewalk/queryDateWalkIngMembers.action";
				break;
			case 5015:
				str = MeetWalkBaseUrl+"datewalk/queryDWMembers.action";
				break;
			case 5016://查询今日成绩
				str = MeetWalkBaseUrl+"datewalk/queryDWTodayAchievement.action";
				break;
			case 5017://插入陪跑步数开始接口
				str = MeetWalkBaseUrl+"datewalk/createDWXYStep.action";
				break;
			case 5018://插入陪跑步数中间接口
				str = MeetWalkBaseUrl+"datewalk/updateDWXYStepMiddle.action";
				break;
			case 5019://插入陪跑步数结束接口
				str = MeetWalkBaseUrl+"datewalk/updateDWXYStepEnd.action";
				break;
			case 5020:
				// 5020 uses baseUrl while its neighbours use MeetWalkBaseUrl; the result is the
				// same either way.
				str = baseUrl+"datewalk/queryXYSteps.action";
				break;
			case 5021:
				str = MeetWalkBaseUrl+"datewalk/queryXYStepCons.action";
				break;
			case 5022:
				str =  MeetWalkBaseUrl+"datewalk/queryDWAchievementHis.action";
				break;
			case 5023://查询约跑历史成绩
				str = MeetWalkBaseUrl+"datewalk/queryDWHisAchievement.action";
				break;
			case 5024://查询跑友排行
				str = MeetWalkBaseUrl+"datewalk/queryDWAchieveFriendRank.action";
				break;
			case 5025:
				// 5025, 5301 and 5303 all resolve to datewalk/queryHealthSportRank.action.
				str =  baseUrl+"datewalk/queryHealthSportRank.action";
				break;
			case 5026://俱乐部外部榜
				str = baseUrl + "datewalk/queryClubSportRank.action";
				break;
			case 5027://俱乐部内部成绩
				str = baseUrl + "datewalk/queryClubInnerSportRank.action";
				break;
			case 5201://绑定手环
				str = baseUrl + "handloop/bindHandLoop.action";
				break;
			case 5202://绑定手环uuid
				str = baseUrl + "handloop/bindHandLoopUuid.action";
				break;
			case 5203://解绑定手环
				str = baseUrl + "handloop/unBindHandLoop.action";
				break;
			case 5204://绑定手环信息
				str = baseUrl + "handloop/queryHandLoopInfo.action";
				break;
			case 5205://同步数据
				str = baseUrl + "handloop/submitSportInfo.action";
				break;
			case 5206://同步睡眠数据
				str = baseUrl + "handloop/submitSleepInfo.action";
				break;
			case 5207://设置闹钟
				str = baseUrl + "handloop/setAlarmClock.action";
				break;
			case 5208://目标步数
				str = baseUrl + "handloop/setGoalSteps.action";
				break;
			case 5209://久坐提醒
				str = baseUrl + "handloop/setLongSit.action";
				break;
			case 5301:
				str = baseUrl+ "datewalk/queryHealthSportRank.action";
				break;
			case 5302://运动历史记录
				str = baseUrl + "handloop/queryHistory.action";
				break;
			case 5303:
				str = baseUrl+"datewalk/queryHealthSportRank.action";
				break;
			case 5304:
				str = baseUrl+"datewalk/queryHealthSportHis.action";
				break;
			case 5305:
				// 5305 and 6025 both resolve to datewalk/createHealthSport.action.
				str = baseUrl+"datewalk/createHealthSport.action";
				break;
			case 5306:
				str =baseUrl+"datewalk/queryHealthSportSleep.action";
				break;
			case 5307://初始化记录轨迹
				str = baseUrl+"datewalk/createSportTrack.action";
				break;
			case 5308:
				str =baseUrl+"datewalk/querySportNearby.action";
				break;
			case 5309://约跑上传运动图片
				str =baseUrl+"datewalk/createSportImg.action";
				break;
			case 5310://查询运动轨迹
				str =baseUrl+"datewalk/querySportTrack.action";
				break;
			case 5311://查询运动轨迹详情
				str =baseUrl+"datewalk/querySportTrackDetail.action";
				break;
			case 5312:
				// The only case that reads login state: it takes the user id from
				// BodyBuildingUtil.mLoginEntity at the moment the URL is built. Because the case
				// has no braces, userId stays in scope for the rest of the switch block, so no
				// later case can declare another local with that name.
				String userId =BodyBuildingUtil.mLoginEntity.getLoginEntity().getUserId();
				// Unlike the other types, this one carries a parameter in the URL query string as
				// well as in the POST body; the id is joined as is, without URL encoding.
				str =baseUrl+"target/queryTeamPersonalByUserId.action?userId="+userId;
				break;

			case 6000://查询订单信息列表
				str = baseUrl +"payment/queryMyOrderList.action";
				break;
			case 6001:
				str = baseUrl +"payment/closeOrder.action";
				break;
			case 6002://删除订单
				str = baseUrl +"payment/delOrder.action";
				break;
			case 6003:
				str = baseUrl +"payment/getRemainTime.action";
				break;
			case 6022:
				str = baseUrl +"datewalk/queryDWXYRank.action";
				break;
			case 6023://查询附近的跑友信息
				str = baseUrl + "datewalk/queryXYStepNearby.action";
				break;
			case 6024:
				str = baseUrl + "datewalk/queryDWXYStepInfo.action";
				break;
			case 6025:
				str = baseUrl +"datewalk/createHealthSport.action";
				break;
			case 6247:
				str = baseUrl + "payment/queryPaymentTypes.action";
				break;
			case 6248://提交订单数据支付
				// 6248 and 21010 both resolve to payment/paymentOrder.action.
				str = baseUrl + "payment/paymentOrder.action";
				break;
			case 6249:
				str = baseUrl + "payment/queryPayResult.action";
				break;
			case 6601:
				str = baseUrl + "hot/queryHotList.action";
				break;
			case 6602:
				// 6602, 6603 and 6604 share one endpoint, pointsmall/queryDistrictPro.action.
				str = baseUrl+"pointsmall/queryDistrictPro.action";
				break;
			case 6603:
				str = baseUrl+"pointsmall/queryDistrictPro.action";
				break;
			case 6604:
				str = baseUrl+"pointsmall/queryDistrictPro.action";
				break;
			case 6605:
				str = baseUrl+"pointsmall/addOneBraceletSchedual.action";
				break;

			case 7000:
				// 7000 and 11302 both resolve to coach/queryAttentionCoach.action.
				str = baseUrl + "coach/queryAttentionCoach.action";
				break;
			case 7001: // 删除关注
				str = baseUrl + "attention/deleteAttent.action";
				break;
			case 8000: // 查询我的会员卡、次卡
				str = baseUrl + "card/queryMyCard.action";
				break;
			case 8001:
				str = baseUrl + "venue/querySellOrders.action";
				break;
			case 8002:
				str = baseUrl + "payment/createOrderInfo.action";
				break;
			case 9001:
				str = baseUrl + "album/queryPraiseList.action";
				break;

            case 10001:// 秀列表
                // 10001 repeats the URL of 103, and 10005 repeats the URL of 105.
                str = baseUrl + "show/queryShowList.action";
                break;
            case 10002:
                str = baseUrl + "show/queryHotFocus.action";
                break;
            case 10003://查询当前是否需要匿名的状态
                str = baseUrl + "show/queryHotAnonyInfo.action";
                break;
            case 10004:
                str = baseUrl + "show/createHotShow.action";
                break;
            case 10005://查询相册详情
                str = baseUrl + "album/queryAlbumDetail.action";
                break;
            case 10006:
                // 10006 and 1010 both map to code/queryCodemxList.action.
                str = baseUrl + "code/queryCodemxList.action";
                break;
            case 10007:// 创建举报
                str = baseUrl + "report/createReport.action";
                break;
            case 10008:// 查询匿名运动评论列表
                str = baseUrl + "sport/queryAnonyCommentList.action";
                break;
            case 10009:
                str = baseUrl + "sport/updateCloseSport.action";
                break;
			case 10010:
				// Builds the same URL as 1005.
				str = Constants.BASEURL + "user/checkVailCode.action";
				break;

			case 11301:
				str = baseUrl + "coach/queryCoachInfo.action";
				break;
			case 11302:
				str = baseUrl + "coach/queryAttentionCoach.action";
				break;
			case 11303:
				str = baseUrl + "coach/queryAdvisoryCoach.action";
				break;
			case 11304:
				str = baseUrl + "coach/createCoachAdvisory.action";
				break;
			case 11305:
				str = baseUrl + "hot/queryReferralHotList.action";
				break;
			case 11306:
				str = baseUrl + "club/queryMyClubList.action";
				break;
			case 11307:
				str = baseUrl + "venue/queryFightVenueList.action";
				break;
			case 11308:
				str = baseUrl + "venue/createVenueFight.action";
				break;
			case 11309:
				str = baseUrl + "venue/queryFightSellList.action";
				break;
			case 11310:
				str = baseUrl + "venue/queryVenueSells.action";
				break;
			case 11311:
				str = baseUrl + "myVenue/queryMyVenue.action";
				break;
			case 11312://我约球的人列表
				str =baseUrl + "myVenue/queryMyFightPersonList.action";
                break;
			case 11313:
				str =baseUrl + "myVenue/cancelVenueFight.action";
				break;
			case 11314:
				str =baseUrl + "myVenue/cancelMyVenueFight.action";
                break;
			case 11315:
				// 11315 and 1019 share personalVisitor/queryPersonalHomePage.action, and 11317 and
				// 305 share personalVisitor/queryUserVisitorDynamic.action.
				str =baseUrl + "personalVisitor/queryPersonalHomePage.action";
				break;
            case 11317:
                str =baseUrl + "personalVisitor/queryUserVisitorDynamic.action";
                break;
			case 12001:
				str = baseUrl +"cardVolume/queryCardVolumeUrl.action";
				break;

            //活动模块配置
            case 20003:
            str = baseUrl + "czactivity/queryCompetitianPic.action";
            break;
            case 20004:
                str = baseUrl + "czactivity/queryCompetition.action";
                break;
            case 20005:
                str = baseUrl + "czactivity/queryCompetitionRaceService.action";
                break;
			//比赛详情
			case 20006:
				str = baseUrl + "czactivity/queryCompetitionDetail.action";
				break;
			//比赛成员列表
			case 20007:
				str = baseUrl + "competitionMember/queryCompetitionMemberList.action";
				break;
            //报名比赛
            case 20008:
                str = baseUrl + "czactivity/joinCompetition.action";
                break;
            case 20009:
                str = baseUrl + "czactivity/queryCompetitionClub.action";
                break;
			case 20010:
				str =baseUrl + "cultivate/queryCultivateCoachList.action";
				break;
			//培养搜索
			case 20011:
				str =baseUrl + "cultivate/queryHomeSearchCultivate.action";
				break;
			case 20012:
				str =baseUrl + "cultivate/queryCultivateInfo.action";
				break;
			case 20013:
				str =baseUrl + "cultivate/queryCultivateFocusList.action";
				break;
			case 20014:
				str = baseUrl + "competitionMember/memberAttention.action";
				break;
			case 20015:
				str =baseUrl + "payment/createOrderInfo.action";
				break;
			case 20016:
				str =baseUrl + "cultivate/queryCultivateTopMember.action";
				break;
            case 20017:
                str =baseUrl + "czactivity/queryMyCompetition.action";
                break;
			case 20018:
				str =baseUrl + "cultivate/queryOrderedByUserClassInfo.action";
				break;
			case 20019:
				str =baseUrl + "czactivity/queryMyConference.action";
				break;
            case 20020:
				str =baseUrl + "cultivate/queryCultivatePeriodAndClass.action";
				break;
            case 20022:
                str =baseUrl + "venueOne/queryVenueDetails.action";
                break;
            case 20023:
                str =baseUrl + "venueOne/queryVenueAnnounceList.action";
                break;
            case 20024:
                str =baseUrl + "venueOne/queryVenueActivity.action";
                break;
            case 20025:
                str =baseUrlOld + "user/createAuth.action";
                break;
            case 20026:
                str =baseUrl + "activity/checkJoinAct.action";
                break;
			case 20030://综合搜索
				str =baseUrl + "home/searchGlobal.action";
                break;
            case 20031://热门搜索
				str =baseUrl + "home/queryHotLabels.action";
                break;
			case 20032:
				// 20032 and 1027 share home/queryCityList.action.
				str = baseUrl + "home/queryCityList.action";
				break;
			case 20033:
				str = baseUrl + "personalVisitor/deleteDynamic.action";
				break;

			case 21001:// 我的颐点－查询我的颐点明细列表（接口：21001）
				str = baseUrl + "/myMoney/queryMyMoneyTransDetailInfo.action";
				break;
			case 21002:
				// 21002 and 21007 both resolve to myMoney/queryMyMoneyInfo.action.
				str = baseUrl + "myMoney/queryMyMoneyInfo.action";
				break;
			case 21003:// 我的颐点-设置手势密码（接口：21003 ）
				str = baseUrl + "myMoney/createOrModifyGusterGusturePsw.action";
				break;
			case 21004:// 我的颐点-设置支付密码 （接口：21004 ）
				str = baseUrl + "myMoney/createOrModifyPayPsw.action";
				break;
			case 21005:// 我的颐点-查询支付方式列表 （接口：21005 ）
				str = baseUrl + "myMoney/queryPayTypes.action";
				break;
			case 21006:// 我的颐点-充值我的颐点 （接口：21006 ）
				str = baseUrl + "myMoney/createRechargeMyMoney.action";
				break;
			case 21007:
				str = baseUrl + "myMoney/queryMyMoneyInfo.action";
				break;
			case 21008:// 查询支付结果 （接口：21008 ）
				str = baseUrl + "payment/walletPayResult.action";
				break;
			case 21009:// 我的颐点-查询个人二维码 （接口：21009 ）
				str = baseUrl + "university/queryUserQrcode.action";
				break;
			case 21010:
				str = baseUrl + "payment/paymentOrder.action";
				break;
			case 21011:
				str = baseUrlOld + "home/queryOrgByInviteCode.action";
				break;
			case 21013:// 蜂鸟币-提现
				str = baseUrl + "myMoney/takeMyMoney.action";
				break;
			case 21014:
				str = baseUrl + "user/checkAppealInfo.action";
				break;

            case 22000:
                str = baseUrl + "university/findSunShineToday.action";
                break;
            case 22001:
                str = baseUrl + "mornrunScore/queryMornRunTask.action";
                break;
            case 22002:
                str = baseUrl + "schoolHome/queryTopicCategory.action";
                break;
            case 22003:
                str = baseUrl + "talk/queryTalkInfo.action";
                break;
            case 22004:
                str = baseUrl + "schoolHome/querySchoolHome.action";
                break;
            case 22005:
                str = baseUrl + "schoolHome/findSchool.action";
                break;
            case 22006:
                str = baseUrl + "talk/createTalk.action";
                break;
            case 22007:
                str = baseUrl + "talk/queryTalkList.action";
                break;
            case 22008:
                str = baseUrl + "talk/queryMyTalkList.action";
                break;
            case 22009:
                str = baseUrl + "talk/delTalk.action";
                break;
            case 22010:
                // 22010 to 22012 use baseUrlOld, which again holds the same value as baseUrl.
                str = baseUrlOld + "user/resetPassword.action";
                break;
            case 22011:
                str = baseUrlOld + "user/modifyPassword.action";
                break;
            case 22012:
                str = baseUrlOld + "user/updateStuInfo.action";
                break;
			case 22015:
				str =baseUrl + "user/saveAppealInfo.action";
				break;

            case 31001:
                str = baseUrl + "imHx/createFriendRelation.action";
                break;

            case 100001:
                str = baseUrl + "home/queryHomeFocusList.action";
                break;

			//课程列表
			case 100601:
				// Course types run from 100601 to 100610 and teacher types start at 100701, but
				// each still just appends a fixed path to BASEURL.
				str = baseUrl + "course/queryCourseList.action";
				break;
				//查询课程详情
			case 100602:
				str = baseUrl+"course/queryCourseInfo.action";
				break;
				//查询儿童信息
			case 100603:
				str = baseUrl + "course/queryChildList.action";
				break;
			//创建儿童信息
			case 100604:
				str = baseUrl + "course/createChildInfo.action";
				break;
				//修改儿童信息
			case 100605:
				str = baseUrl + "course/modifyChildInfo.action";
				break;
				//删除儿童信息
			case 100606:
				str = baseUrl + "course/delChildInfo.action";
				break;
			//创建课程订单
			case 100607:
				str = baseUrl + "course/createCourseOrder.action";
				break;
			//查询我的课程列表
			case 100608:
				str = baseUrl + "course/queryMyCourseList.action";
				break;
				//查询我的课位卡列表
			case 100609:
				str = baseUrl+"course/queryMyLectureCard.action";
				break;
				//查询大众课程种类列表
			case 100610:
				str = baseUrl+"course/queryCourseCateList.action";
				break;

			//查询教师列表
			case 100701:
				str = baseUrl+"teacher/queryTeacherList.action";
				break;
			case 100702:
				str = baseUrl+"teacher/queryTeacherInfoByteacherId.action";
				break;

            case 110001:
                str = baseUrl + "user/queryMyFirendsList.action";
                break;
            case 120001:
                str = baseUrl + "pubOperate/queryWonderViewList.action";
                break;
            case 130001:// 查询组织列表
                str = baseUrl + "organization/queryOrganizationList.action";
                break;
            case 130002:// 查询组织详细
                str = baseUrl + "organization/queryOrganizationInfoByOrgCode.action";
                break;
		}
		// An unknown type does not throw here; it yields null, and httpRequest passes that null to
		// HttpTask unchanged.
		return str;
	}
}
