package com.selraro.android.lib.newpopupmenu;

public final class R {
    public static final class drawable {
        public static final int panel_background = 2130837576;
    }
    public static final class id {
        public static final int header_title = 2131296364;
        public static final int icon = 2131296352;
        public static final int items = 2131296365;
        public static final int title = 2131296313;
    }
    public static final class layout {
        public static final int menu_list_item = 2130903069;
        public static final int popup_menu = 2130903078;
    }
}
