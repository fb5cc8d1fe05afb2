package androidx.recyclerview;

public final class R {

    private R() {}

    public static final class attr {

        // aapt resource value: 0x7f030234
        public static int fastScrollEnabled = 0x7f030234;

        // aapt resource value: 0x7f030235
        public static int fastScrollHorizontalThumbDrawable = 0x7f030235;

        // aapt resource value: 0x7f030236
        public static int fastScrollHorizontalTrackDrawable = 0x7f030236;

        // aapt resource value: 0x7f030237
        public static int fastScrollVerticalThumbDrawable = 0x7f030237;

        // aapt resource value: 0x7f030238
        public static int fastScrollVerticalTrackDrawable = 0x7f030238;

        // aapt resource value: 0x7f0302ba
        public static int layoutManager = 0x7f0302ba;

        // aapt resource value: 0x7f030401
        public static int recyclerViewStyle = 0x7f030401;

        // aapt resource value: 0x7f030409
        public static int reverseLayout = 0x7f030409;

        // aapt resource value: 0x7f030465
        public static int spanCount = 0x7f030465;

        // aapt resource value: 0x7f030481
        public static int stackFromEnd = 0x7f030481;

        private attr() {}
    }

    public static final class dimen {

        // aapt resource value: 0x7f0600ab
        public static int fastscroll_default_thickness = 0x7f0600ab;

        // aapt resource value: 0x7f0600ac
        public static int fastscroll_margin = 0x7f0600ac;

        // aapt resource value: 0x7f0600ad
        public static int fastscroll_minimum_range = 0x7f0600ad;

        // aapt resource value: 0x7f0600b7
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600b7;

        // aapt resource value: 0x7f0600b8
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0600b8;

        // aapt resource value: 0x7f0600b9
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0600b9;

        private dimen() {}
    }

    public static final class id {

        // aapt resource value: 0x7f09024d
        public static int item_touch_helper_previous_elevation = 0x7f09024d;

        private id() {}
    }

    public static final class styleable {

        // aapt resource value: 0
        public static int RecyclerView_android_orientation = 0;

        // aapt resource value: 1
        public static int RecyclerView_android_clipToPadding = 1;

        // aapt resource value: 2
        public static int RecyclerView_android_descendantFocusability = 2;

        // aapt resource value: 3
        public static int RecyclerView_fastScrollEnabled = 3;

        // aapt resource value: 4
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        // aapt resource value: 5
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        // aapt resource value: 6
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        // aapt resource value: 7
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        // aapt resource value: 8
        public static int RecyclerView_layoutManager = 8;

        // aapt resource value: 9
        public static int RecyclerView_reverseLayout = 9;

        // aapt resource value: 10
        public static int RecyclerView_spanCount = 10;

        // aapt resource value: 11
        public static int RecyclerView_stackFromEnd = 11;

        // aapt resource value: { 0x010100c4 , 0x010100eb , 0x010100f1 , 0x7f030234 , 0x7f030235 , 0x7f030236 , 0x7f030237 , 0x7f030238 , 0x7f0302ba , 0x7f030409 , 0x7f030465 , 0x7f030481 }
        public static int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f030234, 0x7f030235, 0x7f030236,
            0x7f030237, 0x7f030238, 0x7f0302ba, 0x7f030409, 0x7f030465, 0x7f030481
        };

        private styleable() {}
    }
}
