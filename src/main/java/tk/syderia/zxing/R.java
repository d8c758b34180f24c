package tk.syderia.zxing;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cornerColor = 2130968925;
        public static final int cornerRectHeight = 2130968932;
        public static final int cornerRectWidth = 2130968933;
        public static final int finder_labelTextColor = 2130969099;
        public static final int frameColor = 2130969150;
        public static final int frameGravity = 2130969151;
        public static final int frameHeight = 2130969152;
        public static final int frameLineWidth = 2130969153;
        public static final int framePaddingBottom = 2130969154;
        public static final int framePaddingLeft = 2130969155;
        public static final int framePaddingRight = 2130969156;
        public static final int framePaddingTop = 2130969157;
        public static final int frameRatio = 2130969159;
        public static final int frameWidth = 2130969160;
        public static final int gridColumn = 2130969166;
        public static final int gridHeight = 2130969167;
        public static final int labelText = 2130969293;
        public static final int labelTextLocation = 2130969295;
        public static final int labelTextPadding = 2130969296;
        public static final int labelTextSize = 2130969301;
        public static final int labelTextWidth = 2130969302;
        public static final int laserColor = 2130969304;
        public static final int laserStyle = 2130969305;
        public static final int maskColor = 2130969440;
        public static final int scannerAnimationDelay = 2130969749;
        public static final int scannerLineHeight = 2130969750;
        public static final int scannerLineMoveDistance = 2130969751;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int finder_view_board = 2131231178;
        public static final int finder_view_run = 2131231179;
        public static final int icon_setting_file = 2131231637;
        public static final int icon_setting_mycode = 2131231638;
        public static final int zxl_flashlight_off = 2131232153;
        public static final int zxl_flashlight_on = 2131232154;
        public static final int zxl_flashlight_selector = 2131232155;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int zxl_flashlight_margin_top = 2131166606;

        private dimen() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099743;
        public static final int colorPrimary = 2131099745;
        public static final int colorPrimaryDark = 2131099746;
        public static final int zxl_capture_navigation_bar_color = 2131101042;
        public static final int zxl_capture_status_bar_color = 2131101043;
        public static final int viewfinder_corner = 2131101029;
        public static final int viewfinder_frame = 2131101030;
        public static final int viewfinder_laser = 2131101031;
        public static final int viewfinder_mask = 2131101032;
        public static final int viewfinder_text_color = 2131101033;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_scan;
        public static final int custom_activity;
        public static final int scan_finder_view_layout;
        public static final int zxl_capture = 2131559447;

        static {
            activity_scan = 2131558564;
            custom_activity = 2131558728;
            scan_finder_view_layout = 2131559290;
        }

        private layout() {
        }
    }

    public static final class id {
        public static final int imageView;
        public static final int imageView2;
        public static final int ivFlash;
        public static final int ivFlashlight;
        public static final int parent_scanner;
        public static final int previewView;
        public static final int scanFile;
        public static final int scanMycode;
        public static final int scan_home_back;
        public static final int viewfinderView;
        public static final int bottom = 2131361959;
        public static final int center = 2131362004;
        public static final int grid = 2131362444;
        public static final int left = 2131363100;
        public static final int line = 2131363116;
        public static final int none = 2131363589;
        public static final int right = 2131363714;
        public static final int top = 2131364176;

        static {
            ivFlash = 2131362826;
            previewView = 2131363646;
            parent_scanner = 2131363629;
            scan_home_back = 2131363889;
            scanFile = 2131363887;
            scanMycode = 2131363888;
            imageView = 2131362729;
            imageView2 = 2131362740;
            ivFlashlight = 2131362827;
            viewfinderView = 2131365090;
        }

        private id() {
        }
    }

    public static final class raw {
        public static final int zxl_beep = 2131886093;

        private raw() {
        }
    }

    public static final class styleable {
        public static final int ViewfinderView_cornerColor = 0;
        public static final int ViewfinderView_cornerRectHeight = 1;
        public static final int ViewfinderView_cornerRectWidth = 2;
        public static final int ViewfinderView_finder_labelTextColor = 3;
        public static final int ViewfinderView_frameColor = 4;
        public static final int ViewfinderView_frameGravity = 5;
        public static final int ViewfinderView_frameHeight = 6;
        public static final int ViewfinderView_frameLineWidth = 7;
        public static final int ViewfinderView_framePaddingBottom = 8;
        public static final int ViewfinderView_framePaddingLeft = 9;
        public static final int ViewfinderView_framePaddingRight = 10;
        public static final int ViewfinderView_framePaddingTop = 11;
        public static final int ViewfinderView_frameRatio = 12;
        public static final int ViewfinderView_frameWidth = 13;
        public static final int ViewfinderView_gridColumn = 14;
        public static final int ViewfinderView_gridHeight = 15;
        public static final int ViewfinderView_labelText = 16;
        public static final int ViewfinderView_labelTextLocation = 17;
        public static final int ViewfinderView_labelTextPadding = 18;
        public static final int ViewfinderView_labelTextSize = 19;
        public static final int ViewfinderView_labelTextWidth = 20;
        public static final int ViewfinderView_laserColor = 21;
        public static final int ViewfinderView_laserStyle = 22;
        public static final int ViewfinderView_maskColor = 23;
        public static final int ViewfinderView_scannerAnimationDelay = 24;
        public static final int ViewfinderView_scannerLineHeight = 25;
        public static final int ViewfinderView_scannerLineMoveDistance = 26;
        public static final int[] ViewfinderView = {2130968925, 2130968932, 2130968933, 2130969099, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969166, 2130969167, 2130969293, 2130969295, 2130969296, 2130969301, 2130969302, 2130969304, 2130969305, 2130969440, 2130969749, 2130969750, 2130969751};

        private styleable() {
        }
    }

    public static final class anim {
        public static final int anim_scan_down = 2130771981;
        public static final int anim_scan_up = 2130771982;

        private anim() {
        }
    }

    public static final class style {
        public static final int CaptureTheme = 2132017449;

        private style() {
        }
    }
}
