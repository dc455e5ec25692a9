package com.galterio.educational.fun.matchinggames.kids;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int background = 2130903042;
        public static int ic_background_color = 2130903060;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher = 2131034144;
        public static int ic_launcher_foreground = 2131034145;
        public static int icon = 2131034146;
    }

    public static final class id {
        private id() {
        }

        public static int adView = 2131099686;
        public static int add = 2131099687;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131230720;
    }

    public static final class string {
        private string() {
        }

        public static int app_banner_id = 2131296257;
        public static int app_id = 2131296258;
        public static int app_interstitial_id = 2131296259;
        public static int app_name = 2131296260;
        public static int app_test_device_id = 2131296261;
    }

    public static final class style {
        private style() {
        }

        public static int GdxTheme = 2131361792;
    }
}
