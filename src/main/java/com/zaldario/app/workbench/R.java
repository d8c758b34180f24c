package com.zaldario.app.workbench;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int app_icon1;
        public static final int app_icon10 = 2131689475;
        public static final int app_icon11 = 2131689476;
        public static final int app_icon12 = 2131689477;
        public static final int app_icon13 = 2131689478;
        public static final int app_icon14 = 2131689479;
        public static final int app_icon15 = 2131689480;
        public static final int app_icon16 = 2131689481;
        public static final int app_icon17 = 2131689482;
        public static final int app_icon18 = 2131689483;
        public static final int app_icon19 = 2131689484;
        public static final int app_icon2 = 2131689485;
        public static final int app_icon20 = 2131689486;
        public static final int app_icon21 = 2131689487;
        public static final int app_icon22 = 2131689488;
        public static final int app_icon23 = 2131689489;
        public static final int app_icon24 = 2131689490;
        public static final int app_icon3 = 2131689491;
        public static final int app_icon4 = 2131689492;
        public static final int app_icon5 = 2131689493;
        public static final int app_icon6 = 2131689494;
        public static final int app_icon7 = 2131689495;
        public static final int app_icon8 = 2131689496;
        public static final int app_icon9 = 2131689497;

        static {
            app_icon1 = 2131689474;
        }

        private mipmap() {
        }
    }

    public static final class id {
        public static final int appPanelEmpty;
        public static final int appPanelList;
        public static final int app_bar;
        public static final int avatar_iv;
        public static final int card_app_board;
        public static final int cardView;
        public static final int collapsing;
        public static final int constraintLayout = 2131362130;
        public static final int coordinator;
        public static final int drawerContent;
        public static final int drawerLayout = 2131362210;
        public static final int et_search;
        public static final int imageView8;
        public static final int imageView9;
        public static final int included_empty;
        public static final int iv_function;
        public static final int iv_search;
        public static final int ll_add_commonly;
        public static final int ll_allApplication;
        public static final int ll_app_board_point;
        public static final int ll_card_board;
        public static final int ll_my_approve;
        public static final int ll_my_start;
        public static final int ll_search;
        public static final int ll_send_me;
        public static final int ll_top;
        public static final int loading_empty;
        public static final int mainToolbar;
        public static final int refreshLayout;
        public static final int rv_all;
        public static final int rv_commonly;
        public static final int rv_search;
        public static final int tabs;
        public static final int textView12;
        public static final int textView13;
        public static final int textView14;
        public static final int textView15;
        public static final int titleBar;
        public static final int toolbar_head;
        public static final int tv_all;
        public static final int tv_approveNum;
        public static final int tv_cancel;
        public static final int tv_categories;
        public static final int tv_have_commonly;
        public static final int view_pager;
        public static final int vp_app_board;
        public static final int vpc;
        public static final int workToolbarTitle;

        static {
            appPanelEmpty = 2131361923;
            appPanelList = 2131361924;
            app_bar = 2131361925;
            avatar_iv = 2131361942;
            cardView = 2131361999;
            card_app_board = 2131362000;
            collapsing = 2131362122;
            coordinator = 2131362146;
            drawerContent = 2131362209;
            et_search = 2131362267;
            imageView8 = 2131362753;
            imageView9 = 2131362754;
            included_empty = 2131362786;
            iv_function = 2131362898;
            iv_search = 2131362985;
            ll_add_commonly = 2131363135;
            ll_allApplication = 2131363146;
            ll_app_board_point = 2131363148;
            ll_card_board = 2131363170;
            ll_my_approve = 2131363262;
            ll_my_start = 2131363263;
            ll_search = 2131363318;
            ll_send_me = 2131363326;
            ll_top = 2131363362;
            loading_empty = 2131363382;
            mainToolbar = 2131363422;
            refreshLayout = 2131363699;
            rv_all = 2131363778;
            rv_commonly = 2131363798;
            rv_search = 2131363860;
            tabs = 2131364051;
            textView12 = 2131364092;
            textView13 = 2131364093;
            textView14 = 2131364094;
            textView15 = 2131364095;
            titleBar = 2131364147;
            toolbar_head = 2131364174;
            tv_all = 2131364235;
            tv_approveNum = 2131364244;
            tv_cancel = 2131364280;
            tv_categories = 2131364285;
            tv_have_commonly = 2131364476;
            view_pager = 2131365078;
            vp_app_board = 2131365096;
            vpc = 2131365105;
            workToolbarTitle = 2131365139;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_woek_bench_add_commonly;
        public static final int activity_work_bench_search;
        public static final int all_categories_item;
        public static final int app_item_layout;
        public static final int fragment_all_categories;
        public static final int fragment_app;
        public static final int fragment_dashboard;
        public static final int fragment_smart_approve_card;
        public static final int have_add_commonly_item;
        public static final int notice_item_layout;
        public static final int work_toolbar_head;

        static {
            activity_woek_bench_add_commonly = 2131558605;
            activity_work_bench_search = 2131558607;
            all_categories_item = 2131558624;
            app_item_layout = 2131558625;
            fragment_all_categories = 2131558803;
            fragment_app = 2131558804;
            fragment_dashboard = 2131558825;
            fragment_smart_approve_card = 2131558884;
            have_add_commonly_item = 2131558900;
            notice_item_layout = 2131559224;
            work_toolbar_head = 2131559442;
        }

        private layout() {
        }
    }

    public static final class drawable {
        public static final int add_commonly;
        public static final int add_commonly_blue = 2131230855;
        public static final int all_categories_select;
        public static final int all_categories_selected;
        public static final int default_microapp = 2131231070;
        public static final int default_user_head = 2131231071;
        public static final int edittext_cursor = 2131231085;
        public static final int empty_data = 2131231094;
        public static final int empty_work_notice = 2131231096;
        public static final int icon0 = 2131231409;
        public static final int icon1 = 2131231410;
        public static final int icon10 = 2131231411;
        public static final int icon11 = 2131231412;
        public static final int icon12 = 2131231413;
        public static final int icon13 = 2131231414;
        public static final int icon14 = 2131231415;
        public static final int icon15 = 2131231416;
        public static final int icon16 = 2131231417;
        public static final int icon17 = 2131231418;
        public static final int icon18 = 2131231419;
        public static final int icon19 = 2131231420;
        public static final int icon2 = 2131231421;
        public static final int icon20 = 2131231422;
        public static final int icon21 = 2131231423;
        public static final int icon22 = 2131231424;
        public static final int icon23 = 2131231425;
        public static final int icon24 = 2131231426;
        public static final int icon25 = 2131231427;
        public static final int icon26 = 2131231428;
        public static final int icon27 = 2131231429;
        public static final int icon28 = 2131231430;
        public static final int icon29 = 2131231431;
        public static final int icon3 = 2131231432;
        public static final int icon30 = 2131231433;
        public static final int icon31 = 2131231434;
        public static final int icon32 = 2131231435;
        public static final int icon33 = 2131231436;
        public static final int icon34 = 2131231437;
        public static final int icon35 = 2131231438;
        public static final int icon36 = 2131231439;
        public static final int icon37 = 2131231440;
        public static final int icon38 = 2131231441;
        public static final int icon39 = 2131231442;
        public static final int icon4 = 2131231443;
        public static final int icon40 = 2131231444;
        public static final int icon41 = 2131231445;
        public static final int icon42 = 2131231446;
        public static final int icon43 = 2131231447;
        public static final int icon44 = 2131231448;
        public static final int icon45 = 2131231449;
        public static final int icon46 = 2131231450;
        public static final int icon47 = 2131231451;
        public static final int icon48 = 2131231452;
        public static final int icon49 = 2131231453;
        public static final int icon5 = 2131231454;
        public static final int icon50 = 2131231455;
        public static final int icon51 = 2131231456;
        public static final int icon52 = 2131231457;
        public static final int icon53 = 2131231458;
        public static final int icon54 = 2131231459;
        public static final int icon55 = 2131231460;
        public static final int icon56 = 2131231461;
        public static final int icon57 = 2131231462;
        public static final int icon58 = 2131231463;
        public static final int icon59 = 2131231464;
        public static final int icon6 = 2131231465;
        public static final int icon60 = 2131231466;
        public static final int icon61 = 2131231467;
        public static final int icon62 = 2131231468;
        public static final int icon63 = 2131231469;
        public static final int icon64 = 2131231470;
        public static final int icon65 = 2131231471;
        public static final int icon66 = 2131231472;
        public static final int icon7 = 2131231473;
        public static final int icon8 = 2131231474;
        public static final int icon9 = 2131231475;
        public static final int img_bg_placeholder;
        public static final int notice_icon = 2131231813;
        public static final int placeholder;
        public static final int smart_approve_cc = 2131231996;
        public static final int smart_approve_icon = 2131231997;
        public static final int smart_approve_my = 2131231998;
        public static final int smart_approve_num_bg = 2131231999;
        public static final int smart_approve_send = 2131232000;
        public static final int work_approve_num_bg = 2131232135;
        public static final int work_beanch_home_search = 2131232136;
        public static final int work_bench_add_commonly = 2131232137;
        public static final int work_bench_icon_search = 2131232138;
        public static final int work_bench_search_box = 2131232139;
        public static final int workbench_add_application;
        public static final int workbench_remove_application;

        private drawable() {
        }

        static {
            add_commonly = 2131230854;
            all_categories_select = 2131230857;
            all_categories_selected = 2131230858;
            img_bg_placeholder = 2131231692;
            placeholder = 2131231880;
            workbench_add_application = 2131232142;
            workbench_remove_application = 2131232143;
        }
    }

    public static final class color {
        public static final int color_F3F7FA = 2131099903;
        public static final int color_F54A45 = 2131099906;

        private color() {
        }
    }
}
