package com.obdeno.childrenpalace;

public final class R {
	public static final class string {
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
}
