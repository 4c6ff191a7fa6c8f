package com.obdeno.childrenpalace;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

    public static final class color {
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
