package com.zaldario.ui.badge;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int mv_backgroundColor = 2130969561;
        public static final int mv_cornerRadius = 2130969562;
        public static final int mv_isRadiusHalfHeight = 2130969563;
        public static final int mv_isWidthHeightEqual = 2130969564;
        public static final int mv_strokeColor = 2130969565;
        public static final int mv_strokeWidth = 2130969566;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_C3C6CB = 2131099864;
        public static final int color_F54A45 = 2131099906;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_badge_demo = 2131558460;

        private layout() {
        }
    }

    public static final class style {
        public static final int JvtdBadgeGrayStyle = 2132017497;
        public static final int JvtdBadgeRedStyle = 2132017498;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] JvtdBadgeView = {2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566};
        public static final int JvtdBadgeView_mv_backgroundColor = 0;
        public static final int JvtdBadgeView_mv_cornerRadius = 1;
        public static final int JvtdBadgeView_mv_isRadiusHalfHeight = 2;
        public static final int JvtdBadgeView_mv_isWidthHeightEqual = 3;
        public static final int JvtdBadgeView_mv_strokeColor = 4;
        public static final int JvtdBadgeView_mv_strokeWidth = 5;

        private styleable() {
        }
    }
}
