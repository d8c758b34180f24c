package com.zaldario.component.cascadelibrary;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int vertical_item_five_layout = 2131559416;
        public static final int horizontal_item_layout = 2131558913;
        public static final int dialog_select = 2131558765;
        public static final int vertical_select_double_item_layout = 2131559418;
        public static final int style_one_view_layout = 2131559382;
        public static final int vertical_item_layout = 2131559417;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int cnl_select_grey_icon = 2131231061;
        public static final int cnl_solid_ffffff_radius_top_10 = 2131231062;
        public static final int cnl_solid_white_radius_8 = 2131231063;
        public static final int cnl_select_blue_icon = 2131231060;
    }

    public static final class id {
        private id() {
        }

        public static final int name_double_id = 2131363563;
        public static final int select_title_id = 2131363918;
        public static final int vertical_item_layout_id = 2131365034;
        public static final int next_double_element_id = 2131363585;
        public static final int name_id = 2131363564;
        public static final int horizontal_item_layout_id = 2131362469;
        public static final int cancle_id = 2131361996;
        public static final int content_horizontal_layout_id = 2131362137;
        public static final int content_horizontal_select_txt_id = 2131362139;
        public static final int content_id = 2131362140;
        public static final int content_horizontal_recyclerView_layout_id = 2131362138;
        public static final int name_select = 2131363565;
        public static final int content_vertical_layout_id = 2131362142;
        public static final int content_vertical_recyclerView_layout_id = 2131362143;
        public static final int ok_id = 2131363608;
        public static final int title_id = 2131364159;
    }
}
