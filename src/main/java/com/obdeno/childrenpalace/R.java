package com.obdeno.childrenpalace;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

    public static final class string {
        public static final int Add_a_button_was_clicked = 2131492864;
        public static final int Add_a_friend = 2131492865;
        public static final int Add_group_members_fail = 2131492866;
        public static final int Agree_with_failure = 2131492867;
        public static final int Agreed_to_your_group_chat_application = 2131492868;
        public static final int Application_and_notify = 2131492869;
        public static final int Apply_to_the_group_of = 2131492870;
        public static final int Are_agree_with = 2131492871;
        public static final int Are_connected_to_each_other = 2131492872;
        public static final int Are_logged_out = 2131492873;
        public static final int Are_moving_to_blacklist = 2131492874;
        public static final int Are_refuse_with = 2131492875;
        public static final int Are_removed = 2131492876;
        public static final int Cant_chat_with_yourself = 2131492877;
        public static final int Change_the_group_name = 2131492878;
        public static final int Confirm_password_cannot_be_empty = 2131492879;
        public static final int Connection_failure = 2131492880;
        public static final int Current_version = 2131492881;
        public static final int Delete_failed = 2131492882;
        public static final int Delete_the_contact = 2131492883;
        public static final int Did_not_download = 2131492884;
        public static final int Dissolve_group_chat_tofail = 2131492885;
        public static final int Download_the_pictures = 2131492886;
        public static final int Download_the_pictures_new = 2131492887;
        public static final int Empty_the_chat_record = 2131492888;
        public static final int Exit_the_group_chat = 2131492889;
        public static final int Exit_the_group_chat_failure = 2131492890;
        public static final int Failed_to_create_groups = 2131492891;
        public static final int Failed_to_download_file = 2131492892;
        public static final int Failed_to_get_group_chat_information = 2131492893;
        public static final int Failed_to_join_the_group_chat = 2131492894;
        public static final int File_does_not_exist = 2131492895;
        public static final int GET_RANK_ACTION = 2131492896;
        public static final int Group_chat = 2131492897;
        public static final int Group_chat_information = 2131492898;
        public static final int Group_chat_profile = 2131492899;
        public static final int Group_name_cannot_be_empty = 2131492900;
        public static final int Group_of_Lord = 2131492901;
        public static final int Hands_free = 2131492902;
        public static final int Has_agreed_to = 2131492903;
        public static final int Has_agreed_to_your_friend_request = 2131492904;
        public static final int Has_been_cancelled = 2131492905;
        public static final int Has_refused_to = 2131492906;
        public static final int Have_downloaded = 2131492907;
        public static final int Image = 2131492908;
        public static final int In_the_call = 2131492909;
        public static final int Into_the_blacklist = 2131492910;
        public static final int Introduction = 2131492911;
        public static final int Invite_you_to_join_a_group_chat = 2131492912;
        public static final int Is_download_voice_click_later = 2131492913;
        public static final int Is_landing = 2131492914;
        public static final int Is_moved_into_blacklist = 2131492915;
        public static final int Is_not_yet_connected_to_the_server = 2131492916;
        public static final int Is_sending_a_request = 2131492917;
        public static final int Is_the_registered = 2131492918;
        public static final int Is_to_create_a_group_chat = 2131492919;
        public static final int Is_unblock = 2131492920;
        public static final int Join_the_group_chat = 2131492921;
        public static final int Log_Upload_failed = 2131492922;
        public static final int Log_uploaded_successfully = 2131492923;
        public static final int Login_failed = 2131492924;
        public static final int Logoff_notification = 2131492925;
        public static final int Making_sure_your_location = 2131492926;
        public static final int Modify_the_group_name_successful = 2131492927;
        public static final int Move_into_blacklist_failure = 2131492928;
        public static final int Move_into_blacklist_success = 2131492929;
        public static final int Move_into_the_blacklist_new = 2131492930;
        public static final int Network_error = 2131492931;
        public static final int Not_Set = 2131492932;
        public static final int Open_group_chat = 2131492933;
        public static final int Open_group_members_invited = 2131492934;
        public static final int Open_the_equipment_failure = 2131492935;
        public static final int Password_cannot_be_empty = 2131492936;
        public static final int Please_enter_a_username = 2131492937;
        public static final int Recording_without_permission = 2131492938;
        public static final int Refuse_with_failure = 2131492939;
        public static final int Refused = 2131492940;
        public static final int Registered_successfully = 2131492941;
        public static final int Registration_failed = 2131492942;
        public static final int Remove_the_notification = 2131492943;
        public static final int Removed_from_the_failure = 2131492944;
        public static final int Request_add_buddy_failure = 2131492945;
        public static final int Request_to_add_you_as_a_friend = 2131492946;
        public static final int Request_to_join = 2131492947;
        public static final int Select_the_contact = 2131492948;
        public static final int Send_the_following_pictures = 2131492949;
        public static final int Send_voice_need_sdcard_support = 2131492950;
        public static final int Shielding_of_the_message = 2131492951;
        public static final int Sync_Groups_From_Server = 2131492952;
        public static final int The_delete_button_is_clicked = 2131492953;
        public static final int The_file_is_not_greater_than_10_m = 2131492954;
        public static final int The_new_group_chat = 2131492955;
        public static final int The_other_is_hang_up = 2131492956;
        public static final int The_other_is_not_online = 2131492957;
        public static final int The_other_is_on_the_phone = 2131492958;
        public static final int The_other_is_on_the_phone_please = 2131492959;
        public static final int The_other_party_did_not_answer = 2131492960;
        public static final int The_other_party_did_not_answer_new = 2131492961;
        public static final int The_other_party_has_refused_to = 2131492962;
        public static final int The_other_party_is_not_online = 2131492963;
        public static final int The_other_party_refused_to_accept = 2131492964;
        public static final int The_recording_time_is_too_short = 2131492965;
        public static final int The_video_to_start = 2131492966;
        public static final int This_user_is_already_your_friend = 2131492967;
        public static final int Thumbnail = 2131492968;
        public static final int To_join_the_chat = 2131492969;
        public static final int Two_input_password = 2131492970;
        public static final int UMAppUpdate = 2131492971;
        public static final int UMBreak_Network = 2131492972;
        public static final int UMDialog_InstallAPK = 2131492973;
        public static final int UMGprsCondition = 2131492974;
        public static final int UMIgnore = 2131492975;
        public static final int UMNewVersion = 2131492976;
        public static final int UMNotNow = 2131492977;
        public static final int UMTargetSize = 2131492978;
        public static final int UMToast_IsUpdating = 2131492979;
        public static final int UMUpdateCheck = 2131492980;
        public static final int UMUpdateContent = 2131492981;
        public static final int UMUpdateNow = 2131492982;
        public static final int UMUpdateSize = 2131492983;
        public static final int UMUpdateTitle = 2131492984;
        public static final int Upload_the_log = 2131492985;
        public static final int User_already_exists = 2131492986;
        public static final int User_name_cannot_be_empty = 2131492987;
        public static final int Version_number_is_wrong = 2131492988;
        public static final int Video = 2131492989;
        public static final int Video_footage = 2131492990;
        public static final int Whether_the_public = 2131492991;
        public static final int Whether_to_empty_all_chats = 2131492992;
        public static final int Whether_to_send = 2131492993;
        public static final int _group_chat_clear_chatmassage = 2131492994;
        public static final int _group_chat_manage_accept_broadcast = 2131492995;
        public static final int _group_chat_manage_chat_on_top = 2131492996;
        public static final int _group_chat_manage_complaint = 2131492997;
        public static final int _group_chat_manage_group_manager_name = 2131492998;
        public static final int _group_chat_manage_groupname = 2131492999;
        public static final int _group_chat_manage_shielding_msg = 2131493000;
        public static final int _group_chat_shielding_contact = 2131493001;
        public static final int _group_manage_group_live = 2131493002;
        public static final int _group_new_msg_notification = 2131493003;
        public static final int abdominal_skinfold_thickness_lable = 2131493004;
        public static final int accept_join_group = 2131493005;
        public static final int action_settings = 2131493006;
        public static final int activityOfCreating = 2131493007;
        public static final int activityOfCreating_addImage = 2131493008;
        public static final int activity_Time = 2131493009;
        public static final int activity_address = 2131493010;
        public static final int activity_beginTime = 2131493011;
        public static final int activity_capitaCost = 2131493012;
        public static final int activity_endTime = 2131493013;
        public static final int activity_info = 2131493014;
        public static final int activity_launchUser = 2131493015;
        public static final int activity_mapType10 = 2131493016;
        public static final int activity_name = 2131493017;
        public static final int activity_number = 2131493018;
        public static final int activity_payment = 2131493019;
        public static final int activity_payment_meet = 2131493020;
        public static final int activity_payment_onLine = 2131493021;
        public static final int activity_share = 2131493022;
        public static final int activity_tag = 2131493023;
        public static final int activity_type = 2131493024;
        public static final int add_friend = 2131493025;
        public static final int add_photo = 2131493026;
        public static final int add_public_chat_room = 2131493027;
        public static final int add_public_group_chat = 2131493028;
        public static final int address_book = 2131493029;
        public static final int agree = 2131493030;
        public static final int alarm_activity_manage_title = 2131493031;
        public static final int alarm_desc_everyday = 2131493032;
        public static final int alarm_desc_friday = 2131493033;
        public static final int alarm_desc_monday = 2131493034;
        public static final int alarm_desc_none = 2131493035;
        public static final int alarm_desc_saturday = 2131493036;
        public static final int alarm_desc_sunday = 2131493037;
        public static final int alarm_desc_thursday = 2131493038;
        public static final int alarm_desc_tuesday = 2131493039;
        public static final int alarm_desc_wednesday = 2131493040;
        public static final int alarm_desc_weekend = 2131493041;
        public static final int alarm_desc_workday = 2131493042;
        public static final int alarm_modify_alarm = 2131493043;
        public static final int alarm_noitice = 2131493044;
        public static final int alarm_repeat = 2131493045;
        public static final int alarm_week = 2131493046;
        public static final int all_visible = 2131493047;
        public static final int all_visible_detail = 2131493048;
        public static final int answer = 2131493049;
        public static final int app_id = 2131493050;
        public static final int app_name = 2131493051;
        public static final int app_start = 2131493052;
        public static final int app_upload = 2131493053;
        public static final int app_upload_extinfo = 2131493054;
        public static final int are_empty_group_of_news = 2131493055;
        public static final int attach_file = 2131493056;
        public static final int attach_location = 2131493057;
        public static final int attach_picture = 2131493058;
        public static final int attach_smile = 2131493059;
        public static final int attach_take_pic = 2131493060;
        public static final int attach_video = 2131493061;
        public static final int attach_video_call = 2131493062;
        public static final int attach_voice_call = 2131493063;
        public static final int auth_cancel = 2131493064;
        public static final int auth_error = 2131493065;
        public static final int auto_accept_group_invitation = 2131493066;
        public static final int auto_synch_to_hot = 2131493067;
        public static final int back = 2131493068;
        public static final int back_strength_lable = 2131493069;
        public static final int baidutieba = 2131493070;
        public static final int baidutieba_client_inavailable = 2131493071;
        public static final int be_removing = 2131493072;
        public static final int being_added = 2131493073;
        public static final int black_item = 2131493074;
        public static final int blacklist = 2131493075;
        public static final int bluetooth = 2131493076;
        public static final int bmjswty = 2131493077;
        public static final int body_anteflexion_in_sitting_position_lable = 2131493078;
        public static final int body_fat_rate_lable = 2131493079;
        public static final int body_info_age = 2131493080;
        public static final int body_info_age_is_necessary = 2131493081;
        public static final int body_info_age_recommend = 2131493082;
        public static final int body_info_bmi = 2131493083;
        public static final int body_info_body_type = 2131493084;
        public static final int body_info_height = 2131493085;
        public static final int body_info_height_is_necessary = 2131493086;
        public static final int body_info_height_recommend = 2131493087;
        public static final int body_info_mildly_obese = 2131493088;
        public static final int body_info_moderately_obese = 2131493089;
        public static final int body_info_modify = 2131493090;
        public static final int body_info_normal = 2131493091;
        public static final int body_info_overweight = 2131493092;
        public static final int body_info_register = 2131493093;
        public static final int body_info_severe_obesity = 2131493094;
        public static final int body_info_slim = 2131493095;
        public static final int body_info_unknow = 2131493096;
        public static final int body_info_weight = 2131493097;
        public static final int body_info_weight_is_necessary = 2131493098;
        public static final int body_info_weight_recommend = 2131493099;
        public static final int body_shape_lable = 2131493100;
        public static final int book_black = 2131493101;
        public static final int bound_active = 2131493102;
        public static final int bound_active_notice = 2131493103;
        public static final int bound_active_notice2 = 2131493104;
        public static final int bound_failed = 2131493105;
        public static final int bound_failed_msg = 2131493106;
        public static final int bound_illegal_address = 2131493107;
        public static final int bound_illegal_address_msg = 2131493108;
        public static final int bound_pick_up = 2131493109;
        public static final int bound_scan = 2131493110;
        public static final int bound_scan_sqr = 2131493111;
        public static final int bound_skip = 2131493112;
        public static final int bound_title = 2131493113;
        public static final int bracelet_battery = 2131493114;
        public static final int bracelet_help = 2131493115;
        public static final int bracelet_mac_address = 2131493116;
        public static final int bracelet_owner = 2131493117;
        public static final int bracelet_sync_format = 2131493118;
        public static final int bracelet_sync_none = 2131493119;
        public static final int bracelet_sync_time = 2131493120;
        public static final int bracelet_title = 2131493121;
        public static final int bracelet_unbound = 2131493122;
        public static final int bracelet_unbound_failed = 2131493123;
        public static final int bracelet_unbound_failed_msg = 2131493124;
        public static final int bracelet_unbound_msg = 2131493125;
        public static final int bracelet_version = 2131493126;
        public static final int bt_share_sport_line = 2131493127;
        public static final int button_add = 2131493128;
        public static final int button_cancel = 2131493129;
        public static final int button_logout = 2131493130;
        public static final int button_pushtotalk = 2131493131;
        public static final int button_save = 2131493132;
        public static final int button_search = 2131493133;
        public static final int button_send = 2131493134;
        public static final int button_uploadlog = 2131493135;
        public static final int buy_failed = 2131493136;
        public static final int buy_success = 2131493137;
        public static final int call_duration = 2131493138;
        public static final int callwalkscan_sort = 2131493139;
        public static final int callwalkscan_type = 2131493140;
        public static final int calorie_lable = 2131493141;
        public static final int can_not_connect_chat_server_connection = 2131493142;
        public static final int cancel = 2131493143;
        public static final int cancel_install_alipay = 2131493144;
        public static final int cancel_install_msp = 2131493145;
        public static final int cancle = 2131493146;
        public static final int cant_find_pictures = 2131493147;
        public static final int change_the_group_name_failed_please = 2131493148;
        public static final int chat_room = 2131493149;
        public static final int chat_sendpic_image_view_file_path_not_valid = 2131493150;
        public static final int chat_sendpic_image_view_image_not_valid = 2131493151;
        public static final int string = 2131494079;
		/**string*/
		public static final int str_turn_off_microphone=0x7f0c04bd;
		/**string*/
		public static final int str_zone=0x7f0c04be;
		/**string*/
		public static final int string=0x7f0c04bf;
		/**string*/
		public static final int submit=0x7f0c04c0;
		/**string*/
		public static final int sure_to_empty_this=0x7f0c04c1;
		/**string*/
		public static final int tb_munion_tip_download_prefix=0x7f0c04c2;
		/**string*/
		public static final int tchddyy=0x7f0c04c3;
		/**string*/
		public static final int tchdjwfhd=0x7f0c04c4;
		/**string*/
		public static final int telNum=0x7f0c04c5;
		/**string*/
		public static final int temporary_does_not=0x7f0c04c6;
		/**string*/
		public static final int tencentweibo=0x7f0c04c7;
		/**string*/
		public static final int test=0x7f0c04c8;
		/**string*/
		public static final int text_ack_msg=0x7f0c04c9;
		/**string*/
		public static final int text_delivered_msg=0x7f0c04ca;
		/**string*/
		public static final int text_num=0x7f0c04cb;
		/**string*/
		public static final int the_current_group=0x7f0c04cc;
		/**string*/
		public static final int the_current_network=0x7f0c04cd;
		/**string*/
		public static final int the_skin_fold_thickness_lable=0x7f0c04ce;
		/**string*/
		public static final int title_activity_chat_bar=0x7f0c04cf;
		/**string*/
		public static final int title_activity_chat_management=0x7f0c04d0;
		/**string*/
		public static final int title_activity_device_info=0x7f0c04d1;
		/**string*/
		public static final int title_activity_game=0x7f0c04d2;
		/**string*/
		public static final int title_activity_login=0x7f0c04d3;
		/**string*/
		public static final int title_user_profile=0x7f0c04d4;
		/**string*/
		public static final int toast_nick_not_isnull=0x7f0c04d5;
		/**string*/
		public static final int toast_no_support=0x7f0c04d6;
		/**string*/
		public static final int toast_updatenick_fail=0x7f0c04d7;
		/**string*/
		public static final int toast_updatenick_success=0x7f0c04d8;
		/**string*/
		public static final int toast_updatephoto_fail=0x7f0c04d9;
		/**string*/
		public static final int toast_updatephoto_success=0x7f0c04da;
		/**string*/
		public static final int today_lable=0x7f0c04db;
		/**string*/
		public static final int top_back=0x7f0c04dc;
		/**string*/
		public static final int tumblr=0x7f0c04dd;
		/**string*/
		public static final int twitter=0x7f0c04de;
		/**string*/
		public static final int txsccg=0x7f0c04df;
		/**string*/
		public static final int txscsb=0x7f0c04e0;
		/**string*/
		public static final int txwsd=0x7f0c04e1;
		/**string*/
		public static final int umeng_common_action_cancel=0x7f0c04e2;
		/**string*/
		public static final int umeng_common_action_continue=0x7f0c04e3;
		/**string*/
		public static final int umeng_common_action_info_exist=0x7f0c04e4;
		/**string*/
		public static final int umeng_common_action_pause=0x7f0c04e5;
		/**string*/
		public static final int umeng_common_download_failed=0x7f0c04e6;
		/**string*/
		public static final int umeng_common_download_finish=0x7f0c04e7;
		/**string*/
		public static final int umeng_common_download_notification_prefix=0x7f0c04e8;
		/**string*/
		public static final int umeng_common_icon=0x7f0c04e9;
		/**string*/
		public static final int umeng_common_info_interrupt=0x7f0c04ea;
		/**string*/
		public static final int umeng_common_network_break_alert=0x7f0c04eb;
		/**string*/
		public static final int umeng_common_patch_finish=0x7f0c04ec;
		/**string*/
		public static final int umeng_common_pause_notification_prefix=0x7f0c04ed;
		/**string*/
		public static final int umeng_common_silent_download_finish=0x7f0c04ee;
		/**string*/
		public static final int umeng_common_start_download_notification=0x7f0c04ef;
		/**string*/
		public static final int umeng_common_start_patch_notification=0x7f0c04f0;
		/**string*/
		public static final int unable_to_connect=0x7f0c04f1;
		/**string*/
		public static final int unable_to_get_loaction=0x7f0c04f2;
		/**string*/
		public static final int unbound_success=0x7f0c04f3;
		/**string*/
		public static final int unit_age=0x7f0c04f4;
		/**string*/
		public static final int unit_cal=0x7f0c04f5;
		/**string*/
		public static final int unit_cal_big=0x7f0c04f6;
		/**string*/
		public static final int unit_cm=0x7f0c04f7;
		/**string*/
		public static final int unit_day=0x7f0c04f8;
		/**string*/
		public static final int unit_day4date=0x7f0c04f9;
		/**string*/
		public static final int unit_hour=0x7f0c04fa;
		/**string*/
		public static final int unit_kg=0x7f0c04fb;
		/**string*/
		public static final int unit_km=0x7f0c04fc;
		/**string*/
		public static final int unit_km_en=0x7f0c04fd;
		/**string*/
		public static final int unit_km_metric=0x7f0c04fe;
		/**string*/
		public static final int unit_km_per_hour=0x7f0c04ff;
		/**string*/
		public static final int unit_km_per_hour_metric=0x7f0c0500;
		/**string*/
		public static final int unit_m=0x7f0c0501;
		/**string*/
		public static final int unit_mileage=0x7f0c0502;
		/**string*/
		public static final int unit_minute=0x7f0c0503;
		/**string*/
		public static final int unit_month=0x7f0c0504;
		/**string*/
		public static final int unit_month4date=0x7f0c0505;
		/**string*/
		public static final int unit_second=0x7f0c0506;
		/**string*/
		public static final int unit_short_hour=0x7f0c0507;
		/**string*/
		public static final int unit_step=0x7f0c0508;
		/**string*/
		public static final int unit_week=0x7f0c0509;
		/**string*/
		public static final int unit_year=0x7f0c050a;
		/**string*/
		public static final int unit_year4date=0x7f0c050b;
		/**string*/
		public static final int update=0x7f0c050c;
		/**string*/
		public static final int update_black_list=0x7f0c050d;
		/**string*/
		public static final int update_black_list_failed=0x7f0c050e;
		/**string*/
		public static final int update_contact_list=0x7f0c050f;
		/**string*/
		public static final int update_contact_list_failed=0x7f0c0510;
		/**string*/
		public static final int update_groups=0x7f0c0511;
		/**string*/
		public static final int update_groups_failed=0x7f0c0512;
		/**string*/
		public static final int updating=0x7f0c0513;
		/**string*/
		public static final int use_login_button=0x7f0c0514;
		/**string*/
		public static final int userHeight=0x7f0c0515;
		/**string*/
		public static final int userWeight=0x7f0c0516;
		/**string*/
		public static final int user_already_in_contactlist=0x7f0c0517;
		/**string*/
		public static final int user_card=0x7f0c0518;
		/**string*/
		public static final int user_info_avatar_image_not_exists=0x7f0c0519;
		/**string*/
		public static final int user_info_avatar_upload_faild1=0x7f0c051a;
		/**string*/
		public static final int user_info_avatar_upload_faild2=0x7f0c051b;
		/**string*/
		public static final int user_info_avatar_upload_faild3=0x7f0c051c;
		/**string*/
		public static final int user_info_avatar_upload_faild4=0x7f0c051d;
		/**string*/
		public static final int user_info_avatar_upload_sucess=0x7f0c051e;
		/**string*/
		public static final int user_info_avatar_uploading=0x7f0c051f;
		/**string*/
		public static final int user_info_body=0x7f0c0520;
		/**string*/
		public static final int user_info_body_info_text=0x7f0c0521;
		/**string*/
		public static final int user_info_check_child=0x7f0c0522;
		/**string*/
		public static final int user_info_child_account=0x7f0c0523;
		/**string*/
		public static final int user_info_child_account_desc=0x7f0c0524;
		/**string*/
		public static final int user_info_child_add_title=0x7f0c0525;
		/**string*/
		public static final int user_info_child_item_delete_msg=0x7f0c0526;
		/**string*/
		public static final int user_info_child_item_not_change=0x7f0c0527;
		/**string*/
		public static final int user_info_child_item_not_change_msg=0x7f0c0528;
		/**string*/
		public static final int user_info_child_item_not_delete_msg=0x7f0c0529;
		/**string*/
		public static final int user_info_child_switch=0x7f0c052a;
		/**string*/
		public static final int user_info_child_switch_message=0x7f0c052b;
		/**string*/
		public static final int user_info_child_title=0x7f0c052c;
		/**string*/
		public static final int user_info_choose_photo=0x7f0c052d;
		/**string*/
		public static final int user_info_mail=0x7f0c052e;
		/**string*/
		public static final int user_info_main_account_desc=0x7f0c052f;
		/**string*/
		public static final int user_info_nick_name=0x7f0c0530;
		/**string*/
		public static final int user_info_password=0x7f0c0531;
		/**string*/
		public static final int user_info_profile_photo=0x7f0c0532;
		/**string*/
		public static final int user_info_take_photo=0x7f0c0533;
		/**string*/
		public static final int user_info_title=0x7f0c0534;
		/**string*/
		public static final int user_info_update_body_title=0x7f0c0535;
		/**string*/
		public static final int user_info_update_failure=0x7f0c0536;
		/**string*/
		public static final int user_info_update_nick_name_title=0x7f0c0537;
		/**string*/
		public static final int user_info_update_nick_name_validate=0x7f0c0538;
		/**string*/
		public static final int user_info_update_psw_title=0x7f0c0539;
		/**string*/
		public static final int user_info_update_success=0x7f0c053a;
		/**string*/
		public static final int user_info_update_user_age=0x7f0c053b;
		/**string*/
		public static final int user_info_update_user_age_not_valid=0x7f0c053c;
		/**string*/
		public static final int user_info_update_user_height=0x7f0c053d;
		/**string*/
		public static final int user_info_update_user_height_not_valid=0x7f0c053e;
		/**string*/
		public static final int user_info_update_user_psw_length=0x7f0c053f;
		/**string*/
		public static final int user_info_update_user_psw_new_psw=0x7f0c0540;
		/**string*/
		public static final int user_info_update_user_psw_new_psw_not_equal=0x7f0c0541;
		/**string*/
		public static final int user_info_update_user_psw_old_equal_new=0x7f0c0542;
		/**string*/
		public static final int user_info_update_user_psw_old_psw=0x7f0c0543;
		/**string*/
		public static final int user_info_update_user_psw_old_psw_false=0x7f0c0544;
		/**string*/
		public static final int user_info_update_user_psw_repeat_new_psw=0x7f0c0545;
		/**string*/
		public static final int user_info_update_user_weight=0x7f0c0546;
		/**string*/
		public static final int user_info_update_user_weight_not_valid=0x7f0c0547;
		/**string*/
		public static final int user_info_update_whats_up_count=0x7f0c0548;
		/**string*/
		public static final int user_info_what_s_up=0x7f0c0549;
		/**string*/
		public static final int user_info_what_s_up_enter_hint=0x7f0c054a;
		/**string*/
		public static final int user_name=0x7f0c054b;
		/**string*/
		public static final int user_removed_from_group=0x7f0c054c;
		/**string*/
		public static final int video=0x7f0c054d;
		/**string*/
		public static final int video_upload=0x7f0c054e;
		/**string*/
		public static final int view_detail=0x7f0c054f;
		/**string*/
		public static final int visible_range=0x7f0c0550;
		/**string*/
		public static final int visitor=0x7f0c0551;
		/**string*/
		public static final int visitor_before=0x7f0c0552;
		/**string*/
		public static final int visitor_today=0x7f0c0553;
		/**string*/
		public static final int vital_capacity_lable=0x7f0c0554;
		/**string*/
		public static final int vkontakte=0x7f0c0555;
		/**string*/
		public static final int voice=0x7f0c0556;
		/**string*/
		public static final int voice_call=0x7f0c0557;
		/**string*/
		public static final int voice_prefix=0x7f0c0558;
		/**string*/
		public static final int waistline_lable=0x7f0c0559;
		/**string*/
		public static final int walkInfo_distance_value_format=0x7f0c055a;
		/**string*/
		public static final int walkInfo_energy_value_format=0x7f0c055b;
		/**string*/
		public static final int water_fall_add=0x7f0c055c;
		/**string*/
		public static final int webpage_upload=0x7f0c055d;
		/**string*/
		public static final int webpage_upload_bitmap=0x7f0c055e;
		/**string*/
		public static final int webpage_upload_url=0x7f0c055f;
		/**string*/
		public static final int website=0x7f0c0560;
		/**string*/
		public static final int wechat=0x7f0c0561;
		/**string*/
		public static final int wechat_client_inavailable=0x7f0c0562;
		/**string*/
		public static final int wechat_client_is_not_installed_correctly=0x7f0c0563;
		/**string*/
		public static final int wechat_client_not_support_following_operation=0x7f0c0564;
		/**string*/
		public static final int wechat_demo_title=0x7f0c0565;
		/**string*/
		public static final int wechatfavorite=0x7f0c0566;
		/**string*/
		public static final int wechatmoments=0x7f0c0567;
		/**string*/
		public static final int weiboLogin=0x7f0c0568;
		/**string*/
		public static final int weibo_oauth_regiseter=0x7f0c0569;
		/**string*/
		public static final int weibo_upload_content=0x7f0c056a;
		/**string*/
		public static final int weixinLogin=0x7f0c056b;
		/**string*/
		public static final int whats_up_detail_comments=0x7f0c056c;
		/**string*/
		public static final int whats_up_detail_null_data=0x7f0c056d;
		/**string*/
		public static final int whats_up_detail_reply=0x7f0c056e;
		/**string*/
		public static final int whats_up_detail_title=0x7f0c056f;
		/**string*/
		public static final int whats_up_history_add=0x7f0c0570;
		/**string*/
		public static final int whats_up_history_add_whats_up=0x7f0c0571;
		/**string*/
		public static final int whats_up_history_comments=0x7f0c0572;
		/**string*/
		public static final int whats_up_history_comments_empty=0x7f0c0573;
		/**string*/
		public static final int whats_up_history_date=0x7f0c0574;
		/**string*/
		public static final int whats_up_history_delete=0x7f0c0575;
		/**string*/
		public static final int whats_up_history_delete_msg=0x7f0c0576;
		/**string*/
		public static final int whats_up_history_edit=0x7f0c0577;
		/**string*/
		public static final int whats_up_history_edit_whats_up=0x7f0c0578;
		/**string*/
		public static final int whats_up_history_title=0x7f0c0579;
		/**string*/
		public static final int whatsapp=0x7f0c057a;
		/**string*/
		public static final int whatsapp_client_inavailable=0x7f0c057b;
		/**string*/
		public static final int wmjfsyzmd=0x7f0c057c;
		/**string*/
		public static final int wmy1=0x7f0c057d;
		/**string*/
		public static final int wmy2=0x7f0c057e;
		/**string*/
		public static final int wmy3=0x7f0c057f;
		/**string*/
		public static final int wmy4=0x7f0c0580;
		/**string*/
		public static final int wmy5=0x7f0c0581;
		/**string*/
		public static final int woman=0x7f0c0582;
		/**string*/
		public static final int xlistview_footer_hint_hot=0x7f0c0583;
		/**string*/
		public static final int xlistview_footer_hint_no_more=0x7f0c0584;
		/**string*/
		public static final int xlistview_footer_hint_normal=0x7f0c0585;
		/**string*/
		public static final int xlistview_footer_hint_ready=0x7f0c0586;
		/**string*/
		public static final int xlistview_header_hint_loading=0x7f0c0587;
		/**string*/
		public static final int xlistview_header_hint_normal=0x7f0c0588;
		/**string*/
		public static final int xlistview_header_hint_ready=0x7f0c0589;
		/**string*/
		public static final int xlistview_header_last_time=0x7f0c058a;
		/**string*/
		public static final int yangshengqi=0x7f0c058b;
		/**string*/
		public static final int ydrj=0x7f0c058c;
		/**string*/
		public static final int yes=0x7f0c058d;
		/**string*/
		public static final int yixin=0x7f0c058e;
		/**string*/
		public static final int yixin_client_inavailable=0x7f0c058f;
		/**string*/
		public static final int yixin_demo_title=0x7f0c0590;
		/**string*/
		public static final int yixinmoments=0x7f0c0591;
		/**string*/
		public static final int you_are_group=0x7f0c0592;
		/**string*/
		public static final int youdao=0x7f0c0593;
		/**string*/
		public static final int yydbty=0x7f0c0594;
		/**string*/
		public static final int yz=0x7f0c0595;
		/**string*/
		public static final int yzm=0x7f0c0596;
		/**string*/
		public static final int zan_view=0x7f0c0597;
		/**string*/
		public static final int zhmm=0x7f0c0598;
		/**string*/
		public static final int zsxy=0x7f0c0599;
		/**string*/
		public static final int zsxyw=0x7f0c059a;
    }

    public static final class style {
        public static final int ActionBarStyle_Transparent = 2131558400;
        public static final int ActionBarStyle_Transparent_TitleTextStyle = 2131558401;
        public static final int ActionBarTheme = 2131558402;
        public static final int AlertDialog = 2131558403;
        public static final int AnimBottom = 2131558404;
        public static final int AnimFade = 2131558405;
        public static final int AnimFade2 = 2131558406;
        public static final int AnimHead = 2131558407;
        public static final int AnimTop = 2131558408;
        public static final int AnimTop2 = 2131558409;
        public static final int Anim_style = 2131558410;
        public static final int Anim_style2 = 2131558411;
        public static final int AppBaseTheme = 2131558412;
        public static final int AppBaseTheme2 = 2131558413;
        public static final int AppTheme = 2131558414;
        public static final int AppTheme2 = 2131558415;
        public static final int AppTheme222 = 2131558416;
        public static final int AppTheme3 = 2131558417;
        public static final int AppTheme4 = 2131558418;
        public static final int ChoiceItemPopWindow_bg_style = 2131558419;
        public static final int ChoiceItemPopWindow_cancel_btn_style = 2131558420;
        public static final int ChoiceItemPopWindow_common_btn_style = 2131558421;
        public static final int CommonDialog = 2131558422;
        public static final int CropButton = 2131558423;
        public static final int CropButton_save = 2131558424;
        public static final int CustomCheckboxTheme = 2131558425;
        public static final int Dialog_Fullscreen = 2131558426;
        public static final int Dialog_Fullscreen1 = 2131558427;
        public static final int FullBleedTheme = 2131558428;
        public static final int GreenDroid = 2131558429;
        public static final int GreenDroid_Widget = 2131558430;
        public static final int GreenDroid_Widget_ActionBar = 2131558431;
        public static final int GreenDroid_Widget_ActionBar_Dashboard = 2131558432;
        public static final int GreenDroid_Widget_ActionBar_Empty = 2131558433;
        public static final int GreenDroid_Widget_ActionBar_Item = 2131558434;
        public static final int GreenDroid_Widget_ActionBar_Title = 2131558435;
        public static final int HeadScale = 2131558436;
        public static final int MyAlertDialog = 2131558437;
        public static final int MyDialog = 2131558438;
        public static final int MyDialogStyle = 2131558439;
        public static final int MyDialogStyleBottom = 2131558440;
        public static final int MyDialogStyleTop = 2131558441;
        public static final int MyRoundCheckBox = 2131558442;
        public static final int NoTitle = 2131558443;
        public static final int PopularityDialog = 2131558444;
        public static final int PopupAnimation = 2131558445;
        public static final int TextAppearance_TabPageIndicator = 2131558446;
        public static final int Theme_GreenDroid = 2131558447;
        public static final int Theme_GreenDroid_Light = 2131558448;
        public static final int Theme_NoTitleBar = 2131558449;
        public static final int Theme_PageIndicatorDefaults = 2131558450;
        public static final int Theme_no_back_dialog = 2131558451;
        public static final int TransparentTheme = 2131558452;
        public static final int Widget = 2131558453;
        public static final int Widget_IconPageIndicator = 2131558454;
        public static final int Widget_TabPageIndicator = 2131558455;
        public static final int achieventlmore_ll = 2131558456;
        public static final int achieventmore_rl = 2131558457;
        public static final int achieventmore_tv = 2131558458;
        public static final int activityTransparent = 2131558459;
        public static final int add_dialog = 2131558460;
        public static final int add_item_tv = 2131558461;
        public static final int anim_popup_dir = 2131558462;
        public static final int appointment_dialog = 2131558463;
        public static final int auth_dialog = 2131558464;
        public static final int auto_login_tv = 2131558465;
        public static final int base_activity_animation = 2131558466;
        public static final int base_bottom_tv = 2131558467;
        public static final int black_large_text = 2131558468;
        public static final int black_small_text = 2131558469;
        public static final int bottom_line_edit_text_style = 2131558470;
        public static final int chat_content_date_style = 2131558471;
        public static final int chat_leftstyle = 2131558472;
        public static final int chat_rightstyle = 2131558473;
        public static final int chat_text_date_style = 2131558474;
        public static final int chat_text_name_style = 2131558475;
        public static final int check_box_big_style = 2131558476;
        public static final int check_box_style = 2131558477;
        public static final int common_image_view_rotateNiButton = 2131558478;
        public static final int devide_line_eee = 2131558479;
        public static final int dialog = 2131558480;
        public static final int dialog_exit = 2131558481;
        public static final int dialog_loading = 2131558482;
        public static final int dialog_style = 2131558483;
        public static final int edit_text_style = 2131558484;
        public static final int fill_style = 2131558485;
        public static final int find_password_tv = 2131558486;
        public static final int forgot_edit_text_style = 2131558487;
        public static final int fullScreen_dialog = 2131558488;
        public static final int generic_linkman_frontstyle = 2131558489;
        public static final int generic_titlestyle = 2131558490;
        public static final int gray_large_text = 2131558491;
        public static final int gray_small_text = 2131558492;
        public static final int horizontal_slide = 2131558493;
        public static final int layout_main_style1 = 2131558494;
        public static final int listview_style1 = 2131558495;
        public static final int login_btn_style = 2131558496;
        public static final int login_edit_text_style = 2131558497;
        public static final int m00_dialog = 2131558498;
        public static final int m00_dialog_btn_blue = 2131558499;
        public static final int m00_dialog_btn_gray = 2131558500;
        public static final int m00_dialog_text_msg = 2131558501;
        public static final int m00_dialog_text_title = 2131558502;
        public static final int m00_txt_font_shadow_color_black_style = 2131558503;
        public static final int m00_txt_font_shadow_color_blue_style = 2131558504;
        public static final int main_about_text_shadow = 2131558505;
        public static final int myTransparent = 2131558506;
        public static final int mypopwindow_anim_style = 2131558507;
        public static final int mystyle = 2131558508;
        public static final int nornal_style = 2131558509;
        public static final int order_item = 2131558510;
        public static final int progressBarHorizontal_color = 2131558511;
        public static final int ptr_arrow = 2131558512;
        public static final int ptr_header = 2131558513;
        public static final int ptr_headerContainer = 2131558514;
        public static final int ptr_last_updated = 2131558515;
        public static final int ptr_spinner = 2131558516;
        public static final int ptr_text = 2131558517;
        public static final int ptr_textwrapper = 2131558518;
        public static final int radio_btn_style = 2131558519;
        public static final int register_agree_tv = 2131558520;
        public static final int register_error_tv = 2131558521;
        public static final int register_login_tv = 2131558522;
        public static final int register_succed_tv = 2131558523;
        public static final int register_tv = 2131558524;
        public static final int setting_titlestyle = 2131558525;
        public static final int settings_item_bg_group_bottom = 2131558526;
        public static final int settings_item_bg_group_full = 2131558527;
        public static final int settings_item_bg_group_middle = 2131558528;
        public static final int settings_item_bg_group_top = 2131558529;
        public static final int settings_item_textView = 2131558530;
        public static final int sf_time_dialog = 2131558531;
        public static final int styleName = 2131558532;
        public static final int style_setting_text = 2131558533;
        public static final int style_setting_text_item = 2131558534;
        public static final int tempchat_titlestyle = 2131558535;
        public static final int text_blackShadow1 = 2131558536;
        public static final int text_darkShadow1 = 2131558537;
        public static final int text_darkShadow2 = 2131558538;
        public static final int text_darkShadow7 = 2131558539;
        public static final int text_darkShadow8 = 2131558540;
        public static final int text_witheShadow1 = 2131558541;
        public static final int text_witheShadow2 = 2131558542;
        public static final int text_witheShadow3 = 2131558543;
        public static final int title_tv = 2131558544;
        public static final int top_left_tv = 2131558545;
        public static final int translucent = 2131558546;
        public static final int widget_loading_dialog = 2131558547;
        public static final int widget_title_bar_backBtn_style = 2131558548;
        public static final int widget_title_bar_generalBtn_style = 2131558549;
        public static final int widget_title_bar_style = 2131558550;
        public static final int widget_title_bar_titleView_style = 2131558551;
        public static final int wrap_style = 2131558552;
    }

	public static final class raw {
		/**raw*/
		public static final int beep=0x7f050000;
		/**raw*/
		public static final int dudu=0x7f050001;
		/**raw*/
		public static final int imgview_diamond=0x7f050002;
		/**raw*/
		public static final int realm_properties=0x7f050003;
		/**raw*/
		public static final int ring=0x7f050004;
	}

	public static final class menu {
		/**menu*/
		public static final int em_context_contact_list=0x7f0e0000;
		/**menu*/
		public static final int em_delete_message=0x7f0e0001;
		/**menu*/
		public static final int em_remove_from_blacklist=0x7f0e0002;
	}

	public static final class layout {
		/**layout*/
		public static final int activity_about_me=0x7f030000;
		/**layout*/
		public static final int activity_account_retrieve=0x7f030001;
		/**layout*/
		public static final int activity_account_setting=0x7f030002;
		/**layout*/
		public static final int activity_add_bankcard=0x7f030003;
		/**layout*/
		public static final int activity_binding_mobile=0x7f030004;
		/**layout*/
		public static final int activity_capture=0x7f030005;
		/**layout*/
		public static final int activity_child_info=0x7f030006;
		/**layout*/
		public static final int activity_clause=0x7f030007;
		/**layout*/
		public static final int activity_course_detail=0x7f030008;
		/**layout*/
		public static final int activity_course_list=0x7f030009;
		/**layout*/
		public static final int activity_course_order_confirm=0x7f03000a;
		/**layout*/
		public static final int activity_course_pay_success=0x7f03000b;
		/**layout*/
		public static final int activity_filter=0x7f03000c;
		/**layout*/
		public static final int activity_find2=0x7f03000d;
		/**layout*/
		public static final int activity_homepage=0x7f03000e;
		/**layout*/
		public static final int activity_login=0x7f03000f;
		/**layout*/
		public static final int activity_mine=0x7f030010;
		/**layout*/
		public static final int activity_my_child=0x7f030011;
		/**layout*/
		public static final int activity_my_class_card=0x7f030012;
		/**layout*/
		public static final int activity_my_course=0x7f030013;
		/**layout*/
		public static final int activity_my_qr_code=0x7f030014;
		/**layout*/
		public static final int activity_order_detail=0x7f030015;
		/**layout*/
		public static final int activity_organization_detail=0x7f030016;
		/**layout*/
		public static final int activity_password_setting=0x7f030017;
		/**layout*/
		public static final int activity_register=0x7f030018;
		/**layout*/
		public static final int activity_screening=0x7f030019;
		/**layout*/
		public static final int activity_search=0x7f03001a;
		/**layout*/
		public static final int activity_setting_sex=0x7f03001b;
		/**layout*/
		public static final int activity_sport_detail=0x7f03001c;
		/**layout*/
		public static final int activity_sport_order_confirm=0x7f03001d;
		/**layout*/
		public static final int activity_sport_pay_sucess=0x7f03001e;
		/**layout*/
		public static final int activity_sys_msg_detail=0x7f03001f;
		/**layout*/
		public static final int activity_sysmessage=0x7f030020;
		/**layout*/
		public static final int activity_teacher_detail=0x7f030021;
		/**layout*/
		public static final int activity_teacher_list=0x7f030022;
		/**layout*/
		public static final int activity_tie_phone=0x7f030023;
		/**layout*/
		public static final int activity_venues_pay_success=0x7f030024;
		/**layout*/
		public static final int activity_venues_payment=0x7f030025;
		/**layout*/
		public static final int activity_void=0x7f030026;
		/**layout*/
		public static final int add_sub_view=0x7f030027;
		/**layout*/
		public static final int alipay=0x7f030028;
		/**layout*/
		public static final int alipay_title=0x7f030029;
		/**layout*/
		public static final int basicmap_activity=0x7f03002a;
		/**layout*/
		public static final int blue_title_bar=0x7f03002b;
		/**layout*/
		public static final int confirm_or_cancel=0x7f03002c;
		/**layout*/
		public static final int confirmation_dialog2=0x7f03002d;
		/**layout*/
		public static final int date_item=0x7f03002e;
		/**layout*/
		public static final int date_picker_dialog=0x7f03002f;
		/**layout*/
		public static final int dialog_alert=0x7f030030;
		/**layout*/
		public static final int dialog_choose_child=0x7f030031;
		/**layout*/
		public static final int dialog_complete_info=0x7f030032;
		/**layout*/
		public static final int dialog_join_club=0x7f030033;
		/**layout*/
		public static final int dialog_pay_password=0x7f030034;
		/**layout*/
		public static final int dialog_select_area=0x7f030035;
		/**layout*/
		public static final int dialog_show_image=0x7f030036;
		/**layout*/
		public static final int dialog_switch=0x7f030037;
		/**layout*/
		public static final int ease_activity_show_big_image=0x7f030038;
		/**layout*/
		public static final int ease_activity_show_file=0x7f030039;
		/**layout*/
		public static final int ease_alert_dialog=0x7f03003a;
		/**layout*/
		public static final int ease_chat_menu_item=0x7f03003b;
		/**layout*/
		public static final int ease_chat_message_list=0x7f03003c;
		/**layout*/
		public static final int ease_commom_back_btn=0x7f03003d;
		/**layout*/
		public static final int ease_expression_gridview=0x7f03003e;
		/**layout*/
		public static final int ease_fragment_chat=0x7f03003f;
		/**layout*/
		public static final int ease_fragment_contact_list=0x7f030040;
		/**layout*/
		public static final int ease_fragment_conversation_list=0x7f030041;
		/**layout*/
		public static final int ease_layout_chat_primary_menu=0x7f030042;
		/**layout*/
		public static final int ease_layout_emojicon_menu=0x7f030043;
		/**layout*/
		public static final int ease_row_big_expression=0x7f030044;
		/**layout*/
		public static final int ease_row_chat_history=0x7f030045;
		/**layout*/
		public static final int ease_row_contact=0x7f030046;
		/**layout*/
		public static final int ease_row_expression=0x7f030047;
		/**layout*/
		public static final int ease_row_received_bigexpression=0x7f030048;
		/**layout*/
		public static final int ease_row_received_file=0x7f030049;
		/**layout*/
		public static final int ease_row_received_location=0x7f03004a;
		/**layout*/
		public static final int ease_row_received_message=0x7f03004b;
		/**layout*/
		public static final int ease_row_received_picture=0x7f03004c;
		/**layout*/
		public static final int ease_row_received_video=0x7f03004d;
		/**layout*/
		public static final int ease_row_received_video_call=0x7f03004e;
		/**layout*/
		public static final int ease_row_received_voice=0x7f03004f;
		/**layout*/
		public static final int ease_row_received_voice_call=0x7f030050;
		/**layout*/
		public static final int ease_row_sent_bigexpression=0x7f030051;
		/**layout*/
		public static final int ease_row_sent_file=0x7f030052;
		/**layout*/
		public static final int ease_row_sent_location=0x7f030053;
		/**layout*/
		public static final int ease_row_sent_message=0x7f030054;
		/**layout*/
		public static final int ease_row_sent_picture=0x7f030055;
		/**layout*/
		public static final int ease_row_sent_video=0x7f030056;
		/**layout*/
		public static final int ease_row_sent_video_call=0x7f030057;
		/**layout*/
		public static final int ease_row_sent_voice=0x7f030058;
		/**layout*/
		public static final int ease_row_sent_voice_call=0x7f030059;
		/**layout*/
		public static final int ease_scroll_tab_item=0x7f03005a;
		/**layout*/
		public static final int ease_search_bar=0x7f03005b;
		/**layout*/
		public static final int ease_search_bar_with_padding=0x7f03005c;
		/**layout*/
		public static final int ease_showvideo_activity=0x7f03005d;
		/**layout*/
		public static final int ease_widget_chat_input_menu=0x7f03005e;
		/**layout*/
		public static final int ease_widget_chat_primary_menu=0x7f03005f;
		/**layout*/
		public static final int ease_widget_contact_list=0x7f030060;
		/**layout*/
		public static final int ease_widget_emojicon=0x7f030061;
		/**layout*/
		public static final int ease_widget_emojicon_tab_bar=0x7f030062;
		/**layout*/
		public static final int ease_widget_switch_button=0x7f030063;
		/**layout*/
		public static final int ease_widget_title_bar=0x7f030064;
		/**layout*/
		public static final int ease_widget_voice_recorder=0x7f030065;
		/**layout*/
		public static final int em_activity_add_contact=0x7f030066;
		/**layout*/
		public static final int em_activity_black_list=0x7f030067;
		/**layout*/
		public static final int em_activity_chat=0x7f030068;
		/**layout*/
		public static final int em_activity_diagnose=0x7f030069;
		/**layout*/
		public static final int em_activity_edit=0x7f03006a;
		/**layout*/
		public static final int em_activity_group_blacklist=0x7f03006b;
		/**layout*/
		public static final int em_activity_group_details=0x7f03006c;
		/**layout*/
		public static final int em_activity_group_pick_contacts=0x7f03006d;
		/**layout*/
		public static final int em_activity_group_simle_details=0x7f03006e;
		/**layout*/
		public static final int em_activity_login=0x7f03006f;
		/**layout*/
		public static final int em_activity_main=0x7f030070;
		/**layout*/
		public static final int em_activity_new_friends_msg=0x7f030071;
		/**layout*/
		public static final int em_activity_new_group=0x7f030072;
		/**layout*/
		public static final int em_activity_offline_push=0x7f030073;
		/**layout*/
		public static final int em_activity_pick_contact_no_checkbox=0x7f030074;
		/**layout*/
		public static final int em_activity_public_groups=0x7f030075;
		/**layout*/
		public static final int em_activity_public_groups_search=0x7f030076;
		/**layout*/
		public static final int em_activity_register=0x7f030077;
		/**layout*/
		public static final int em_activity_splash=0x7f030078;
		/**layout*/
		public static final int em_activity_user_profile=0x7f030079;
		/**layout*/
		public static final int em_chat_neterror_item=0x7f03007a;
		/**layout*/
		public static final int em_choose_griditem=0x7f03007b;
		/**layout*/
		public static final int em_contacts_header=0x7f03007c;
		/**layout*/
		public static final int em_context_menu_for_image=0x7f03007d;
		/**layout*/
		public static final int em_context_menu_for_location=0x7f03007e;
		/**layout*/
		public static final int em_context_menu_for_text=0x7f03007f;
		/**layout*/
		public static final int em_context_menu_for_video=0x7f030080;
		/**layout*/
		public static final int em_context_menu_for_voice=0x7f030081;
		/**layout*/
		public static final int em_fragment_chatroom=0x7f030082;
		/**layout*/
		public static final int em_fragment_conversation_settings=0x7f030083;
		/**layout*/
		public static final int em_fragment_groups=0x7f030084;
		/**layout*/
		public static final int em_fragment_robots=0x7f030085;
		/**layout*/
		public static final int em_grid=0x7f030086;
		/**layout*/
		public static final int em_image_grid_fragment=0x7f030087;
		/**layout*/
		public static final int em_layout_loading_data=0x7f030088;
		/**layout*/
		public static final int em_listview_footer_view=0x7f030089;
		/**layout*/
		public static final int em_logout_actionsheet=0x7f03008a;
		/**layout*/
		public static final int em_recorder_activity=0x7f03008b;
		/**layout*/
		public static final int em_row_add_group=0x7f03008c;
		/**layout*/
		public static final int em_row_contact_with_checkbox=0x7f03008d;
		/**layout*/
		public static final int em_row_group=0x7f03008e;
		/**layout*/
		public static final int em_row_invite_msg=0x7f03008f;
		/**layout*/
		public static final int em_row_robots=0x7f030090;
		/**layout*/
		public static final int em_search_bar_with_padding=0x7f030091;
		/**layout*/
		public static final int em_widget_contact_item=0x7f030092;
		/**layout*/
		public static final int error_message=0x7f030093;
		/**layout*/
		public static final int get_photo_layout=0x7f030094;
		/**layout*/
		public static final int grade_wheel_view=0x7f030095;
		/**layout*/
		public static final int grid_item=0x7f030096;
		/**layout*/
		public static final int images_main=0x7f030097;
		/**layout*/
		public static final int include_new_bottom_bar=0x7f030098;
		/**layout*/
		public static final int include_new_bottom_bar2=0x7f030099;
		/**layout*/
		public static final int inputstring=0x7f03009a;
		/**layout*/
		public static final int item_child_list=0x7f03009b;
		/**layout*/
		public static final int item_choose_child_list=0x7f03009c;
		/**layout*/
		public static final int item_course_list=0x7f03009d;
		/**layout*/
		public static final int item_organization_list=0x7f03009e;
		/**layout*/
		public static final int item_sport_list=0x7f03009f;
		/**layout*/
		public static final int item_sysmessage=0x7f0300a0;
		/**layout*/
		public static final int item_teacher_list=0x7f0300a1;
		/**layout*/
		public static final int item_type_site=0x7f0300a2;
		/**layout*/
		public static final int item_viewpager=0x7f0300a3;
		/**layout*/
		public static final int item_wonderful_list=0x7f0300a4;
		/**layout*/
		public static final int list_dir=0x7f0300a5;
		/**layout*/
		public static final int list_dir_item=0x7f0300a6;
		/**layout*/
		public static final int main_activity_list_item=0x7f0300a7;
		/**layout*/
		public static final int main_adapter0=0x7f0300a8;
		/**layout*/
		public static final int main_adapter1=0x7f0300a9;
		/**layout*/
		public static final int main_adapter2_recommend=0x7f0300aa;
		/**layout*/
		public static final int main_adapter_viewpage_img=0x7f0300ab;
		/**layout*/
		public static final int main_course_list_item=0x7f0300ac;
		/**layout*/
		public static final int main_teacher_list_item=0x7f0300ad;
		/**layout*/
		public static final int map_qp=0x7f0300ae;
		/**layout*/
		public static final int mood_title_bar=0x7f0300af;
		/**layout*/
		public static final int my_class_card_item=0x7f0300b0;
		/**layout*/
		public static final int my_course_item=0x7f0300b1;
		/**layout*/
		public static final int my_fragment2=0x7f0300b2;
		/**layout*/
		public static final int my_item_view=0x7f0300b3;
		/**layout*/
		public static final int my_order_form=0x7f0300b4;
		/**layout*/
		public static final int my_order_form_goods_item=0x7f0300b5;
		/**layout*/
		public static final int my_order_form_item=0x7f0300b6;
		/**layout*/
		public static final int my_qr=0x7f0300b7;
		/**layout*/
		public static final int my_setting=0x7f0300b8;
		/**layout*/
		public static final int my_setting_system=0x7f0300b9;
		/**layout*/
		public static final int my_sport=0x7f0300ba;
		/**layout*/
		public static final int my_sport_child_item=0x7f0300bb;
		/**layout*/
		public static final int my_sport_item=0x7f0300bc;
		/**layout*/
		public static final int pay_result=0x7f0300bd;
		/**layout*/
		public static final int progress_dialog=0x7f0300be;
		/**layout*/
		public static final int ptr_header=0x7f0300bf;
		/**layout*/
		public static final int pull_to_refresh_header_horizontal=0x7f0300c0;
		/**layout*/
		public static final int pull_to_refresh_header_vertical=0x7f0300c1;
		/**layout*/
		public static final int qr_result=0x7f0300c2;
		/**layout*/
		public static final int qr_result_2=0x7f0300c3;
		/**layout*/
		public static final int qr_result_item=0x7f0300c4;
		/**layout*/
		public static final int ray_menu=0x7f0300c5;
		/**layout*/
		public static final int residemenu=0x7f0300c6;
		/**layout*/
		public static final int sf_smail_sport_dialog=0x7f0300c7;
		/**layout*/
		public static final int sf_timepicker_dialog=0x7f0300c8;
		/**layout*/
		public static final int sf_wheelview_itme=0x7f0300c9;
		/**layout*/
		public static final int splashscreen=0x7f0300ca;
		/**layout*/
		public static final int sport_item_type_pop_other=0x7f0300cb;
		/**layout*/
		public static final int sport_item_type_site=0x7f0300cc;
		/**layout*/
		public static final int sport_text0=0x7f0300cd;
		/**layout*/
		public static final int sport_text0_45=0x7f0300ce;
		/**layout*/
		public static final int sport_text4=0x7f0300cf;
		/**layout*/
		public static final int up_dialog=0x7f0300d0;
		/**layout*/
		public static final int update_download_apk_progressbar=0x7f0300d1;
		/**layout*/
		public static final int updateprogressdialog=0x7f0300d2;
		/**layout*/
		public static final int white_title_bar=0x7f0300d3;
		/**layout*/
		public static final int widget_switch_button=0x7f0300d4;
		/**layout*/
		public static final int xlistview_footer=0x7f0300d5;
		/**layout*/
		public static final int xlistview_header=0x7f0300d6;
		/**layout*/
		public static final int xlistview_header_view=0x7f0300d7;
		/**layout*/
		public static final int y_title_bar=0x7f0300d8;
	}

    public static final class drawable {
        public static final int bg=0x7f020034;
        public static final int bg_dashed=0x7f020035;
        public static final int bg_set_goal_press=0x7f020036;
        public static final int bg_set_goal_unpress=0x7f020037;
        public static final int bg_white=0x7f020038;
        public static final int big_comment=0x7f020039;
        public static final int big_comment_f2=0x7f02003a;
        public static final int big_comment_n2=0x7f02003b;
        public static final int bind_mobile=0x7f02003c;
        public static final int binding_mobile=0x7f02003d;
        public static final int bottom_chat_icon=0x7f02003e;
        public static final int bottom_main_icon=0x7f02003f;
        public static final int bottom_mine_icon=0x7f020040;
        public static final int bottom_sport_icon=0x7f020041;
        public static final int bottom_switch_f=0x7f020042;
        public static final int bottom_switch_n=0x7f020043;
        public static final int btn_crop_operator=0x7f020044;
        public static final int btn_crop_operator_save=0x7f020045;
        public static final int btn_crop_pressed=0x7f020046;
        public static final int btn_style_alert_dialog_button=0x7f020047;
        public static final int btn_style_alert_dialog_button_normal=0x7f020048;
        public static final int btn_style_alert_dialog_button_pressed=0x7f020049;
        public static final int btn_style_alert_dialog_cancel=0x7f02004a;
        public static final int btn_style_alert_dialog_cancel_normal=0x7f02004b;
        public static final int btn_style_alert_dialog_cancel_pressed=0x7f02004c;
        public static final int button=0x7f02004d;
        public static final int button1=0x7f02004e;
        public static final int button2=0x7f02004f;
        public static final int button_selector=0x7f020050;
        public static final int button_text_changer_selectot=0x7f020051;
        public static final int button_text_changer_selectot_2=0x7f020052;
        public static final int button_text_changer_selectot_3=0x7f020053;
        public static final int chat=0x7f020054;
        public static final int chat_check=0x7f020055;
        public static final int chat_check_point=0x7f020056;
        public static final int chat_point=0x7f020057;
        public static final int chat_serch=0x7f020058;
        public static final int chat_serch1=0x7f020059;
        public static final int chat_serch2=0x7f02005a;
        public static final int chats_close2=0x7f02005b;
        public static final int chats_putimage1=0x7f02005c;
        public static final int chats_putimage2=0x7f02005d;
        public static final int chats_putimage3=0x7f02005e;
        public static final int circle1=0x7f02005f;
        public static final int circle1_1=0x7f020060;
        public static final int circle1_2=0x7f020061;
        public static final int circle2=0x7f020062;
        public static final int circle3=0x7f020063;
        public static final int clause_check=0x7f020064;
        public static final int club_index_add_f=0x7f020065;
        public static final int club_index_add_n=0x7f020066;
        public static final int club_index_add_s=0x7f020067;
        public static final int cmonversation_add=0x7f020068;
        public static final int coach_location=0x7f020069;
        public static final int color_cursor=0x7f02006a;
        public static final int comment_off=0x7f02006b;
        public static final int comment_on=0x7f02006c;
        public static final int comment_selector=0x7f02006d;
        public static final int common_blue_btn_normal=0x7f02006e;
        public static final int common_btn_down=0x7f02006f;
        public static final int common_check_box_bg=0x7f020070;
        public static final int common_check_box_big_bg=0x7f020071;
        public static final int common_check_box_off=0x7f020072;
        public static final int common_check_box_on=0x7f020073;
        public static final int common_edit_txt_bg=0x7f020074;
        public static final int common_gray_bth_bg=0x7f020075;
        public static final int common_gray_btn_normal=0x7f020076;
        public static final int common_image_view_rotate_ni_btn=0x7f020077;
        public static final int common_image_view_rotate_shun_btn_normal=0x7f020078;
        public static final int common_image_view_rotate_shun_btn_pressed=0x7f020079;
        public static final int common_list_bg_custome_full_normal=0x7f02007a;
        public static final int common_list_bg_custome_full_pressed=0x7f02007b;
        public static final int common_login_btn=0x7f02007c;
        public static final int common_radio_button_choose=0x7f02007d;
        public static final int common_radio_button_select=0x7f02007e;
        public static final int common_raido_button_bg=0x7f02007f;
        public static final int common_red_btn_bg=0x7f020080;
        public static final int common_settings_item_bg_group_full=0x7f020081;
        public static final int common_title_btn_back=0x7f020082;
        public static final int common_title_btn_general=0x7f020083;
        public static final int composer_button=0x7f020084;
        public static final int composer_button_normal=0x7f020085;
        public static final int composer_button_pressed=0x7f020086;
        public static final int composer_icn_plus=0x7f020087;
        public static final int composer_icn_plus_normal=0x7f020088;
        public static final int composer_icn_plus_pressed=0x7f020089;
        public static final int con_detail_right=0x7f02008a;
        public static final int con_detail_right_press=0x7f02008b;
        public static final int confirmation_dialog_line1=0x7f02008c;
        public static final int conversation_detail_index_s=0x7f02008d;
        public static final int conversation_discuis_index_s=0x7f02008e;
        public static final int dashed_bg=0x7f02008f;
        public static final int datainp1=0x7f020090;
        public static final int default_head_img=0x7f020091;
        public static final int default_indicator_arrow=0x7f020092;
        public static final int default_indicator_rotate=0x7f020093;
        public static final int delete=0x7f020094;
        public static final int dialog_bg_click=0x7f020095;
        public static final int dialog_bg_normal=0x7f020096;
        public static final int dialog_button_colorlist=0x7f020097;
        public static final int dialog_button_submit=0x7f020098;
        public static final int dialog_choose_child_check_box=0x7f020099;
        public static final int dialog_choose_child_next_btn=0x7f02009a;
        public static final int dialog_choose_child_select_icon=0x7f02009b;
        public static final int dialog_choose_child_unable_next_btn=0x7f02009c;
        public static final int dialog_complete_info_bg=0x7f02009d;
        public static final int dialog_complete_info_complete_btn=0x7f02009e;
        public static final int dialog_complete_info_icon=0x7f02009f;
        public static final int dialog_complete_info_later_btn=0x7f0200a0;
        public static final int dialog_cut_line=0x7f0200a1;
        public static final int dialog_split_h=0x7f0200a2;
        public static final int dialog_split_v=0x7f0200a3;
        public static final int dir_choose=0x7f0200a4;
        public static final int discussion1=0x7f0200a5;
        public static final int discussion2=0x7f0200a6;
        public static final int ease_appitem_del_btn_normal=0x7f0200a7;
        public static final int ease_appitem_del_btn_pressed=0x7f0200a8;
        public static final int ease_btn_blue_normal_shape=0x7f0200a9;
        public static final int ease_btn_blue_pressed_shape=0x7f0200aa;
        public static final int ease_btn_blue_selector=0x7f0200ab;
        public static final int ease_btn_cancel_bj=0x7f0200ac;
        public static final int ease_btn_cancel_normal_shape=0x7f0200ad;
        public static final int ease_btn_cancel_pressed_shape=0x7f0200ae;
        public static final int ease_chat_image_normal=0x7f0200af;
        public static final int ease_chat_image_pressed=0x7f0200b0;
        public static final int ease_chat_image_selector=0x7f0200b1;
        public static final int ease_chat_item_file=0x7f0200b2;
        public static final int ease_chat_location_pressed=0x7f0200b3;
        public static final int ease_chat_press_speak_btn=0x7f0200b4;
        public static final int ease_chat_send_btn_selector=0x7f0200b5;
        public static final int ease_chat_takepic_normal=0x7f0200b6;
        public static final int ease_chat_takepic_pressed=0x7f0200b7;
        public static final int ease_chat_takepic_selector=0x7f0200b8;
        public static final int ease_chat_video_call_receive=0x7f0200b9;
        public static final int ease_chat_video_call_self=0x7f0200ba;
        public static final int ease_chat_video_mask_to=0x7f0200bb;
        public static final int ease_chat_voice_call_receive=0x7f0200bc;
        public static final int ease_chat_voice_call_self=0x7f0200bd;
        public static final int ease_chatfrom_bg=0x7f0200be;
        public static final int ease_chatfrom_bg_focused=0x7f0200bf;
        public static final int ease_chatfrom_bg_normal=0x7f0200c0;
        public static final int ease_chatfrom_voice_playing=0x7f0200c1;
        public static final int ease_chatfrom_voice_playing_f1=0x7f0200c2;
        public static final int ease_chatfrom_voice_playing_f2=0x7f0200c3;
        public static final int ease_chatfrom_voice_playing_f3=0x7f0200c4;
        public static final int ease_chatting_biaoqing_btn_enable=0x7f0200c5;
        public static final int ease_chatting_biaoqing_btn_normal=0x7f0200c6;
        public static final int ease_chatting_setmode_keyboard_btn=0x7f0200c7;
        public static final int ease_chatting_setmode_keyboard_btn_normal=0x7f0200c8;
        public static final int ease_chatting_setmode_keyboard_btn_pressed=0x7f0200c9;
        public static final int ease_chatting_setmode_voice_btn=0x7f0200ca;
        public static final int ease_chatting_setmode_voice_btn_normal=0x7f0200cb;
        public static final int ease_chatting_setmode_voice_btn_pressed=0x7f0200cc;
        public static final int ease_chatto_bg=0x7f0200cd;
        public static final int ease_chatto_bg_focused=0x7f0200ce;
        public static final int ease_chatto_bg_normal=0x7f0200cf;
        public static final int ease_chatto_voice_playing=0x7f0200d0;
        public static final int ease_chatto_voice_playing_f1=0x7f0200d1;
        public static final int ease_chatto_voice_playing_f2=0x7f0200d2;
        public static final int ease_chatto_voice_playing_f3=0x7f0200d3;
        public static final int ease_close_icon=0x7f0200d4;
        public static final int ease_common_tab_bg=0x7f0200d5;
        public static final int ease_default_avatar=0x7f0200d6;
        public static final int ease_default_expression=0x7f0200d7;
        public static final int ease_default_image=0x7f0200d8;
        public static final int ease_delete_expression=0x7f0200d9;
        public static final int ease_dot_emojicon_selected=0x7f0200da;
        public static final int ease_dot_emojicon_unselected=0x7f0200db;
        public static final int ease_edit_text_bg=0x7f0200dc;
        public static final int ease_group_icon=0x7f0200dd;
        public static final int ease_input_bar_bg_active=0x7f0200de;
        public static final int ease_input_bar_bg_normal=0x7f0200df;
        public static final int ease_location_msg=0x7f0200e0;
        public static final int ease_mm_listitem=0x7f0200e1;
        public static final int ease_mm_listitem_disable=0x7f0200e2;
        public static final int ease_mm_listitem_grey=0x7f0200e3;
        public static final int ease_mm_listitem_grey_normal=0x7f0200e4;
        public static final int ease_mm_listitem_pressed=0x7f0200e5;
        public static final int ease_mm_listitem_simple=0x7f0200e6;
        public static final int ease_mm_title_back=0x7f0200e7;
        public static final int ease_mm_title_remove=0x7f0200e8;
        public static final int ease_msg_state_fail_resend=0x7f0200e9;
        public static final int ease_msg_state_fail_resend_pressed=0x7f0200ea;
        public static final int ease_msg_state_failed_resend=0x7f0200eb;
        public static final int ease_open_icon=0x7f0200ec;
        public static final int ease_record_animate_01=0x7f0200ed;
        public static final int ease_record_animate_02=0x7f0200ee;
        public static final int ease_record_animate_03=0x7f0200ef;
        public static final int ease_record_animate_04=0x7f0200f0;
        public static final int ease_record_animate_05=0x7f0200f1;
        public static final int ease_record_animate_06=0x7f0200f2;
        public static final int ease_record_animate_07=0x7f0200f3;
        public static final int ease_record_animate_08=0x7f0200f4;
        public static final int ease_record_animate_09=0x7f0200f5;
        public static final int ease_record_animate_10=0x7f0200f6;
        public static final int ease_record_animate_11=0x7f0200f7;
        public static final int ease_record_animate_12=0x7f0200f8;
        public static final int ease_record_animate_13=0x7f0200f9;
        public static final int ease_record_animate_14=0x7f0200fa;
        public static final int ease_recording_hint_bg=0x7f0200fb;
        public static final int ease_recording_text_hint_bg=0x7f0200fc;
        public static final int ease_seabar_input=0x7f0200fd;
        public static final int ease_search_bar_icon_normal=0x7f0200fe;
        public static final int ease_search_clear=0x7f0200ff;
        public static final int ease_search_clear_normal=0x7f020100;
        public static final int ease_search_clear_pressed=0x7f020101;
        public static final int ease_show_head_toast_bg=0x7f020102;
        public static final int ease_sidebar_background_pressed=0x7f020103;
        public static final int ease_slidetab_bg_press=0x7f020104;
        public static final int ease_timestampe_bg=0x7f020105;
        public static final int ease_to_group_details_normal=0x7f020106;
        public static final int ease_type_select_btn=0x7f020107;
        public static final int ease_type_select_btn_nor=0x7f020108;
        public static final int ease_type_select_btn_pressed=0x7f020109;
        public static final int ease_unread_count_bg=0x7f02010a;
        public static final int ease_unread_dot=0x7f02010b;
        public static final int ease_video_download_btn_nor=0x7f02010c;
        public static final int ease_video_play_btn_small_nor=0x7f02010d;
        public static final int ease_voice_unread=0x7f02010e;
        public static final int ee_1=0x7f02010f;
        public static final int ee_10=0x7f020110;
        public static final int ee_11=0x7f020111;
        public static final int ee_12=0x7f020112;
        public static final int ee_13=0x7f020113;
        public static final int ee_14=0x7f020114;
        public static final int ee_15=0x7f020115;
        public static final int ee_16=0x7f020116;
        public static final int ee_17=0x7f020117;
        public static final int ee_18=0x7f020118;
        public static final int ee_19=0x7f020119;
        public static final int ee_2=0x7f02011a;
        public static final int ee_20=0x7f02011b;
        public static final int ee_21=0x7f02011c;
        public static final int ee_22=0x7f02011d;
        public static final int ee_23=0x7f02011e;
        public static final int ee_24=0x7f02011f;
        public static final int ee_25=0x7f020120;
        public static final int ee_26=0x7f020121;
        public static final int ee_27=0x7f020122;
        public static final int ee_28=0x7f020123;
        public static final int ee_29=0x7f020124;
        public static final int ee_3=0x7f020125;
        public static final int ee_30=0x7f020126;
        public static final int ee_31=0x7f020127;
        public static final int ee_32=0x7f020128;
        public static final int ee_33=0x7f020129;
        public static final int ee_34=0x7f02012a;
        public static final int ee_35=0x7f02012b;
        public static final int ee_4=0x7f02012c;
        public static final int ee_5=0x7f02012d;
        public static final int ee_6=0x7f02012e;
        public static final int ee_7=0x7f02012f;
        public static final int ee_8=0x7f020130;
        public static final int ee_9=0x7f020131;
        public static final int em_actionbar_camera_icon=0x7f020132;
        public static final int em_add=0x7f020133;
        public static final int em_add_public_group=0x7f020134;
        public static final int em_app_pref_bg=0x7f020135;
        public static final int em_appitem_del_btn=0x7f020136;
        public static final int em_btn_bottom_selector=0x7f020137;
        public static final int em_btn_gray_normal_shape=0x7f020138;
        public static final int em_btn_gray_pressed_shape=0x7f020139;
        public static final int em_btn_gray_selector=0x7f02013a;
        public static final int em_btn_green_normal_shape=0x7f02013b;
        public static final int em_btn_green_pressed_shape=0x7f02013c;
        public static final int em_btn_green_selector=0x7f02013d;
        public static final int em_btn_logout_normal_shape=0x7f02013e;
        public static final int em_btn_logout_pressed_shape=0x7f02013f;
        public static final int em_btn_style_alert_dialog_background=0x7f020140;
        public static final int em_btn_style_alert_dialog_special=0x7f020141;
        public static final int em_button_bg=0x7f020142;
        public static final int em_button_login_bg=0x7f020143;
        public static final int em_button_myprofile_selector=0x7f020144;
        public static final int em_button_normal_shape=0x7f020145;
        public static final int em_button_register_bg=0x7f020146;
        public static final int em_button_selector_shape=0x7f020147;
        public static final int em_camera_switch_normal=0x7f020148;
        public static final int em_camera_switch_pressed=0x7f020149;
        public static final int em_camera_switch_selector=0x7f02014a;
        public static final int em_chat_error_item_bg=0x7f02014b;
        public static final int em_chat_file_normal=0x7f02014c;
        public static final int em_chat_file_pressed=0x7f02014d;
        public static final int em_chat_file_selector=0x7f02014e;
        public static final int em_chat_video_normal=0x7f02014f;
        public static final int em_chat_video_pressed=0x7f020150;
        public static final int em_chat_video_selector=0x7f020151;
        public static final int em_checkbox_bg_gray_selector=0x7f020152;
        public static final int em_checkbox_bg_selector=0x7f020153;
        public static final int em_contact_list_normal=0x7f020154;
        public static final int em_contact_list_selected=0x7f020155;
        public static final int em_context_menu_item_bg=0x7f020156;
        public static final int em_conversation_normal=0x7f020157;
        public static final int em_conversation_selected=0x7f020158;
        public static final int em_default_avatar=0x7f020159;
        public static final int em_dx_checkbox_gray_on=0x7f02015a;
        public static final int em_dx_checkbox_off=0x7f02015b;
        public static final int em_dx_checkbox_on=0x7f02015c;
        public static final int em_empty_photo=0x7f02015d;
        public static final int em_group_icon=0x7f02015e;
        public static final int em_groups_icon=0x7f02015f;
        public static final int em_ic_right_arrow=0x7f020160;
        public static final int em_icon_account=0x7f020161;
        public static final int em_icon_pwd=0x7f020162;
        public static final int em_login_error_icon=0x7f020163;
        public static final int em_main_bottom_item_bg=0x7f020164;
        public static final int em_mm_title_act_btn=0x7f020165;
        public static final int em_mm_title_act_btn_normal=0x7f020166;
        public static final int em_mm_title_act_btn_pressed=0x7f020167;
        public static final int em_mm_title_back=0x7f020168;
        public static final int em_msg_state_fail_resend=0x7f020169;
        public static final int em_new_friends_icon=0x7f02016a;
        public static final int em_nickename_input_bg=0x7f02016b;
        public static final int em_photogrid_list_selector=0x7f02016c;
        public static final int em_profile_headphoto_update_icon=0x7f02016d;
        public static final int em_roominfo_add_btn=0x7f02016e;
        public static final int em_roominfo_add_btn_normal=0x7f02016f;
        public static final int em_roominfo_add_btn_pressed=0x7f020170;
        public static final int em_seabar_input=0x7f020171;
        public static final int em_search_bar_icon_normal=0x7f020172;
        public static final int em_settings_normal=0x7f020173;
        public static final int em_settings_selected=0x7f020174;
        public static final int em_show_head_toast_bg=0x7f020175;
        public static final int em_smiley_add_btn=0x7f020176;
        public static final int em_smiley_add_btn_nor=0x7f020177;
        public static final int em_smiley_add_btn_pressed=0x7f020178;
        public static final int em_smiley_minus_btn=0x7f020179;
        public static final int em_smiley_minus_btn_nor=0x7f02017a;
        public static final int em_smiley_minus_btn_pressed=0x7f02017b;
        public static final int em_splash=0x7f02017c;
        public static final int em_splash_logo=0x7f02017d;
        public static final int em_tab_chat_bg=0x7f02017e;
        public static final int em_tab_contact_list_bg=0x7f02017f;
        public static final int em_tab_setting_bg=0x7f020180;
        public static final int em_to_group_details_normal=0x7f020181;
        public static final int em_unread_count_bg=0x7f020182;
        public static final int em_unread_dot=0x7f020183;
        public static final int em_video_recorder_start_btn=0x7f020184;
        public static final int em_video_recorder_stop_btn=0x7f020185;
        public static final int em_welcom_logo=0x7f020186;
        public static final int empty_photo=0x7f020187;
        public static final int fanhuishouye=0x7f020188;
        public static final int find=0x7f020189;
        public static final int gd_action_bar_item=0x7f02018a;
        public static final int gd_action_bar_item_focused=0x7f02018b;
        public static final int gd_action_bar_item_pressed=0x7f02018c;
        public static final int genghuanshouji=0x7f02018d;
        public static final int gps_cycling_clicked_man=0x7f02018e;
        public static final int gps_cycling_unclick_man=0x7f02018f;
        public static final int gps_drive_clicked_man=0x7f020190;
        public static final int gps_drive_unclick_man=0x7f020191;
        public static final int gps_line_lockscreen=0x7f020192;
        public static final int gps_line_unlockscreen=0x7f020193;
        public static final int gps_walk_clicked_man=0x7f020194;
        public static final int gps_walk_unclick_man=0x7f020195;
        public static final int green_qr_error=0x7f020196;
        public static final int green_qr_ok=0x7f020197;
        public static final int hd_xlistview_arrow=0x7f020198;
        public static final int head_man34=0x7f020199;
        public static final int home_page_praise_icon=0x7f02019a;
        public static final int ic_item_camera=0x7f02019b;
        public static final int ic_item_unlock=0x7f02019c;
        public static final int ic_launcher=0x7f02019d;
        public static final int ic_lockscreen_camera_activated=0x7f02019e;
        public static final int ic_lockscreen_camera_normal=0x7f02019f;
        public static final int icon_002=0x7f0201a0;
        public static final int icon_002_cover=0x7f0201a1;
        public static final int icon_007=0x7f0201a2;
        public static final int icon_007_cover=0x7f0201a3;
        public static final int icon_010=0x7f0201a4;
        public static final int icon_010_cover=0x7f0201a5;
        public static final int icon_012=0x7f0201a6;
        public static final int icon_012_cover=0x7f0201a7;
        public static final int icon_013=0x7f0201a8;
        public static final int icon_013_cover=0x7f0201a9;
        public static final int icon_018=0x7f0201aa;
        public static final int icon_018_cover=0x7f0201ab;
        public static final int icon_019=0x7f0201ac;
        public static final int icon_019_cover=0x7f0201ad;
        public static final int icon_020=0x7f0201ae;
        public static final int icon_020_cover=0x7f0201af;
        public static final int icon_021=0x7f0201b0;
        public static final int icon_021_cover=0x7f0201b1;
        public static final int icon_022=0x7f0201b2;
        public static final int icon_022_cover=0x7f0201b3;
        public static final int icon_024=0x7f0201b4;
        public static final int icon_024_cover=0x7f0201b5;
        public static final int icon_027=0x7f0201b6;
        public static final int icon_027_cover=0x7f0201b7;
        public static final int icon_029=0x7f0201b8;
        public static final int icon_029_cover=0x7f0201b9;
        public static final int icon_030=0x7f0201ba;
        public static final int icon_030_cover=0x7f0201bb;
        public static final int icon_035=0x7f0201bc;
        public static final int icon_035_cover=0x7f0201bd;
        public static final int icon_040=0x7f0201be;
        public static final int icon_040_cover=0x7f0201bf;
        public static final int icon_app=0x7f0201c0;
        public static final int indicator_bg_bottom=0x7f0201c1;
        public static final int indicator_bg_top=0x7f0201c2;
        public static final int jifen=0x7f0201c3;
        public static final int jixusaoma=0x7f0201c4;
        public static final int login_bg=0x7f0201c5;
        public static final int main=0x7f0201c6;
        public static final int main_alarms_list_line=0x7f0201c7;
        public static final int main_chat_check=0x7f0201c8;
        public static final int main_chat_check_point=0x7f0201c9;
        public static final int map_paopao_zhaomu=0x7f0201ca;
        public static final int mood_back=0x7f0201cb;
        public static final int mood_back_bg=0x7f0201cc;
        public static final int mood_back_check=0x7f0201cd;
        public static final int mood_bg=0x7f0201ce;
        public static final int mood_create_ok=0x7f0201cf;
        public static final int mood_create_ok_check=0x7f0201d0;
        public static final int mood_photo=0x7f0201d1;
        public static final int mood_photo_check=0x7f0201d2;
        public static final int mood_right=0x7f0201d3;
        public static final int mood_right_bg1=0x7f0201d4;
        public static final int mood_right_bg2=0x7f0201d5;
        public static final int mood_right_bg3=0x7f0201d6;
        public static final int mood_right_bg4=0x7f0201d7;
        public static final int mood_right_check=0x7f0201d8;
        public static final int my_black_bg=0x7f0201d9;
        public static final int my_button_bg1=0x7f0201da;
        public static final int my_button_bg2=0x7f0201db;
        public static final int my_button_bg3=0x7f0201dc;
        public static final int my_button_bg_12=0x7f0201dd;
        public static final int my_button_bg_13 = 2130837982;
        public static final int my_button_bg_21 = 2130837983;
        public static final int my_card = 2130837984;
        public static final int my_child = 2130837985;
        public static final int my_club = 2130837986;
        public static final int my_club_corner_shape = 2130837987;
        public static final int my_coach = 2130837988;
        public static final int my_conversation = 2130837989;
        public static final int my_favorite = 2130837990;
        public static final int my_friend = 2130837991;
        public static final int my_head_bg2 = 2130837992;
        public static final int my_item = 2130837993;
        public static final int my_item_check = 2130837994;
        public static final int my_item_more = 2130837995;
        public static final int my_item_red = 2130837996;
        public static final int my_match = 2130837997;
        public static final int my_message = 2130837998;
        public static final int my_new_jl = 2130837999;
        public static final int my_new_setting = 2130838000;
        public static final int my_order = 2130838001;
        public static final int my_organization = 2130838002;
        public static final int my_orgcode = 2130838003;
        public static final int my_qr_code = 2130838004;
        public static final int my_scan = 2130838005;
        public static final int my_sign_bg = 2130838006;
        public static final int my_sport = 2130838007;
        public static final int my_teacher = 2130838008;
        public static final int my_top_bg = 2130838009;
        public static final int my_train = 2130838010;
        public static final int my_venue = 2130838011;
        public static final int my_xd = 2130838012;
        public static final int new_back = 2130838013;
        public static final int new_back_black = 2130838014;
        public static final int new_back_selector = 2130838015;
        public static final int new_back_white = 2130838016;
        public static final int next2 = 2130838017;
        public static final int nothing_icon1 = 2130838018;
        public static final int nothing_icon2 = 2130838019;
        public static final int nothing_icon4 = 2130838020;
        public static final int order_course_icon = 2130838021;
        public static final int order_detial_state = 2130838022;
        public static final int order_sport_icon = 2130838023;
        public static final int pic_dir = 2130838024;
        public static final int pictures_no = 2130838025;
        public static final int pop_index_type_check = 2130838026;
        public static final int pop_place_n = 2130838027;
        public static final int popup_bg = 2130838028;
        public static final int position_loading_01 = 2130838029;
        public static final int position_loading_02 = 2130838030;
        public static final int position_loading_03 = 2130838031;
        public static final int position_loading_04 = 2130838032;
        public static final int position_loading_05 = 2130838033;
        public static final int position_loading_06 = 2130838034;
        public static final int progress_color_horizontal = 2130838035;
        public static final int qr_add_friend = 2130838036;
        public static final int qr_codes_line = 2130838037;
        public static final int qr_ok = 2130838038;
        public static final int qr_sport = 2130838039;
        public static final int qr_sport2 = 2130838040;
        public static final int refresh = 2130838041;
        public static final int refresh_button = 2130838042;
        public static final int refresh_push = 2130838043;
        public static final int round_check_box = 2130838044;
        public static final int running = 2130838045;
        public static final int saoma = 2130838046;
        public static final int selector_crop_button = 2130838047;
        public static final int selector_crop_save_button = 2130838048;
        public static final int sf_dialog_background = 2130838049;
        public static final int sf_gou = 2130838050;
        public static final int shape_blue_corners_button = 2130838051;
        public static final int shape_bottom_corner_line = 2130838052;
        public static final int shape_bottom_corner_no_top_line = 2130838053;
        public static final int shape_pink_corners_button = 2130838054;
        public static final int shape_top_corner_no_bottom_line = 2130838055;
        public static final int site_selected = 2130838056;
        public static final int site_unselect = 2130838057;
        public static final int sortlistview_sidebar_background = 2130838058;
        public static final int splash_bg = 2130838059;
        public static final int splashscreen2 = 2130838060;
        public static final int sport_index_add_f = 2130838061;
        public static final int sport_index_add_n = 2130838062;
        public static final int sport_index_add_s = 2130838063;
        public static final int sport_index_swich_f = 2130838064;
        public static final int sport_index_swich_n = 2130838065;
        public static final int sport_more = 2130838066;
        public static final int sport_search_bg = 2130838067;
        public static final int sport_site_time = 2130838068;
        public static final int sport_site_time_check = 2130838069;
        public static final int sport_sort = 2130838070;
        public static final int sport_sort_check = 2130838071;
        public static final int sport_type_site = 2130838072;
        public static final int sport_type_site_check = 2130838073;
        public static final int step_menu_icon1 = 2130838074;
        public static final int step_menu_icon2 = 2130838075;
        public static final int string_button = 2130838076;
        public static final int success_blue = 2130838077;
        public static final int sunning_run_history = 2130838078;
        public static final int switch_btn_off = 2130838079;
        public static final int switch_btn_on = 2130838080;
        public static final int switch_ic = 2130838081;
        public static final int switch_off = 2130838082;
        public static final int switch_on = 2130838083;
        public static final int sys_message_bg = 2130838084;
        public static final int system_new_back = 2130838085;
        public static final int system_new_back_check = 2130838086;
        public static final int system_setting = 2130838087;
        public static final int system_setting_btn_bg = 2130838088;
        public static final int system_setting_check = 2130838089;
        public static final int title = 2130838090;
        public static final int title_background = 2130838091;
        public static final int title_button_bg = 2130838092;
        public static final int title_button_bg_n = 2130838093;
        public static final int title_share = 2130838094;
        public static final int title_share_check = 2130838095;
        public static final int toast = 2130838096;
        public static final int up_button = 2130838097;
        public static final int up_button1 = 2130838098;
        public static final int up_button2 = 2130838099;
        public static final int venues_add = 2130838100;
        public static final int venues_bg = 2130838101;
        public static final int venues_confirm_btn = 2130838102;
        public static final int venues_del = 2130838103;
        public static final int venues_num = 2130838104;
        public static final int venues_payment_selected = 2130838105;
        public static final int venues_payment_unselect = 2130838106;
        public static final int verification_green = 2130838107;
        public static final int verification_hui = 2130838108;
        public static final int waterfall_chen_f = 2130838109;
        public static final int waterfall_chen_n = 2130838110;
        public static final int wheel_bg = 2130838111;
        public static final int wheel_val = 2130838112;
        public static final int white_back = 2130838113;
        public static final int widget_colorfull_loading_01 = 2130838114;
        public static final int widget_colorfull_loading_02 = 2130838115;
        public static final int widget_colorfull_loading_03 = 2130838116;
        public static final int widget_colorfull_loading_04 = 2130838117;
        public static final int widget_colorfull_loading_05 = 2130838118;
        public static final int widget_colorfull_loading_06 = 2130838119;
        public static final int widget_colorfull_loading_07 = 2130838120;
        public static final int widget_colorfull_loading_08 = 2130838121;
        public static final int widget_colorfull_loading_09 = 2130838122;
        public static final int widget_colorfull_loading_10 = 2130838123;
        public static final int widget_colorfull_loading_11 = 2130838124;
        public static final int widget_colorfull_loading_12 = 2130838125;
        public static final int widget_colorfull_loading_13 = 2130838126;
        public static final int widget_colorfull_loading_14 = 2130838127;
        public static final int widget_colorfull_loading_15 = 2130838128;
        public static final int widget_colorfull_loading_16 = 2130838129;
        public static final int widget_colorfull_loading_17 = 2130838130;
        public static final int widget_colorfull_loading_18 = 2130838131;
        public static final int widget_colorfull_loading_19 = 2130838132;
        public static final int widget_colorfull_loading_20 = 2130838133;
        public static final int widget_colorfull_loading_21 = 2130838134;
        public static final int widget_colorfull_loading_22 = 2130838135;
        public static final int widget_colorfull_loading_23 = 2130838136;
        public static final int widget_colorfull_loading_24 = 2130838137;
        public static final int widget_colorfull_loading_25 = 2130838138;
        public static final int widget_colorfull_loading_26 = 2130838139;
        public static final int widget_colorfull_loading_27 = 2130838140;
        public static final int widget_colorfull_loading_28 = 2130838141;
        public static final int widget_colorfull_loading_29 = 2130838142;
        public static final int widget_colorfull_loading_30 = 2130838143;
        public static final int widget_colorfull_loading_31 = 2130838144;
        public static final int widget_colorfull_loading_32 = 2130838145;
        public static final int widget_colorfull_loading_33 = 2130838146;
        public static final int widget_colorfull_loading_34 = 2130838147;
        public static final int widget_title_bar_bg = 2130838148;
        public static final int widget_title_btn_back_normal = 2130838149;
        public static final int widget_title_btn_back_pressed = 2130838150;
        public static final int widget_title_btn_confirm_normal = 2130838151;
        public static final int widget_title_btn_confirm_pressed = 2130838152;
        public static final int x = 2130838153;
        public static final int x1 = 2130838154;
        public static final int x2 = 2130838155;
        public static final int xuanz = 2130838156;
        public static final int zhanghaoshezhi = 2130838157;
        public static final int white = 2130838158;
    }

  public static final class dimen
  {
    public static final int activity_horizontal_margin = 2131099648;
    public static final int image_thumbnail_size = 2131099649;
    public static final int image_thumbnail_spacing = 2131099650;
    public static final int activity_vertical_margin = 2131099651;
    public static final int app_icon_size = 2131099652;
    public static final int bar_bg_height = 2131099653;
    public static final int call_button_padding_left = 2131099654;
    public static final int call_button_padding_right = 2131099655;
    public static final int call_button_padding_vertical = 2131099656;
    public static final int chat_nick_margin_left = 2131099657;
    public static final int chat_nick_text_size = 2131099658;
    public static final int common_title_height = 2131099659;
    public static final int default_circle_indicator_radius = 2131099660;
    public static final int default_circle_indicator_stroke_width = 2131099661;
    public static final int default_line_indicator_gap_width = 2131099662;
    public static final int default_line_indicator_line_width = 2131099663;
    public static final int default_line_indicator_stroke_width = 2131099664;
    public static final int default_title_indicator_clip_padding = 2131099665;
    public static final int default_title_indicator_footer_indicator_height = 2131099666;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131099667;
    public static final int default_title_indicator_footer_line_height = 2131099668;
    public static final int default_title_indicator_footer_padding = 2131099669;
    public static final int default_title_indicator_text_size = 2131099670;
    public static final int default_title_indicator_title_padding = 2131099671;
    public static final int default_title_indicator_top_padding = 2131099672;
    public static final int fastscroll_overlay_size = 2131099673;
    public static final int fastscroll_thumb_height = 2131099674;
    public static final int fastscroll_thumb_width = 2131099675;
    public static final int field_margin_right = 2131099676;
    public static final int field_textsize = 2131099677;
    public static final int gd_action_bar_height = 2131099678;
    public static final int gd_arrow_offset = 2131099679;
    public static final int gd_drawable_height = 2131099680;
    public static final int gd_drawable_margin = 2131099681;
    public static final int gd_drawable_width = 2131099682;
    public static final int gd_item_view_half_height = 2131099683;
    public static final int gd_item_view_height = 2131099684;
    public static final int gd_item_view_padding_left = 2131099685;
    public static final int gd_progress_bar_height = 2131099686;
    public static final int gd_progress_bar_margin = 2131099687;
    public static final int gd_progress_bar_width = 2131099688;
    public static final int gd_separator_item_view_height = 2131099689;
    public static final int gd_separator_item_view_padding_left = 2131099690;
    public static final int header_footer_internal_padding = 2131099691;
    public static final int header_footer_left_right_padding = 2131099692;
    public static final int header_footer_top_bottom_padding = 2131099693;
    public static final int header_height = 2131099694;
    public static final int header_height2 = 2131099695;
    public static final int header_logo_size = 2131099696;
    public static final int height_row_weixin = 2131099697;
    public static final int height_top_bar = 2131099698;
    public static final int historyscore_tb = 2131099699;
    public static final int indicator_corner_radius = 2131099700;
    public static final int indicator_internal_padding = 2131099701;
    public static final int indicator_right_padding = 2131099702;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099703;
    public static final int layout_corner = 2131099704;
    public static final int login_left_right_padding = 2131099705;
    public static final int m00_alert_dialog_min_width = 2131099706;
    public static final int m00_bottom_menu_height = 2131099707;
    public static final int m00_btn_load_20_more_margin = 2131099708;
    public static final int m00_btn_load_20_more_padding = 2131099709;
    public static final int m00_category_tab_height = 2131099710;
    public static final int m00_font_size_14pt = 2131099711;
    public static final int m00_font_size_15pt = 2131099712;
    public static final int m00_font_size_16pt = 2131099713;
    public static final int m00_font_size_18pt = 2131099714;
    public static final int m00_font_size_20pt = 2131099715;
    public static final int m00_font_size_22pt = 2131099716;
    public static final int m00_font_size_24pt = 2131099717;
    public static final int m00_font_size_26pt = 2131099718;
    public static final int m00_font_size_28pt = 2131099719;
    public static final int m00_font_size_30pt = 2131099720;
    public static final int m00_font_size_36pt = 2131099721;
    public static final int m00_font_size_64pt = 2131099722;
    public static final int m00_home_featured_content_height = 2131099723;
    public static final int m00_home_featured_icon_height = 2131099724;
    public static final int m00_home_tab_arrow_margin_bottom = 2131099725;
    public static final int m00_home_tab_height = 2131099726;
    public static final int m00_home_tab_sep_height = 2131099727;
    public static final int m00_home_tab_sep_margin_bottom = 2131099728;
    public static final int m00_main_list_item_divider_height = 2131099729;
    public static final int m00_main_padding_length = 2131099730;
    public static final int m00_title_bar_height = 2131099731;
    public static final int m01_arrow_length = 2131099732;
    public static final int m03_search_hotword_list_item_height = 2131099733;
    public static final int m06_app_slider_width = 2131099734;
    public static final int m06_btn_leave_comment_height = 2131099735;
    public static final int m06_comment_height = 2131099736;
    public static final int m06_comment_list_item_height = 2131099737;
    public static final int m06_confirmation_dialog_width = 2131099738;
    public static final int m06_credit_card_cvv_margin = 2131099739;
    public static final int m06_descript_sub_view_height = 2131099740;
    public static final int m06_descript_title_height = 2131099741;
    public static final int m06_load_data_failed_height = 2131099742;
    public static final int m06_load_more_height = 2131099743;
    public static final int m06_price_max_width = 2131099744;
    public static final int m06_radio_button_padding = 2131099745;
    public static final int m06_relevant_view_height = 2131099746;
    public static final int m06_screen_shot_height = 2131099747;
    public static final int m06_screen_shot_item_left_width = 2131099748;
    public static final int m06_screen_shot_item_width = 2131099749;
    public static final int m06_screen_shot_view_height = 2131099750;
    public static final int m06_screen_shot_view_padding_width = 2131099751;
    public static final int m06_screen_shot_width = 2131099752;
    public static final int margin = 2131099753;
    public static final int margin_chat_activity = 2131099754;
    public static final int padding_search_bar = 2131099755;
    public static final int shadow_width = 2131099756;
    public static final int sidebar_text_size = 2131099757;
    public static final int size_avatar = 2131099758;
    public static final int slidingmenu_offset = 2131099759;
    public static final int status_bar_height = 2131099760;
    public static final int text_big = 2131099761;
    public static final int text_meduim = 2131099762;
    public static final int text_small = 2131099763;
    public static final int text_smaller = 2131099764;
    public static final int thumbnail_height = 2131099765;
    public static final int thumbnail_width = 2131099766;
    public static final int time_dialog_width = 2131099767;
    public static final int toast_y_offset = 2131099768;
    public static final int wheel_width = 2131099769;
  }

  public static final class color
  {
    public static final int abc1 = 2131296256;
    public static final int abc2 = 2131296257;
    public static final int achieve_persion_man = 2131296258;
    public static final int achieve_persion_man_text = 2131296259;
    public static final int achieve_persion_woman = 2131296260;
    public static final int achieve_persion_woman_text = 2131296261;
    public static final int actionbar_bg = 2131296262;
    public static final int age_boy = 2131296263;
    public static final int age_girl = 2131296264;
    public static final int aliceblue = 2131296265;
    public static final int antiquewhite = 2131296266;
    public static final int appointments_text1 = 2131296267;
    public static final int aqua = 2131296268;
    public static final int aquamarine = 2131296269;
    public static final int azure = 2131296270;
    public static final int back_black = 2131296271;
    public static final int bar_bg = 2131296272;
    public static final int bar_bg2 = 2131296273;
    public static final int bar_bg3 = 2131296274;
    public static final int beige = 2131296275;
    public static final int bg2 = 2131296276;
    public static final int bg_blue_drak = 2131296277;
    public static final int bg_gray = 2131296278;
    public static final int bg_gray2 = 2131296279;
    public static final int bg_green_light = 2131296280;
    public static final int bg_mid_grey = 2131296281;
    public static final int bg_pink = 2131296282;
    public static final int bg_ranking_1 = 2131296283;
    public static final int bg_ranking_2 = 2131296284;
    public static final int bg_ranking_3 = 2131296285;
    public static final int bg_ranking_4 = 2131296286;
    public static final int bisque = 2131296287;
    public static final int black = 2131296288;
    public static final int black_30 = 2131296289;
    public static final int black_deep = 2131296290;
    public static final int blanchedalmond = 2131296291;
    public static final int blankgreen = 2131296292;
    public static final int blue = 2131296293;
    public static final int blueanalyse = 2131296294;
    public static final int bluebackground = 2131296295;
    public static final int bluebackgroundline = 2131296296;
    public static final int bluecaloimg = 2131296297;
    public static final int bluecalotextCh = 2131296298;
    public static final int bluecalotextEn = 2131296299;
    public static final int blueday = 2131296300;
    public static final int bluedot01 = 2131296301;
    public static final int bluedot02 = 2131296302;
    public static final int blueimgbackf7 = 2131296303;
    public static final int blueimgbackfb = 2131296304;
    public static final int blueimgbackfc = 2131296305;
    public static final int blueimgbottomdark = 2131296306;
    public static final int blueimgbottomdate01 = 2131296307;
    public static final int blueimgbottomdate02 = 2131296308;
    public static final int blueimgbottomground01 = 2131296309;
    public static final int blueimgbottomground02 = 2131296310;
    public static final int blueimgbottomlight = 2131296311;
    public static final int blueimgcicle = 2131296312;
    public static final int blueimgciclecal = 2131296313;
    public static final int blueimgdark = 2131296314;
    public static final int blueimgdatedark = 2131296315;
    public static final int blueimgdatelight = 2131296316;
    public static final int blueimglight = 2131296317;
    public static final int blueimgline = 2131296318;
    public static final int blueimglinecal = 2131296319;
    public static final int blueimgman = 2131296320;
    public static final int blueimgnum = 2131296321;
    public static final int blueimgrightcalorie01 = 2131296322;
    public static final int blueimgrightcalorie02 = 2131296323;
    public static final int blueimgrightkilo = 2131296324;
    public static final int blueimgrightstep = 2131296325;
    public static final int blueimgrightstepnum = 2131296326;
    public static final int blueimgrightwalknum = 2131296327;
    public static final int blueimgrightwalkrun = 2131296328;
    public static final int blueline = 2131296329;
    public static final int blueline01 = 2131296330;
    public static final int bluesleepcaloimg = 2131296331;
    public static final int bluesleepcalotextCh = 2131296332;
    public static final int bluesleepcalotextEn = 2131296333;
    public static final int bluesleepcircledark = 2131296334;
    public static final int bluesleepcircledate = 2131296335;
    public static final int bluesleepcircleflag = 2131296336;
    public static final int bluesleepcircleintext = 2131296337;
    public static final int bluesleepcirclelight = 2131296338;
    public static final int bluesleepcircleperdark = 2131296339;
    public static final int bluesleepcircleperlight = 2131296340;
    public static final int bluesleepdot01 = 2131296341;
    public static final int bluesleepdot02 = 2131296342;
    public static final int bluesleeprightsleepdark = 2131296343;
    public static final int bluesleeprightsleeplight = 2131296344;
    public static final int blueviolet = 2131296345;
    public static final int bluewalkimg = 2131296346;
    public static final int body_info_radio_btn_textcolor_selector = 2131296914;
    public static final int bottom_bar_normal_bg = 2131296347;
    public static final int bottom_line = 2131296348;
    public static final int bottom_text_color_normal = 2131296349;
    public static final int brown = 2131296350;
    public static final int brown_for_register_form_text = 2131296351;
    public static final int brown_for_text = 2131296352;
    public static final int brown_light_for_text = 2131296353;
    public static final int brown_mid_for_text = 2131296354;
    public static final int bt_press_color = 2131296355;
    public static final int bt_unpress_color = 2131296356;
    public static final int btn_answer_normal = 2131296357;
    public static final int btn_answer_pressed = 2131296358;
    public static final int btn_blue_normal = 2131296359;
    public static final int btn_blue_pressed = 2131296360;
    public static final int btn_gray_normal = 2131296361;
    public static final int btn_gray_pressed = 2131296362;
    public static final int btn_gray_pressed_status = 2131296363;
    public static final int btn_green_noraml = 2131296364;
    public static final int btn_green_pressed = 2131296365;
    public static final int btn_login_normal = 2131296366;
    public static final int btn_login_pressed = 2131296367;
    public static final int btn_logout_normal = 2131296368;
    public static final int btn_logout_pressed = 2131296369;
    public static final int btn_pressed_green_solid = 2131296370;
    public static final int btn_register_normal = 2131296371;
    public static final int btn_register_pressed = 2131296372;
    public static final int btn_white_normal = 2131296373;
    public static final int btn_white_pressed = 2131296374;
    public static final int btntextcolor = 2131296375;
    public static final int bule_overlay = 2131296376;
    public static final int burlywood = 2131296377;
    public static final int cadetblue = 2131296378;
    public static final int chartreuse = 2131296379;
    public static final int chat_bg = 2131296380;
    public static final int chat_bg_color = 2131296381;
    public static final int chat_blue = 2131296382;
    public static final int chat_content = 2131296383;
    public static final int chat_content_1 = 2131296384;
    public static final int chat_enter_gray = 2131296385;
    public static final int chat_gray = 2131296386;
    public static final int chat_header_front = 2131296387;
    public static final int chat_left_front_color = 2131296388;
    public static final int chat_list_view_bg_color = 2131296389;
    public static final int chat_red = 2131296390;
    public static final int chat_right_front_color = 2131296391;
    public static final int chat_text1 = 2131296392;
    public static final int chat_text2 = 2131296393;
    public static final int chat_text3 = 2131296394;
    public static final int chat_text4 = 2131296395;
    public static final int chat_text5 = 2131296396;
    public static final int chat_title = 2131296397;
    public static final int chat_view_bg = 2131296398;
    public static final int chat_view_darkorange = 2131296399;
    public static final int chat_view_gray_for_text = 2131296400;
    public static final int chat_view_orange = 2131296401;
    public static final int chat_view_text_bluesky1 = 2131296402;
        public static final int chat_view_white_for_text=0x7f090093;
        public static final int chatting_list_view_voice_recording_popup_bg=0x7f090094;
        public static final int check_step_1=0x7f090095;
        public static final int check_step_2=0x7f090096;
        public static final int chocolate=0x7f090097;
        public static final int circle_deep_man=0x7f090098;
        public static final int circle_deep_woman=0x7f090099;
        public static final int circle_light_man=0x7f09009a;
        public static final int circle_light_woman=0x7f09009b;
        public static final int club_bg=0x7f09009c;
        public static final int coach_blue=0x7f09009d;
        public static final int common_bg=0x7f09009e;
        public static final int common_bottom_bar_normal_bg=0x7f09009f;
        public static final int common_bottom_bar_selected_bg=0x7f0900a0;
        public static final int common_botton_bar_blue=0x7f0900a1;
        public static final int common_title_bar=0x7f0900a2;
        public static final int common_top_bar_blue=0x7f0900a3;
        public static final int coral=0x7f0900a4;
        public static final int cornflowerblue=0x7f0900a5;
        public static final int cornsilk=0x7f0900a6;
        public static final int crimson=0x7f0900a7;
        public static final int cyan=0x7f0900a8;
        public static final int dark_blue=0x7f0900a9;
        public static final int dark_gray=0x7f0900aa;
        public static final int dark_oranger=0x7f0900ab;
        public static final int darkblue=0x7f0900ac;
        public static final int darkcyan=0x7f0900ad;
        public static final int darkgoldenrod=0x7f0900ae;
        public static final int darkgray=0x7f0900af;
        public static final int darkgreen=0x7f0900b0;
        public static final int darkkhaki=0x7f0900b1;
        public static final int darkmagenta=0x7f0900b2;
        public static final int darkolivegreen=0x7f0900b3;
        public static final int darkorange=0x7f0900b4;
        public static final int darkorchid=0x7f0900b5;
        public static final int darkred=0x7f0900b6;
        public static final int darksalmon=0x7f0900b7;
        public static final int darkseagreen=0x7f0900b8;
        public static final int darkslateblue=0x7f0900b9;
        public static final int darkslategray=0x7f0900ba;
        public static final int darkslategrey=0x7f0900bb;
        public static final int darkturquoise=0x7f0900bc;
        public static final int darkviolet=0x7f0900bd;
        public static final int date=0x7f0900be;
        public static final int date_bg=0x7f0900bf;
        public static final int deeppink=0x7f0900c0;
        public static final int deepskyblue=0x7f0900c1;
        public static final int default_circle_indicator_fill_color=0x7f0900c2;
        public static final int default_circle_indicator_page_color=0x7f0900c3;
        public static final int default_circle_indicator_stroke_color=0x7f0900c4;
        public static final int default_line=0x7f0900c5;
        public static final int default_line_indicator_selected_color=0x7f0900c6;
        public static final int default_line_indicator_unselected_color=0x7f0900c7;
        public static final int default_title_indicator_footer_color=0x7f0900c8;
        public static final int default_title_indicator_selected_color=0x7f0900c9;
        public static final int default_title_indicator_text_color=0x7f0900ca;
        public static final int default_underline_indicator_selected_color=0x7f0900cb;
        public static final int delete_bank=0x7f0900cc;
        public static final int dialog_bg=0x7f0900cd;
        public static final int dialog_bottom=0x7f0900ce;
        public static final int dimgray=0x7f0900cf;
        public static final int dimgrey=0x7f0900d0;
        public static final int divider_list=0x7f0900d1;
        public static final int dodgerblue=0x7f0900d2;
        public static final int dynamic_activity_bg=0x7f0900d3;
        public static final int edit_sport_bg=0x7f0900d4;
        public static final int ef=0x7f0900d5;
        public static final int em_main_botton_text_color=0x7f090293;
        public static final int emojicon_tab_nomal=0x7f0900d6;
        public static final int emojicon_tab_selected=0x7f0900d7;
        public static final int error_item_color=0x7f0900d8;
        public static final int firebrick=0x7f0900d9;
        public static final int floralwhite=0x7f0900da;
        public static final int forestgreen=0x7f0900db;
        public static final int fuchsia=0x7f0900dc;
        public static final int gainsboro=0x7f0900dd;
        public static final int garry_shape=0x7f0900de;
        public static final int gd_action_bar_divider_tint=0x7f0900df;
        public static final int gd_action_bar_tint=0x7f0900e0;
        public static final int general_bg_gray=0x7f0900e1;
        public static final int general_bg_light_gray=0x7f0900e2;
        public static final int general_font_color_not_selected=0x7f0900e3;
        public static final int general_font_color_selected=0x7f0900e4;
        public static final int general_linkman_name_color=0x7f0900e5;
        public static final int general_title_color=0x7f0900e6;
        public static final int ghostwhite=0x7f0900e7;
        public static final int gold=0x7f0900e8;
        public static final int goldenrod=0x7f0900e9;
        public static final int gps_dot1_color=0x7f0900ea;
        public static final int gps_dot2_color=0x7f0900eb;
        public static final int gps_dot3_color=0x7f0900ec;
        public static final int gps_line_col=0x7f0900ed;
        public static final int gps_line_col1=0x7f0900ee;
        public static final int gps_line_col10=0x7f0900ef;
        public static final int gps_line_col11=0x7f0900f0;
        public static final int gps_line_col12=0x7f0900f1;
        public static final int gps_line_col13=0x7f0900f2;
        public static final int gps_line_col14=0x7f0900f3;
        public static final int gps_line_col15=0x7f0900f4;
        public static final int gps_line_col16=0x7f0900f5;
        public static final int gps_line_col2=0x7f0900f6;
        public static final int gps_line_col3=0x7f0900f7;
        public static final int gps_line_col4=0x7f0900f8;
        public static final int gps_line_col5=0x7f0900f9;
        public static final int gps_line_col6=0x7f0900fa;
        public static final int gps_line_col7=0x7f0900fb;
        public static final int gps_line_col8=0x7f0900fc;
        public static final int gps_line_col9=0x7f0900fd;
        public static final int gps_line_dot_col=0x7f0900fe;
        public static final int gps_line_speed1_col=0x7f0900ff;
        public static final int gps_line_speed2_col=0x7f090100;
        public static final int gps_line_speed3_col=0x7f090101;
        public static final int gps_line_speed4_col=0x7f090102;
        public static final int gps_status_desc=0x7f090103;
        public static final int gps_status_txt_man=0x7f090104;
        public static final int gray=0x7f090105;
        public static final int gray_dark_for_text=0x7f090106;
        public static final int gray_e9e9e9_for_btn=0x7f090107;
        public static final int gray_f8f8f8_for_btn=0x7f090108;
        public static final int gray_for_text=0x7f090109;
        public static final int gray_for_text2=0x7f09010a;
        public static final int gray_normal=0x7f09010b;
        public static final int gray_pressed=0x7f09010c;
        public static final int green=0x7f09010d;
        public static final int green_dark_for_text=0x7f09010e;
        public static final int green_for_comments_text=0x7f09010f;
        public static final int green_for_detial_chart=0x7f090110;
        public static final int green_for_text=0x7f090111;
        public static final int greenyellow=0x7f090112;
        public static final int grey=0x7f090113;
        public static final int grid_state_focused=0x7f090114;
        public static final int grid_state_pressed=0x7f090115;
        public static final int group_dailog=0x7f090116;
        public static final int group_permission_blue=0x7f090117;
        public static final int half_black_transparent=0x7f090118;
        public static final int header_normal=0x7f090119;
        public static final int header_pressed=0x7f09011a;
        public static final int history_black=0x7f09011b;
        public static final int history_black_color=0x7f09011c;
        public static final int history_black_text_color=0x7f09011d;
        public static final int history_green=0x7f09011e;
        public static final int history_title_color=0x7f09011f;
        public static final int holo_blue=0x7f090120;
        public static final int holo_blue_bright=0x7f090121;
        public static final int holo_green_light=0x7f090122;
        public static final int holo_orange_light=0x7f090123;
        public static final int holo_red_light=0x7f090124;
        public static final int honeydew=0x7f090125;
        public static final int horzontal_speratorline=0x7f090126;
        public static final int hotpink=0x7f090127;
        public static final int obdeno_text_color=0x7f090294;
        public static final int imgrightstep=0x7f090128;
        public static final int indianred=0x7f090129;
        public static final int indigo=0x7f09012a;
        public static final int ivory=0x7f09012b;
        public static final int khaki=0x7f09012c;
        public static final int label_textcolor=0x7f09012d;
        public static final int lavender=0x7f09012e;
        public static final int lavenderblush=0x7f09012f;
        public static final int lawngreen=0x7f090130;
        public static final int lemonchiffon=0x7f090131;
        public static final int light_dark_gray=0x7f090132;
        public static final int light_gray=0x7f090133;
        public static final int light_gray_for_text=0x7f090134;
        public static final int light_green=0x7f090135;
        public static final int light_light_gray=0x7f090136;
        public static final int light_middle_gray=0x7f090137;
        public static final int lightblue=0x7f090138;
        public static final int lightcoral=0x7f090139;
        public static final int lightcyan=0x7f09013a;
        public static final int lightgoldenrodyellow=0x7f09013b;
        public static final int lightgray=0x7f09013c;
        public static final int lightgreen=0x7f09013d;
        public static final int lightgrey=0x7f09013e;
        public static final int lightpink=0x7f09013f;
        public static final int lightsalmon=0x7f090140;
        public static final int lightseagreen=0x7f090141;
        public static final int lightskyblue=0x7f090142;
        public static final int lightslategray=0x7f090143;
        public static final int lightslategrey=0x7f090144;
        public static final int lightsteelblue=0x7f090145;
        public static final int lightyellow=0x7f090146;
        public static final int lime=0x7f090147;
        public static final int limegreen=0x7f090148;
        public static final int line=0x7f090149;
        public static final int line1=0x7f09014a;
        public static final int line2=0x7f09014b;
        public static final int line_black=0x7f09014c;
        public static final int line_blue2=0x7f09014d;
        public static final int line_cghk=0x7f09014e;
        public static final int line_cgjj=0x7f09014f;
        public static final int line_fg=0x7f090150;
        public static final int line_green=0x7f090151;
        public static final int line_grey=0x7f090152;
        public static final int line_hd=0x7f090153;
        public static final int line_new=0x7f090154;
        public static final int line_orange=0x7f090155;
        public static final int line_pl=0x7f090156;
        public static final int line_xc=0x7f090157;
        public static final int line_yd=0x7f090158;
        public static final int line_zbfw=0x7f090159;
        public static final int linen=0x7f09015a;
        public static final int link_text_color=0x7f09015b;
        public static final int list_itease_primary_color=0x7f09015c;
        public static final int list_itease_secondary_color=0x7f09015d;
        public static final int list_item_primary_color=0x7f09015e;
        public static final int list_item_secondary_color=0x7f09015f;
        public static final int little_white_transparent=0x7f090160;
        public static final int login_text=0x7f090161;
        public static final int m00_text_black_333333_color=0x7f090162;
        public static final int m00_text_black_666666_color=0x7f090163;
        public static final int m00_text_blue_065590_color=0x7f090164;
        public static final int magenta=0x7f090165;
        public static final int main_bg_f7f8f8_color=0x7f090166;
        public static final int main_fragment_radio_btn_textcolor_selector=0x7f090295;
        public static final int main_report_page_top_timetype_radio_btn_textcolor_selector=0x7f090296;
        public static final int map_light=0x7f090167;
        public static final int maroon=0x7f090168;
        public static final int medium_gray=0x7f090169;
        public static final int medium_gray2=0x7f09016a;
        public static final int mediumaquamarine=0x7f09016b;
        public static final int mediumblue=0x7f09016c;
        public static final int mediumorchid=0x7f09016d;
        public static final int mediumpurple=0x7f09016e;
        public static final int mediumseagreen=0x7f09016f;
        public static final int mediumslateblue=0x7f090170;
        public static final int mediumspringgreen=0x7f090171;
        public static final int mediumturquoise=0x7f090172;
        public static final int mediumvioletred=0x7f090173;
        public static final int menu_sport_data_text_bg=0x7f090174;
        public static final int middle_gray1=0x7f090175;
        public static final int midnightblue=0x7f090176;
        public static final int mihuang=0x7f090177;
        public static final int mintcream=0x7f090178;
        public static final int mistyrose=0x7f090179;
        public static final int moccasin=0x7f09017a;
        public static final int my_TitleBG=0x7f09017b;
        public static final int my_itemBg2=0x7f09017c;
        public static final int mysport_1=0x7f09017d;
        public static final int mysport_2=0x7f09017e;
        public static final int mysport_3=0x7f09017f;
        public static final int navajowhite=0x7f090180;
        public static final int navy=0x7f090181;
        public static final int new_sport_bg=0x7f090182;
        public static final int new_title_bar=0x7f090183;
        public static final int none_color=0x7f090184;
        public static final int normal_gray_pressed_white=0x7f090297;
        public static final int not_selected_color=0x7f090185;
        public static final int nothing=0x7f090186;
        public static final int oldlace=0x7f090187;
        public static final int olive=0x7f090188;
        public static final int olivedrab=0x7f090189;
        public static final int orange=0x7f09018a;
        public static final int orange_bg=0x7f09018b;
        public static final int orangered=0x7f09018c;
        public static final int orchid=0x7f09018d;
        public static final int oven_color=0x7f09018e;
        public static final int palegoldenrod=0x7f09018f;
        public static final int palegreen=0x7f090190;
        public static final int paleturquoise=0x7f090191;
        public static final int palevioletred=0x7f090192;
        public static final int papayawhip=0x7f090193;
        public static final int peachpuff=0x7f090194;
        public static final int peru=0x7f090195;
        public static final int pink=0x7f090196;
        public static final int plum=0x7f090197;
        public static final int pop_bg=0x7f090198;
        public static final int possible_result_points=0x7f090199;
        public static final int powderblue=0x7f09019a;
        public static final int province_line_border=0x7f09019b;
        public static final int purple=0x7f09019c;
        public static final int quarter_black_transparent=0x7f09019d;
        public static final int ranking_1=0x7f09019e;
        public static final int ranking_2=0x7f09019f;
        public static final int ranking_3=0x7f0901a0;
        public static final int ranking_myself_bg=0x7f0901a1;
        public static final int red=0x7f0901a2;
        public static final int red_false=0x7f0901a3;
        public static final int red_for_text=0x7f0901a4;
        public static final int red_new=0x7f0901a5;
        public static final int red_new_pressed=0x7f0901a6;
        public static final int redanalyse=0x7f0901a7;
        public static final int redcaloimg=0x7f0901a8;
        public static final int redcalotext=0x7f0901a9;
        public static final int redday=0x7f0901aa;
        public static final int reddot01=0x7f0901ab;
        public static final int reddot02=0x7f0901ac;
        public static final int redimgbackf7=0x7f0901ad;
        public static final int redimgbackfb=0x7f0901ae;
        public static final int redimgbackfc=0x7f0901af;
        public static final int redimgbottomdark=0x7f0901b0;
        public static final int redimgbottomdate01=0x7f0901b1;
        public static final int redimgbottomdate02=0x7f0901b2;
        public static final int redimgbottomground01=0x7f0901b3;
        public static final int redimgbottomground02=0x7f0901b4;
        public static final int redimgbottomlight=0x7f0901b5;
        public static final int redimgcicle=0x7f0901b6;
        public static final int redimgciclecal=0x7f0901b7;
        public static final int redimgdarkb53750=0x7f0901b8;
        public static final int redimgdatedark=0x7f0901b9;
        public static final int redimgdatelight=0x7f0901ba;
        public static final int redimglight=0x7f0901bb;
        public static final int redimgline=0x7f0901bc;
        public static final int redimglinecal=0x7f0901bd;
        public static final int redimgman=0x7f0901be;
        public static final int redimgnum=0x7f0901bf;
        public static final int redimgrightcalorie01=0x7f0901c0;
        public static final int redimgrightcalorie02=0x7f0901c1;
        public static final int redimgrightkilo=0x7f0901c2;
        public static final int redimgrightstepnum=0x7f0901c3;
        public static final int redimgrightwalknum=0x7f0901c4;
        public static final int redimgrightwalkrun=0x7f0901c5;
        public static final int redline=0x7f0901c6;
        public static final int redsleepbottombackground=0x7f0901c7;
        public static final int redsleepbottomline=0x7f0901c8;
        public static final int redsleepcaloimg=0x7f0901c9;
        public static final int redsleepcalotextCh=0x7f0901ca;
        public static final int redsleepcalotextEn=0x7f0901cb;
        public static final int redsleepcircledark=0x7f0901cc;
        public static final int redsleepcircledate=0x7f0901cd;
        public static final int redsleepcircleinChtext=0x7f0901ce;
        public static final int redsleepcirclelight=0x7f0901cf;
        public static final int redsleepcircleperdark=0x7f0901d0;
        public static final int redsleepcircleperlight=0x7f0901d1;
        public static final int redsleeprightsleepdark=0x7f0901d2;
        public static final int redsleeprightsleeplight=0x7f0901d3;
        public static final int redwalkimg=0x7f0901d4;
        public static final int report_active_text_ca_color=0x7f0901d5;
        public static final int report_active_text_distance_color=0x7f0901d6;
        public static final int report_active_text_sleep_color=0x7f0901d7;
        public static final int report_active_text_step_color=0x7f0901d8;
        public static final int result_view=0x7f0901d9;
        public static final int roster_list_item_bg_color=0x7f0901da;
        public static final int roster_list_item_bg_color_pressed=0x7f0901db;
        public static final int rosybrown=0x7f0901dc;
        public static final int royalblue=0x7f0901dd;
        public static final int saddlebrown=0x7f0901de;
        public static final int salmon=0x7f0901df;
        public static final int sandybrown=0x7f0901e0;
        public static final int save_target_color=0x7f0901e1;
        public static final int school_detail_back=0x7f0901e2;
        public static final int school_horzital_line=0x7f0901e3;
        public static final int school_layout_back=0x7f0901e4;
        public static final int school_register_text=0x7f0901e5;
        public static final int school_select_count=0x7f0901e6;
        public static final int school_top_title=0x7f0901e7;
        public static final int school_vertiacl_line=0x7f0901e8;
        public static final int score_line1=0x7f0901e9;
        public static final int score_line2=0x7f0901ea;
        public static final int seagreen=0x7f0901eb;
        public static final int search_back=0x7f0901ec;
        public static final int search_caceal=0x7f0901ed;
        public static final int seashell=0x7f0901ee;
        public static final int select_color=0x7f0901ef;
        public static final int selected_color=0x7f0901f0;
        public static final int selected_green=0x7f0901f1;
        public static final int setting_title_color=0x7f0901f2;
        public static final int sf_black_30=0x7f0901f3;
        public static final int sf_sport_btn_color_selector=0x7f0901f4;
        public static final int sf_sport_btn_in_dialog_color_nomal=0x7f0901f5;
        public static final int sienna=0x7f0901f6;
        public static final int silver=0x7f0901f7;
        public static final int skyblue=0x7f0901f8;
        public static final int slateblue=0x7f0901f9;
        public static final int slategray=0x7f0901fa;
        public static final int slategrey=0x7f0901fb;
        public static final int snow=0x7f0901fc;
        public static final int sns_friend_list_form_item_nickname=0x7f0901fd;
        public static final int sns_friend_list_form_item_status_txt_color_offline=0x7f0901fe;
        public static final int sns_friend_list_form_item_status_txt_color_online=0x7f0901ff;
        public static final int sns_friend_list_form_item_whatsup=0x7f090200;
        public static final int speed_five=0x7f090201;
        public static final int speed_four=0x7f090202;
        public static final int speed_one=0x7f090203;
        public static final int speed_six=0x7f090204;
        public static final int speed_three=0x7f090205;
        public static final int speed_two=0x7f090206;
        public static final int sport_button=0x7f090207;
        public static final int sport_button_bg=0x7f090208;
        public static final int sport_detail_line=0x7f090209;
        public static final int sport_index_bg=0x7f09020a;
        public static final int sport_index_green=0x7f09020b;
        public static final int sport_index_grey=0x7f09020c;
        public static final int sport_index_red=0x7f09020d;
        public static final int sport_listview_bg=0x7f09020e;
        public static final int sport_tag1=0x7f09020f;
        public static final int sport_tag2=0x7f090210;
        public static final int sport_tag3=0x7f090211;
        public static final int sport_tag4=0x7f090212;
        public static final int sport_tag5=0x7f090213;
        public static final int sport_tag6=0x7f090214;
        public static final int springgreen=0x7f090215;
        public static final int statusbar_bg=0x7f090216;
        public static final int statusbar_bg2=0x7f090217;
        public static final int statusbar_bg3=0x7f090218;
        public static final int statusbar_bg4=0x7f090219;
        public static final int statusbar_bg5=0x7f09021a;
        public static final int steelblue=0x7f09021b;
        public static final int step_bottom=0x7f09021c;
        public static final int step_cal=0x7f09021d;
        public static final int step_km=0x7f09021e;
        public static final int step_rank=0x7f09021f;
        public static final int step_step=0x7f090220;
        public static final int step_toast_bg=0x7f090221;
        public static final int step_top_one=0x7f090222;
        public static final int step_top_two=0x7f090223;
        public static final int sunday_saturday_color=0x7f090224;
        public static final int sunday_saturday_prev_next_month_day_color=0x7f090225;
        public static final int sys_msg_list_bg=0x7f090226;
        public static final int tan=0x7f090227;
        public static final int target_team_color=0x7f090228;
        public static final int tb_munion_item_force=0x7f090229;
        public static final int teal=0x7f09022a;
        public static final int tempchat_darkgreen=0x7f09022b;
        public static final int tempchat_green=0x7f09022c;
        public static final int text1=0x7f09022d;
        public static final int text10=0x7f09022e;
        public static final int text11=0x7f09022f;
        public static final int text12=0x7f090230;
        public static final int text13=0x7f090231;
        public static final int text14=0x7f090232;
        public static final int text15=0x7f090233;
        public static final int text16=0x7f090234;
        public static final int text17=0x7f090235;
        public static final int text18=0x7f090236;
        public static final int text19=0x7f090237;
        public static final int text2=0x7f090238;
        public static final int text20=0x7f090239;
        public static final int text21=0x7f09023a;
        public static final int text22=0x7f09023b;
        public static final int text23=0x7f09023c;
        public static final int text24=0x7f09023d;
        public static final int text25=0x7f09023e;
        public static final int text3=0x7f09023f;
        public static final int text4=0x7f090240;
        public static final int text5=0x7f090241;
        public static final int text6=0x7f090242;
        public static final int text7=0x7f090243;
        public static final int text8=0x7f090244;
        public static final int text9=0x7f090245;
        public static final int text_black=0x7f090246;
        public static final int text_black_5a5a5a_color=0x7f090247;
        public static final int text_black_light=0x7f090248;
        public static final int text_blue=0x7f090249;
        public static final int text_blue_dark=0x7f09024a;
        public static final int text_bluesky1=0x7f09024b;
        public static final int text_coach_grey=0x7f09024c;
        public static final int text_color_selector=0x7f090298;
        public static final int text_dark=0x7f09024d;
        public static final int text_green=0x7f09024e;
        public static final int text_grey=0x7f09024f;
        public static final int text_grey_dark=0x7f090250;
        public static final int text_important=0x7f090251;
        public static final int text_light=0x7f090252;
        public static final int text_light_blue=0x7f090253;
        public static final int text_light_green=0x7f090254;
        public static final int text_light_orange=0x7f090255;
        public static final int text_pink=0x7f090256;
        public static final int text_prompt=0x7f090257;
        public static final int text_red=0x7f090258;
        public static final int text_red_dark=0x7f090259;
        public static final int text_red_light=0x7f09025a;
        public static final int thistle=0x7f09025b;
        public static final int threequarters_black_transparent=0x7f09025c;
        public static final int time_normal=0x7f09025d;
        public static final int time_select=0x7f09025e;
        public static final int title_back=0x7f09025f;
        public static final int title_button=0x7f090260;
        public static final int tomato=0x7f090261;
        public static final int top_bar_normal_bg=0x7f090262;
        public static final int turquoise=0x7f090263;
        public static final int txt_dark_slate_gray=0x7f090264;
        public static final int txt_deeppink=0x7f090265;
        public static final int txt_deepskyblue=0x7f090266;
        public static final int txt_score_black=0x7f090267;
        public static final int txt_score_dark=0x7f090268;
        public static final int txt_silver=0x7f090269;
        public static final int txt_slate_gray=0x7f09026a;
        public static final int txt_uncheck=0x7f09026b;
        public static final int venues_divider=0x7f09026c;
        public static final int view_detail_bottom=0x7f09026d;
        public static final int viewfinder_mask=0x7f09026e;
        public static final int violet=0x7f09026f;
        public static final int voip_interface_text_color=0x7f090270;
        public static final int vpi__background_holo_dark=0x7f090271;
        public static final int vpi__background_holo_light=0x7f090272;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f090273;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f090274;
        public static final int vpi__bright_foreground_holo_dark=0x7f090275;
        public static final int vpi__bright_foreground_holo_light=0x7f090276;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f090277;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f090278;
        public static final int walktext=0x7f090279;
        public static final int week=0x7f09027a;
        public static final int wheat=0x7f09027b;
        public static final int white=0x7f09027c;
        public static final int white_90=0x7f09027d;
        /**  代表白烟(灰系)
         */
        public static final int whitesmoke=0x7f09027e;
        public static final int wriststrap_goal_title=0x7f09027f;
        public static final int wriststrap_head_menu_man=0x7f090280;
        public static final int wriststrap_head_menu_woman=0x7f090281;
        public static final int wriststrap_line_color=0x7f090282;
        public static final int wriststrap_manange_bg=0x7f090283;
        public static final int wriststrap_manange_date=0x7f090284;
        public static final int wriststrap_manange_text=0x7f090285;
        public static final int wriststrap_nick_man=0x7f090286;
        public static final int wriststrap_nick_woman=0x7f090287;
        public static final int wriststrap_setting_txt=0x7f090288;
        public static final int wriststrap_step_km_man=0x7f090289;
        public static final int wriststrap_step_km_woman=0x7f09028a;
        public static final int yd_btn_txtcolor=0x7f09028b;
        public static final int yd_txtcolor1=0x7f09028c;
        public static final int yd_txtcolor2=0x7f09028d;
        public static final int yd_txtcolor3=0x7f09028e;
        /**  代表黄色
         */
        public static final int yellow=0x7f09028f;
        public static final int yellow_title=0x7f090290;
        public static final int zfsysj=0x7f090291;
  }

    public static final class bool {
        /**  Whether or not certain UI elements such as {@link com.viewpagerindicator.CirclePageIndicator}
 will be centered.
         */
        public static final int default_circle_indicator_centered=0x7f080000;
        /**  Whether or not certain UI elements such as {@link com.viewpagerindicator.CirclePageIndicator}
 will snap to pages.
         */
        public static final int default_circle_indicator_snap=0x7f080001;
        /**  Whether or not certain UI elements such as {@link com.viewpagerindicator.LinePageIndicator}
 will be centered by default.
         */
        public static final int default_line_indicator_centered=0x7f080002;
        /**  Whether or not the selected title is bold.
         */
        public static final int default_title_indicator_selected_bold=0x7f080003;
        /**  Whether or not the selected underline fades.
         */
        public static final int default_underline_indicator_fades=0x7f080004;
        /**  Whether Activity level automatic activity tracking is enabled.
         */
        public static final int ga_autoActivityTracking=0x7f080005;
        /**  Whether automatic uncaught exception reporting is enabled.
         */
        public static final int ga_reportUncaughtExceptions=0x7f080006;
    }

    public static final class attr {
        public static final int absListViewStyle=0x7f010000;
        public static final int abstractWheelViewStyle=0x7f010001;
        public static final int accessibilityFocusable=0x7f0100f7;
        public static final int addStatesFromChildren=0x7f0100ff;
        public static final int alpha=0x7f0100e7;
        public static final int alwaysDrawnWithCache=0x7f0100fe;
        public static final int alwaysTrackFinger=0x7f01006d;
        public static final int animat_id=0x7f0100a6;
        public static final int animateLayoutChanges=0x7f0100f8;
        public static final int animationCache=0x7f0100fc;
        public static final int backgroundColor=0x7f01010b;
        public static final int baseSlice=0x7f010110;
        public static final int bigEmojiconRows=0x7f010055;
        public static final int border_color=0x7f01003e;
        public static final int border_inside_color=0x7f010115;
        public static final int border_outside_color=0x7f010116;
        public static final int border_thickness=0x7f010114;
        public static final int border_width=0x7f01003d;
        public static final int cacheColorHint=0x7f010026;
        public static final int centered=0x7f010002;
        public static final int childSize=0x7f010003;
        public static final int choiceMode=0x7f010029;
        public static final int clickable=0x7f0100d9;
        public static final int clipChildren=0x7f0100f9;
        public static final int clipPadding=0x7f0100a7;
        public static final int clipToPadding=0x7f0100fa;
        public static final int contactItemImage=0x7f010044;
        public static final int contactItemName=0x7f010045;
        public static final int contentDescription=0x7f0100e4;
        public static final int ctsListInitialLetterBg=0x7f01004d;
        public static final int ctsListInitialLetterColor=0x7f01004e;
        public static final int ctsListPrimaryTextColor=0x7f01004a;
        public static final int ctsListPrimaryTextSize=0x7f01004b;
        public static final int ctsListShowSiderBar=0x7f01004c;
        public static final int cvsListPrimaryTextColor=0x7f01004f;
        public static final int cvsListPrimaryTextSize=0x7f010052;
        public static final int cvsListSecondaryTextColor=0x7f010050;
        public static final int cvsListSecondaryTextSize=0x7f010053;
        public static final int cvsListTimeTextColor=0x7f010051;
        public static final int cvsListTimeTextSize=0x7f010054;
        /**  深睡颜色
         */
        public static final int deepSleepColor=0x7f01010e;
        /**  深睡 高度
         */
        public static final int deepSleepHeight=0x7f010112;
        public static final int descendantFocusability=0x7f010100;
        public static final int directionDescriptions=0x7f010063;
        public static final int dividerDrawable=0x7f010036;
        public static final int dividerHeight=0x7f010074;
        public static final int dividerWidth=0x7f010037;
        public static final int drawSelectorOnTop=0x7f010021;
        public static final int drawingCacheQuality=0x7f0100dd;
        public static final int duplicateParentState=0x7f0100df;
        public static final int emojiconColumns=0x7f010056;
        /**  开关按钮开状态播放图片的设置
         */
        public static final int switchOpenImage=0x7f010057;
        /**  开关按钮关状态播放图片的设置
         */
        public static final int switchCloseImage=0x7f010058;
        /**  开关按钮状态的设置，开或者是关
         */
        public static final int switchStatus=0x7f010059;
        /**  标题栏的文字设置
         */
        public static final int titleBarTitle=0x7f01005a;
        /**  标题栏左边图片的设置
         */
        public static final int titleBarLeftImage=0x7f01005b;
        /**  标题栏右边图片的设置
         */
        public static final int titleBarRightImage=0x7f01005c;
        /**  标题栏背景图片设置
         */
        public static final int titleBarBackground=0x7f01005d;
        public static final int fadeDelay=0x7f0100b3;
        public static final int fadeEnabled=0x7f01006f;
        public static final int fadeLength=0x7f0100b4;
        /**  Defines whether the scrollbars will fade when the view
 is not scrolling.
         */
        public static final int fadeScrollbars=0x7f0100c7;
        public static final int fades=0x7f0100b2;
        /**  Controls the edge of the view to fade.
         */
        public static final int fadingEdge=0x7f0100d1;
        public static final int fadingEdgeLength=0x7f0100d3;
        public static final int fastScrollAlwaysVisible=0x7f01002a;
        public static final int fastScrollEnabled=0x7f010027;
        public static final int feedbackCount=0x7f01006c;
        public static final int fillColor=0x7f01003f;
        public static final int filledPercent=0x7f01010a;
        public static final int filterTouchesWhenObscured=0x7f0100dc;
        public static final int fitsSystemWindows=0x7f0100c3;
        public static final int focus_fail_id=0x7f010060;
        public static final int focus_focusing_id=0x7f01005e;
        public static final int focus_success_id=0x7f01005f;
        public static final int focusable=0x7f0100c0;
        public static final int focusableInTouchMode=0x7f0100c1;
        public static final int footerColor=0x7f0100a8;
        public static final int footerDividersEnabled=0x7f010076;
        public static final int footerIndicatorHeight=0x7f0100ab;
        public static final int footerIndicatorStyle=0x7f0100aa;
        public static final int footerIndicatorUnderlinePadding=0x7f0100ac;
        public static final int footerLineHeight=0x7f0100a9;
        public static final int footerPadding=0x7f0100ad;
        public static final int fromDegrees=0x7f010004;
        public static final int gapWidth=0x7f010073;
        public static final int gdActionBarApplicationDrawable=0x7f010005;
        public static final int gdActionBarBackground=0x7f010006;
        /**  Divider drawable to use 
         */
        public static final int gdActionBarDividerDrawable=0x7f010007;
        /**  Divider style to use  
         */
        public static final int gdActionBarDividerStyle=0x7f010008;
        /**  Divider width to use 
         */
        public static final int gdActionBarDividerWidth=0x7f010009;
        /**  Drawable to use as the 'home' button. 
         */
        public static final int gdActionBarHomeDrawable=0x7f01000a;
        /**  Background drawable to use for action items 
         */
        public static final int gdActionBarItemBackground=0x7f01000b;
        public static final int gdActionBarItemColorAlt=0x7f01000c;
        public static final int gdActionBarItemColorNormal=0x7f01000d;
        /**  Action item style to use  
         */
        public static final int gdActionBarItemStyle=0x7f01000e;
        /**  Maximum number of action items to display in action bar  
         */
        public static final int gdActionBarMaxItems=0x7f01000f;
        /**  ActionBar style to use  
         */
        public static final int gdActionBarStyle=0x7f010010;
        /**  Color for the title text of the action bar.  ActionBar 标题颜色设置  
         */
        public static final int gdActionBarTitleColor=0x7f010011;
        /**  TextAppearance style for the title text of the action bar.  
         */
        public static final int gdActionBarTitleStyle=0x7f010012;
        /**  TabIndicator drawable to use 
         */
        public static final int gdTabIndicatorBackground=0x7f010013;
        /**  TabIndicator height to use 
         */
        public static final int gdTabIndicatorHeight=0x7f010014;
        /**  TabIndicator Style to use  
         */
        public static final int gdTabIndicatorStyle=0x7f010015;
        /**  TabIndicator Text Appearance to use  
         */
        public static final int gdTabIndicatorTextAppearance=0x7f010016;
        public static final int glowRadius=0x7f010069;
        public static final int handleDrawable=0x7f010064;
        public static final int hapticFeedbackEnabled=0x7f0100e3;
        public static final int hdhasStickyHeaders=0x7f0100a4;
        public static final int hdisDrawingListUnderStickyHeader=0x7f0100a5;
        public static final int headerDividersEnabled=0x7f010075;
        public static final int homeDrawable=0x7f010038;
        public static final int iconText=0x7f010117;
        public static final int id=0x7f0100b5;
        public static final int importantForAccessibility=0x7f0100f6;
        public static final int innerRadius=0x7f010067;
        public static final int isAllVisible=0x7f01002c;
        public static final int isCyclic=0x7f010033;
        public static final int isScrollContainer=0x7f0100c6;
        public static final int itemMargin=0x7f0100a3;
        public static final int itemOffsetPercent=0x7f01002d;
        public static final int itemsDimmedAlpha=0x7f010032;
        public static final int itemsLineWidth=0x7f010109;
        public static final int itemsPadding=0x7f01002e;
        public static final int jewelColor=0x7f01003c;
        public static final int jewelRadius=0x7f01003a;
        public static final int jewelOffset=0x7f01003b;
        public static final int keepScreenOn=0x7f0100de;
        public static final int layerType=0x7f0100f2;
        public static final int layoutAnimation=0x7f0100fb;
        public static final int layoutDirection=0x7f0100f3;
        public static final int layoutManager=0x7f010093;
        public static final int leftHolderWidth=0x7f010092;
        public static final int lightSleepColor=0x7f01010f;
        public static final int lightSleepHeight=0x7f010113;
        public static final int lineColor=0x7f01010d;
        public static final int linePosition=0x7f0100ae;
        public static final int lineWidth=0x7f010072;
        public static final int lineWidth1=0x7f010111;
        public static final int listSelector=0x7f010020;
        public static final int listViewStyle=0x7f010017;
        public static final int longClickable=0x7f0100da;
        public static final int maxItems=0x7f010039;
        public static final int midLine=0x7f01007a;
        public static final int midLineColor=0x7f010079;
        public static final int minHeight=0x7f0100e0;
        public static final int minWidth=0x7f0100e1;
        public static final int msgListMyBubbleBackground=0x7f010046;
        public static final int msgListOtherBubbleBackground=0x7f010047;
        public static final int msgListShowUserAvatar=0x7f010048;
        public static final int msgListShowUserNick=0x7f010049;
        public static final int nextFocusDown=0x7f0100d7;
        public static final int nextFocusForward=0x7f0100d8;
        public static final int nextFocusLeft=0x7f0100d4;
        public static final int nextFocusRight=0x7f0100d5;
        public static final int nextFocusUp=0x7f0100d6;
        public static final int numColumns=0x7f0100a2;
        public static final int onClick=0x7f0100e5;
        public static final int outerRadius=0x7f010068;
        public static final int outerRingDrawable=0x7f010065;
        public static final int outlineColor=0x7f010071;
        public static final int outlineEnabled=0x7f010070;
        public static final int overScrollFooter=0x7f010078;
        public static final int overScrollHeader=0x7f010077;
        public static final int overScrollMode=0x7f0100e6;
        public static final int padding=0x7f0100b9;
        public static final int paddingBottom=0x7f0100bd;
        public static final int paddingEnd=0x7f0100bf;
        public static final int paddingLeft=0x7f0100ba;
        public static final int paddingRight=0x7f0100bc;
        public static final int paddingStart=0x7f0100be;
        public static final int paddingTop=0x7f0100bb;
        public static final int pageColor=0x7f010040;
        public static final int persistentDrawingCache=0x7f0100fd;
        public static final int plaColumnNumber=0x7f01007b;
        public static final int plaColumnPaddingLeft=0x7f01007d;
        public static final int plaColumnPaddingRight=0x7f01007e;
        public static final int plaLandscapeColumnNumber=0x7f01007c;
        public static final int pointDrawable=0x7f010066;
        public static final int ptrAdapterViewBackground=0x7f01008f;
        public static final int ptrAnimationStyle=0x7f01008b;
        public static final int ptrDrawable=0x7f010085;
        public static final int ptrDrawableBottom=0x7f010091;
        public static final int ptrDrawableEnd=0x7f010087;
        public static final int ptrDrawableStart=0x7f010086;
        public static final int ptrOverScroll=0x7f010088;
        public static final int ptrHeaderBackground=0x7f010080;
        public static final int ptrHeaderSubTextColor=0x7f010082;
        public static final int ptrHeaderTextAppearance=0x7f010089;
        public static final int ptrHeaderTextColor=0x7f010081;
        public static final int ptrListViewExtrasEnabled=0x7f01008d;
        public static final int ptrMode=0x7f010083;
        public static final int ptrDrawableTop=0x7f010090;
        public static final int ptrRefreshableViewBackground=0x7f01007f;
        public static final int ptrRotateDrawableWhilePulling=0x7f01008e;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01008c;
        public static final int ptrShowIndicator=0x7f010084;
        public static final int ptrSubHeaderTextAppearance=0x7f01008a;
        public static final int radius=0x7f010041;
        public static final int requiresFadingEdge=0x7f0100d2;
        public static final int reverseLayout=0x7f010095;
        public static final int rotation=0x7f0100ec;
        public static final int rotationX=0x7f0100ed;
        public static final int rotationY=0x7f0100ee;
        public static final int roundHeight=0x7f010098;
        public static final int roundWidth=0x7f010097;
        public static final int saveEnabled=0x7f0100db;
        public static final int scaleX=0x7f0100ef;
        public static final int scaleY=0x7f0100f0;
        public static final int scrollX=0x7f0100b7;
        public static final int scrollY=0x7f0100b8;
        public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f0100cf;
        public static final int scrollbarAlwaysDrawVerticalTrack=0x7f0100d0;
        public static final int scrollbarDefaultDelayBeforeFade=0x7f0100c9;
        public static final int scrollbarFadeDuration=0x7f0100c8;
        public static final int scrollbarSize=0x7f0100ca;
        public static final int scrollbarStyle=0x7f0100c5;
        public static final int scrollbarThumbHorizontal=0x7f0100cb;
        public static final int scrollbarThumbVertical=0x7f0100cc;
        public static final int scrollbarTrackHorizontal=0x7f0100cd;
        public static final int scrollbarTrackVertical=0x7f0100ce;
        public static final int scrollbars=0x7f0100c4;
        public static final int scrollingCache=0x7f010023;
        public static final int selectedColor=0x7f010018;
        public static final int selectedBold=0x7f0100af;
        public static final int selectionDivider=0x7f010031;
        public static final int selectionDividerActiveAlpha=0x7f010030;
        public static final int selectionDividerDimmedAlpha=0x7f01002f;
        public static final int selectionDividerHeight=0x7f01010c;
        public static final int selectionDividerWidth=0x7f010108;
        public static final int siArrowPosition=0x7f010019;
        public static final int siBorderAlpha=0x7f01009c;
        public static final int siBorderColor=0x7f01009a;
        public static final int siBorderType=0x7f01001a;
        public static final int siBorderWidth=0x7f01009b;
        public static final int siForeground=0x7f01009d;
        public static final int siRadius=0x7f01009e;
        public static final int siShape=0x7f0100a0;
        public static final int siSquare=0x7f010099;
        public static final int siStrokeCap=0x7f01001b;
        public static final int siStrokeJoin=0x7f01001c;
        public static final int siStrokeMiter=0x7f0100a1;
        public static final int siTriangleHeight=0x7f01009f;
        public static final int smoothScrollbar=0x7f010028;
        public static final int snap=0x7f010042;
        public static final int snapMargin=0x7f01006b;
        public static final int soundEffectsEnabled=0x7f0100e2;
        public static final int spanCount=0x7f010094;
        public static final int splitMotionEvents=0x7f010101;
        public static final int stackFromBottom=0x7f010022;
        public static final int stackFromEnd=0x7f010096;
        public static final int strokeColor=0x7f010043;
        public static final int strokeWidth=0x7f01001d;
        public static final int style=0x7f01006e;
        public static final int tag=0x7f0100b6;
        public static final int targetDescriptions=0x7f010062;
        public static final int targetDrawables=0x7f010061;
        public static final int textAlignment=0x7f0100f5;
        public static final int textColor=0x7f010118;
        public static final int textDirection=0x7f0100f4;
        public static final int textFilterEnabled=0x7f010024;
        public static final int title=0x7f010034;
        public static final int titlePadding=0x7f0100b0;
        public static final int toDegrees=0x7f01001e;
        public static final int topPadding=0x7f0100b1;
        public static final int transcriptMode=0x7f010025;
        public static final int transformPivotX=0x7f0100ea;
        public static final int transformPivotY=0x7f0100eb;
        public static final int translationX=0x7f0100e8;
        public static final int translationY=0x7f0100e9;
        public static final int type=0x7f010035;
        public static final int unselectedColor=0x7f01001f;
        public static final int verticalScrollbarPosition=0x7f0100f1;
        public static final int vibrationDuration=0x7f01006a;
        public static final int visibility=0x7f0100c2;
        public static final int visibleItems=0x7f01002b;
        /**  Style for VPI Circles Indicator.
         */
        public static final int vpiCirclePageIndicatorStyle=0x7f010102;
        /**  Style for VPI Icon Page Indicator.
         */
        public static final int vpiIconPageIndicatorStyle=0x7f010103;
        /**  Style for VPI Line Page Indicator.
         */
        public static final int vpiLinePageIndicatorStyle=0x7f010104;
        /**  Style for VPI Tabs Page Indicator.
         */
        public static final int vpiTabPageIndicatorStyle=0x7f010106;
        /**  Style for VPI Title Page Indicator.
         */
        public static final int vpiTitlePageIndicatorStyle=0x7f010105;
        /**  Style for VPI Underline Page Indicator.
         */
        public static final int vpiUnderlinePageIndicatorStyle=0x7f010107;
    }

    public static final class array {
        public static final int club_exit_reason=0x7f070000;
        public static final int grade=0x7f070001;
        public static final int jazzy_effects=0x7f070002;
        public static final int snooze_dismiss_descriptions=0x7f070003;
        public static final int snooze_dismiss_direction_descriptions=0x7f070004;
        public static final int snooze_dismiss_drawables=0x7f070005;
        public static final int spingarr=0x7f070006;
    }

    public static final class anim {
        public static final int a1=0x7f040000;
        public static final int a2=0x7f040001;
        public static final int a3=0x7f040002;
        public static final int a4=0x7f040003;
        public static final int a5=0x7f040004;
        public static final int a6=0x7f040005;
        public static final int a7=0x7f040006;
        public static final int a8=0x7f040007;
        public static final int base_stay_orig=0x7f040008;
        public static final int count_down_exit=0x7f040009;
        public static final int cycle_7=0x7f04000a;
        public static final int drawroll_ani_in=0x7f04000b;
        public static final int fade_in=0x7f04000c;
        public static final int fade_out=0x7f04000d;
        public static final int focusview_show=0x7f04000e;
        /**  窗口隐藏时动画
         */
        public static final int hd_pophidden_anim=0x7f04000f;
        /**  窗口显示时的动画
         */
        public static final int hd_popshow_anim=0x7f040010;
        public static final int head_in=0x7f040011;
        public static final int head_out=0x7f040012;
        public static final int hold=0x7f040013;
        public static final int new_dync_in_from_right=0x7f040014;
        public static final int new_dync_out_to_left=0x7f040015;
        public static final int pop_down=0x7f040016;
        public static final int pop_up=0x7f040017;
        public static final int popup_enter=0x7f040018;
        public static final int popup_exit=0x7f040019;
        public static final int push_bottom_in=0x7f04001a;
        public static final int push_bottom_out=0x7f04001b;
        public static final int push_down=0x7f04001c;
        public static final int push_left_in=0x7f04001d;
        public static final int push_left_out=0x7f04001e;
        public static final int push_right_in=0x7f04001f;
        public static final int push_right_out=0x7f040020;
        public static final int push_top_in=0x7f040021;
        public static final int push_top_in2=0x7f040022;
        public static final int push_top_out=0x7f040023;
        public static final int push_top_out2=0x7f040024;
        public static final int push_up=0x7f040025;
        public static final int sf_dialog_enter=0x7f040026;
        public static final int sf_dialog_exit=0x7f040027;
        public static final int slide_in=0x7f040028;
        public static final int slide_in_from_bottom=0x7f040029;
        public static final int slide_in_from_left=0x7f04002a;
        public static final int slide_in_from_right=0x7f04002b;
        public static final int slide_in_from_top=0x7f04002c;
        public static final int slide_out=0x7f04002d;
        public static final int slide_out_to_bottom=0x7f04002e;
        public static final int slide_out_to_left=0x7f04002f;
        public static final int slide_out_to_right=0x7f040030;
        public static final int slide_out_to_top=0x7f040031;
        public static final int slide_top_to_bottom=0x7f040032;
        /**  tempView的动画
         */
        public static final int tempview_show=0x7f040033;
        public static final int tip=0x7f040034;
        public static final int unzoom_in=0x7f040035;
        public static final int unzoom_out=0x7f040036;
        public static final int voice_from_icon=0x7f040037;
        public static final int voice_to_icon=0x7f040038;
        public static final int walkinfo_panel_hide=0x7f040039;
        public static final int walkinfo_panel_show=0x7f04003a;
        public static final int walkinfo_panel_uphide=0x7f04003b;
        public static final int walkinfo_panel_upshow=0x7f04003c;
        public static final int widget_loading_infinite_colorfull=0x7f04003d;
        public static final int widget_loading_position=0x7f04003e;
        public static final int xlist=0x7f04003f;
    }

}
