package com.zaldario.service.ossfile;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951677;
        public static final int down_load_file_fail_message = 2131951873;
        public static final int down_load_file_not_exist = 2131951874;

        private string() {
        }
    }
}
