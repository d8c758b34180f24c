package com.zaldario.ui.switchbutton;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f13003d;

        private string() {
        }
    }

    public static final class attr {
        public static final int sb_background = 0x7f040481;
        public static final int sb_border_width = 0x7f040482;
        public static final int sb_button_color = 0x7f040483;
        public static final int sb_checked = 0x7f040484;
        public static final int sb_checked_color = 0x7f040485;
        public static final int sb_checkline_color = 0x7f040486;
        public static final int sb_checkline_width = 0x7f040487;
        public static final int sb_effect_duration = 0x7f040488;
        public static final int sb_enable_effect = 0x7f040489;
        public static final int sb_shadow_color = 0x7f04048a;
        public static final int sb_shadow_effect = 0x7f04048b;
        public static final int sb_shadow_offset = 0x7f04048c;
        public static final int sb_shadow_radius = 0x7f04048d;
        public static final int sb_show_indicator = 0x7f04048e;
        public static final int sb_uncheck_color = 0x7f04048f;
        public static final int sb_uncheckcircle_color = 0x7f040490;
        public static final int sb_uncheckcircle_radius = 0x7f040491;
        public static final int sb_uncheckcircle_width = 0x7f040492;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int JvtdSwitchButton_sb_background = 0;
        public static final int JvtdSwitchButton_sb_border_width = 1;
        public static final int JvtdSwitchButton_sb_button_color = 2;
        public static final int JvtdSwitchButton_sb_checked = 3;
        public static final int JvtdSwitchButton_sb_checked_color = 4;
        public static final int JvtdSwitchButton_sb_checkline_color = 5;
        public static final int JvtdSwitchButton_sb_checkline_width = 6;
        public static final int JvtdSwitchButton_sb_effect_duration = 7;
        public static final int JvtdSwitchButton_sb_enable_effect = 8;
        public static final int JvtdSwitchButton_sb_shadow_color = 9;
        public static final int JvtdSwitchButton_sb_shadow_effect = 10;
        public static final int JvtdSwitchButton_sb_shadow_offset = 11;
        public static final int JvtdSwitchButton_sb_shadow_radius = 12;
        public static final int JvtdSwitchButton_sb_show_indicator = 13;
        public static final int JvtdSwitchButton_sb_uncheck_color = 14;
        public static final int JvtdSwitchButton_sb_uncheckcircle_color = 15;
        public static final int JvtdSwitchButton_sb_uncheckcircle_radius = 16;
        public static final int JvtdSwitchButton_sb_uncheckcircle_width = 17;
        public static final int[] JvtdSwitchButton = {
                0x7f040481, 0x7f040482, 0x7f040483, 0x7f040484,
                0x7f040485, 0x7f040486, 0x7f040487, 0x7f040488,
                0x7f040489, 0x7f04048a, 0x7f04048b, 0x7f04048c,
                0x7f04048d, 0x7f04048e, 0x7f04048f, 0x7f040490,
                0x7f040491, 0x7f040492
        };

        private styleable() {
        }
    }
}
