package com.qualarel.unity;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int native_share_app_icon = 2131362209;
        public static final int native_share_app_name = 2131362210;
        public static final int native_share_grid_view_holder = 2131362211;

        private id() {
        }
    }

    public static final class layout {
        public static final int native_share_custom_dialog_holder = 2131558539;
        public static final int native_share_grid_element = 2131558540;
        public static final int native_share_grid_view = 2131558541;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_NativeShareTransparent = 2131886671;

        private style() {
        }
    }
}
