package com.zaldario.app.clouddisk;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {

        }

        public static final int activity_cloud_disk_layout = 0x7f0d0047;
        public static final int fragment_cloud_main_layout = 0x7f0d01a6;
    }

    public static final class id {
        private id() {

        }

        public static final int flContainer = 0x7f0a023c;
        public static final int included_empty = 0x7f0a03e2;
        public static final int webView = 0x7f0a0cf5;

    }

    public static final class xml {
        private xml() {

        }

        public static final int cloud_file_paths = 0x7f160003;
    }
}
