package cn.com.velletix.iucdframe;

public final class R {

    public static final class anim {
        public static final int cycle = 2130968576;
        public static final int iucd_push_buttom_in = 2130968577;
        public static final int iucd_push_buttom_out = 2130968578;
        public static final int iucd_push_left_in = 2130968579;
        public static final int iucd_push_left_out = 2130968580;
        public static final int iucd_push_right_in = 2130968581;
        public static final int iucd_push_right_out = 2130968582;
        public static final int iucd_push_up_in = 2130968583;
        public static final int iucd_push_up_out = 2130968584;
        public static final int rotate = 2130968585;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
    }

    public static final class drawable {
        public static final int close_a = 2130837530;
        public static final int close_btn = 2130837531;
        public static final int f_bg = 2130837534;
    }

    public static final class id {
        public static final int f_logo = 2131296344;
        public static final int f_memory_avail = 2131296336;
        public static final int f_memory_cpuUsage = 2131296340;
        public static final int f_memory_low = 2131296337;
        public static final int f_memory_memSize = 2131296338;
        public static final int f_memory_pid = 2131296339;
        public static final int f_memory_processName = 2131296341;
        public static final int f_memory_topactivity = 2131296342;
        public static final int f_memory_topactivity_time = 2131296343;
        public static final int f_memory_total = 2131296335;
    }

    public static final class layout {
        public static final int memory = 2130903066;
    }

    public static final class string {
        public static final int action_settings = 2131099649;
        public static final int app_name = 2131099648;
        public static final int hello_world = 2131099650;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
