package com.samsung.wearable.cloudhelper;

public final class R {

    private R() { }

    public static final class color {

        public static int black = 2131034144;
        public static int purple_200 = 2131034932;
        public static int purple_500 = 2131034933;
        public static int purple_700 = 2131034934;
        public static int teal_200 = 2131035419;
        public static int teal_700 = 2131035420;
        public static int white = 2131035437;

        private color() { }
    }

    public static final class string {

        public static int app_name = 2131820846;

        private string() { }
    }

    public static final class style {

        public static int Theme_CloudHelper = 2131887015;

        private style() { }
    }
}
