package com.zaldario.widget.wheelview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int wheel_atmosphericEnabled = 0x7f0406b4;

        public static final int wheel_curtainColor = 0x7f0406b5;

        public static final int wheel_curtainEnabled = 0x7f0406b6;

        public static final int wheel_curvedEnabled = 0x7f0406b7;

        public static final int wheel_curvedIndicatorSpace = 0x7f0406b8;

        public static final int wheel_curvedMaxAngle = 0x7f0406b9;

        public static final int wheel_cyclicEnabled = 0x7f0406ba;

        public static final int wheel_indicatorColor = 0x7f0406c0;

        public static final int wheel_indicatorEnabled = 0x7f0406c1;

        public static final int wheel_indicatorSize = 0x7f0406c2;

        public static final int wheel_itemSpace = 0x7f0406c4;

        public static final int wheel_itemTextAlign = 0x7f0406c5;

        public static final int wheel_itemTextColor = 0x7f0406c6;

        public static final int wheel_itemTextColorSelected = 0x7f0406c7;

        public static final int wheel_itemTextSize = 0x7f0406c8;

        public static final int wheel_maxWidthText = 0x7f0406d0;

        public static final int wheel_sameWidthEnabled = 0x7f0406d4;

        public static final int wheel_visibleItemCount = 0x7f0406dd;

        public static final int WheelStyle = 0x7f040002;
    }

    public static final class id {
        private id() {}

        public static final int center = 0x7f0a00d4;

        public static final int left = 0x7f0a051c;

        public static final int right = 0x7f0a0782;
    }

    public static final class style {
        private style() {}

        public static final int WheelDefault = 0x7f140314;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] WheelView = { 0x7f0406b4, 0x7f0406b5, 0x7f0406b6, 0x7f0406b7, 0x7f0406b8, 0x7f0406b9, 0x7f0406ba, 0x7f0406c0, 0x7f0406c1, 0x7f0406c2, 0x7f0406c4, 0x7f0406c5, 0x7f0406c6, 0x7f0406c7, 0x7f0406c8, 0x7f0406d0, 0x7f0406d4, 0x7f0406dd };

        public static final int WheelView_wheel_atmosphericEnabled = 0;

        public static final int WheelView_wheel_curtainColor = 1;

        public static final int WheelView_wheel_curtainEnabled = 2;

        public static final int WheelView_wheel_curvedEnabled = 3;

        public static final int WheelView_wheel_curvedIndicatorSpace = 4;

        public static final int WheelView_wheel_curvedMaxAngle = 5;

        public static final int WheelView_wheel_cyclicEnabled = 6;

        public static final int WheelView_wheel_indicatorColor = 7;

        public static final int WheelView_wheel_indicatorEnabled = 8;

        public static final int WheelView_wheel_indicatorSize = 9;

        public static final int WheelView_wheel_itemSpace = 10;

        public static final int WheelView_wheel_itemTextAlign = 11;

        public static final int WheelView_wheel_itemTextColor = 12;

        public static final int WheelView_wheel_itemTextColorSelected = 13;

        public static final int WheelView_wheel_itemTextSize = 14;

        public static final int WheelView_wheel_maxWidthText = 15;

        public static final int WheelView_wheel_sameWidthEnabled = 16;

        public static final int WheelView_wheel_visibleItemCount = 17;
    }
}
