package com.zaldario.app.notice;

public final class R {

    public static final class drawable {
        public static final int empty_data = 2131231094;
        public static final int empty_work_notice = 2131231096;
        public static final int ic_empty_work_notice = 2131231245;
        public static final int icon_circle_close = 2131231529;
        public static final int icon_file_edit = 2131231542;
        public static final int icon_file_record = 2131231554;
        public static final int icon_file_slide = 2131231557;
        public static final int img_bg_placeholder = 2131231692;
        public static final int notice_icon = 2131231813;
        public static final int popup_dialog_bg = 2131231881;
        public static final int shape_notice_detail_title = 2131231969;
        public static final int icon_file_ae = 2131231537;
        public static final int icon_file_ai = 2131231538;
        public static final int icon_file_apk = 2131231539;
        public static final int icon_file_audio = 2131231540;
        public static final int icon_file_csv = 2131231541;
        public static final int icon_file_excel = 2131231543;
        public static final int icon_file_folder = 2131231544;
        public static final int icon_file_html = 2131231545;
        public static final int icon_file_image = 2131231546;
        public static final int icon_file_ipa = 2131231547;
        public static final int icon_file_keynote = 2131231548;
        public static final int icon_file_md = 2131231549;
        public static final int icon_file_pages = 2131231550;
        public static final int icon_file_pdf = 2131231551;
        public static final int icon_file_ppt = 2131231552;
        public static final int icon_file_ps = 2131231553;
        public static final int icon_file_sheet = 2131231555;
        public static final int icon_file_sketch = 2131231556;
        public static final int icon_file_txt = 2131231558;
        public static final int icon_file_unknow = 2131231559;
        public static final int icon_file_video = 2131231560;
        public static final int icon_file_word = 2131231561;
        public static final int icon_file_xmind = 2131231562;
        public static final int icon_file_zip = 2131231563;
        public static final int notice_arrow_bottom = 2131231811;
        public static final int notice_arrow_top = 2131231812;

        private drawable() {
        }
    }

    public static final class id {
        public static final int circle_iv = 2131362044;
        public static final int cl_read_info = 2131362093;
        public static final int et_search = 2131362267;
        public static final int frameLayout2 = 2131362427;
        public static final int icon_header = 2131362482;
        public static final int imageView8 = 2131362753;
        public static final int iv_arrow = 2131362842;
        public static final int iv_clear_search = 2131362863;
        public static final int iv_icon = 2131362911;
        public static final int ll_all = 2131363145;
        public static final int ll_content = 2131363190;
        public static final int ll_file = 2131363212;
        public static final int ll_read = 2131363296;
        public static final int ll_read_condition = 2131363297;
        public static final int ll_top = 2131363362;
        public static final int ll_unRead = 2131363363;
        public static final int nav_empty = 2131363568;
        public static final int nav_view = 2131363572;
        public static final int noticeEmpty = 2131363593;
        public static final int noticeList = 2131363594;
        public static final int refreshLayout = 2131363699;
        public static final int rv_data = 2131363801;
        public static final int rv_file_data = 2131363812;
        public static final int rv_receivers_data = 2131363856;
        public static final int split_line = 2131363989;
        public static final int tab_layout = 2131364048;
        public static final int textView12 = 2131364092;
        public static final int textView13 = 2131364093;
        public static final int titleBar = 2131364147;
        public static final int tv_allCheck = 2131364236;
        public static final int tv_name = 2131364600;
        public static final int tv_readCheck = 2131364688;
        public static final int tv_read_condition = 2131364690;
        public static final int tv_read_count = 2131364691;
        public static final int tv_time = 2131364896;
        public static final int tv_title = 2131364908;
        public static final int tv_unReadCheck = 2131364941;
        public static final int tv_unReadNum = 2131364942;
        public static final int webView = 2131365109;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_notice_detail = 2131558531;
        public static final int activity_notice_home = 2131558532;
        public static final int activity_notice_read_state = 2131558533;
        public static final int fragment_notice_card = 2131558852;
        public static final int notice_card_item_layout = 2131559221;
        public static final int notice_detail_file_item_layout = 2131559222;
        public static final int notice_home_list_item_layout = 2131559223;
        public static final int notice_read_state_item_layout = 2131559225;
        public static final int popup_dialog_layout = 2131559263;

        private layout() {
        }
    }

    public static final class string {
        public static final int label_title_notice = 2131952247;
        public static final int no_data = 2131952463;
        public static final int notice_detail_title = 2131952477;
        public static final int notice_detail_un_read_count = 2131952478;
        public static final int notice_home_read_condition_all = 2131952479;
        public static final int notice_home_title = 2131952480;
        public static final int notice_search_hint = 2131952481;
        public static final int open_the_error = 2131952498;
        public static final int read = 2131952597;
        public static final int title_notice_receiver_list = 2131952782;
        public static final int unable_to_open = 2131952812;
        public static final int unread = 2131952815;

        private string() {
        }
    }

    public static final class xml {
        public static final int notice_file_paths = 2132148236;

        private xml() {
        }
    }

    private R() {
    }
}
