package com.elneren.Stardate;

public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010001;
        public static final int isGoneWithoutAd=0x7f010005;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        public static final int testing=0x7f010000;
        public static final int textColor=0x7f010002;
    }
    public static final class color {
        public static final int blue2=0x7f050004;
        public static final int blue25=0x7f050005;
        public static final int grey05=0x7f050006;
        public static final int orange4=0x7f050002;
        public static final int orange5=0x7f050003;
        public static final int yellow1=0x7f050000;
        public static final int yellow2=0x7f050001;
    }
    public static final class drawable {
        public static final int background_widget=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int main_background=0x7f020002;
        public static final int main_background_landscape=0x7f020003;
    }
    public static final class id {
        public static final int Button01=0x7f09000a;
        public static final int Button02=0x7f09000d;
        public static final int Button03=0x7f090009;
        public static final int DatePicker01=0x7f090007;
        public static final int ImageView01=0x7f09000e;
        public static final int LinearLayout01=0x7f090004;
        public static final int ScrollView01=0x7f09000c;
        public static final int TextV=0x7f090006;
        public static final int TextView01=0x7f090005;
        public static final int adView=0x7f09000b;
        public static final int first=0x7f090001;
        public static final int flipper=0x7f090000;
        public static final int iView=0x7f090003;
        public static final int iView2=0x7f090008;
        public static final int message1=0x7f09000f;
        public static final int second=0x7f090002;
    }
    public static final class layout {
        public static final int custom_button=0x7f030000;
        public static final int main=0x7f030001;
        public static final int view1=0x7f030002;
        public static final int view2=0x7f030003;
        public static final int widget=0x7f030004;
        public static final int widget_content=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=1;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd=5;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_testing=0;
        public static final int com_admob_android_ads_AdView_textColor=2;
    }
}
