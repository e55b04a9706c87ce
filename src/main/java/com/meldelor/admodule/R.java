package com.meldelor.admodule;

public final class R {
    private R() {}

    public static final class color {
        private color() {
        }

        public static int alpha_05_black = 2131099675;
        
        public static int alpha_05_white = 2131099676;

        
        public static int alpha_10_black = 2131099677;

        
        public static int alpha_10_white = 2131099678;

        
        public static int alpha_15_black = 2131099679;

        
        public static int alpha_15_white = 2131099680;

        
        public static int alpha_20_black = 2131099681;

        
        public static int alpha_20_white = 2131099682;

        
        public static int alpha_25_black = 2131099683;

        
        public static int alpha_25_white = 2131099684;

        
        public static int alpha_30_black = 2131099685;

        
        public static int alpha_30_white = 2131099686;

        
        public static int alpha_35_black = 2131099687;

        
        public static int alpha_35_white = 2131099688;

        
        public static int alpha_40_black = 2131099689;

        
        public static int alpha_40_white = 2131099690;

        
        public static int alpha_45_black = 2131099691;

        
        public static int alpha_45_white = 2131099692;

        
        public static int alpha_50_black = 2131099693;

        
        public static int alpha_50_white = 2131099694;

        
        public static int alpha_55_black = 2131099695;

        
        public static int alpha_55_white = 2131099696;

        
        public static int alpha_60_black = 2131099697;

        
        public static int alpha_60_white = 2131099698;

        
        public static int alpha_65_black = 2131099699;

        
        public static int alpha_65_white = 2131099700;

        
        public static int alpha_70_black = 2131099701;

        
        public static int alpha_70_white = 2131099702;

        
        public static int alpha_75_black = 2131099703;

        
        public static int alpha_75_white = 2131099704;

        
        public static int alpha_80_black = 2131099705;

        
        public static int alpha_80_white = 2131099706;

        
        public static int alpha_85_black = 2131099707;

        
        public static int alpha_85_white = 2131099708;

        
        public static int alpha_90_black = 2131099709;

        
        public static int alpha_90_white = 2131099710;

        
        public static int alpha_95_black = 2131099711;

        
        public static int alpha_95_white = 2131099712;

        
        public static int black = 2131099719;

        
        public static int black_10 = 2131099720;

        
        public static int black_30 = 2131099721;

        
        public static int black_5 = 2131099722;

        
        public static int black_70 = 2131099723;

        
        public static int colorAccent = 2131099746;

        
        public static int colorBlueBg = 2131099747;

        
        public static int colorGra = 2131099748;

        
        public static int colorPrimary = 2131099749;

        
        public static int colorPrimaryDark = 2131099750;

        
        public static int color_0060FF = 2131099751;

        
        public static int color_0091FF = 2131099752;

        
        public static int color_00B66F = 2131099753;

        
        public static int color_07A36A = 2131099754;

        
        public static int color_0AA009 = 2131099755;

        
        public static int color_0BA473 = 2131099756;

        
        public static int color_0BA674 = 2131099757;

        
        public static int color_0BAC79 = 2131099758;

        
        public static int color_0BAF7C = 2131099759;

        
        public static int color_0EC189 = 2131099760;

        
        public static int color_0F77FF = 2131099761;

        
        public static int color_158BFF = 2131099762;

        
        public static int color_1A95FD = 2131099763;

        
        public static int color_1EBA82 = 2131099764;

        
        public static int color_2182F3 = 2131099765;

        
        public static int color_21C782 = 2131099766;

        
        public static int color_30AA6E = 2131099767;

        
        public static int color_31ABFF = 2131099768;

        
        public static int color_333333 = 2131099769;

        
        public static int color_346BF9 = 2131099770;

        
        public static int color_3675E4 = 2131099771;

        
        public static int color_4165DD = 2131099772;

        
        public static int color_4177FB = 2131099773;

        
        public static int color_444444 = 2131099774;

        
        public static int color_4A8FF2 = 2131099775;

        
        public static int color_555555 = 2131099776;

        
        public static int color_55F888 = 2131099777;

        
        public static int color_5665dc = 2131099778;

        
        public static int color_5FB7FF = 2131099779;

        
        public static int color_60B8FF = 2131099780;

        
        public static int color_61A8AC = 2131099781;

        
        public static int color_666666 = 2131099782;

        
        public static int color_67BBFF = 2131099783;

        
        public static int color_6A78FF = 2131099784;

        
        public static int color_6EC0FF = 2131099785;

        
        public static int color_70_transparent = 2131099786;

        
        public static int color_7E8AFF = 2131099787;

        
        public static int color_999999 = 2131099788;

        
        public static int color_AAAAAA = 2131099789;

        
        public static int color_AAB2F5 = 2131099790;

        
        public static int color_B5B5B5 = 2131099791;

        
        public static int color_B5B8BE = 2131099792;

        
        public static int color_C6C8CB = 2131099793;

        
        public static int color_CFCFCF = 2131099794;

        
        public static int color_EA2F2F = 2131099795;

        
        public static int color_EF4B89 = 2131099796;

        
        public static int color_F07C38 = 2131099797;

        
        public static int color_F2F4F7 = 2131099798;

        
        public static int color_F6F8F7 = 2131099799;

        
        public static int color_F75735 = 2131099800;

        
        public static int color_FA3F54 = 2131099801;

        
        public static int color_FA9A17 = 2131099802;

        
        public static int color_FAFAFA = 2131099803;

        
        public static int color_FD351A = 2131099804;

        
        public static int color_FD8A1A = 2131099805;

        
        public static int color_FF1A1A = 2131099806;

        
        public static int color_FF2A00 = 2131099807;

        
        public static int color_FF2F2F = 2131099808;

        
        public static int color_FF757FFF = 2131099809;

        
        public static int color_FF955E = 2131099810;

        
        public static int color_FFA06E = 2131099811;

        
        public static int color_FFC31A = 2131099812;

        
        public static int color_FFDE47 = 2131099813;

        
        public static int color_FFF5F8FF = 2131099814;

        
        public static int color_FFFAFA = 2131099815;

        
        public static int color_background = 2131099816;

        
        public static int color_background_out_app = 2131099817;

        
        public static int color_dedede = 2131099818;

        
        public static int color_f0f0f0 = 2131099819;

        
        public static int color_f6f6f6 = 2131099820;

        
        public static int color_ffbfc2ed = 2131099821;

        
        public static int color_half_transparent = 2131099822;

        
        public static int color_transparent = 2131099823;

        
        public static int dimgray = 2131099866;

        
        public static int gold = 2131099872;

        
        public static int gray = 2131099873;

        
        public static int green = 2131099874;

        
        public static int light_blue_200 = 2131099913;

        
        public static int light_blue_50 = 2131099914;

        
        public static int light_blue_600 = 2131099915;

        
        public static int light_blue_900 = 2131099916;

        
        public static int purple_200 = 2131100761;

        
        public static int purple_500 = 2131100762;

        
        public static int purple_700 = 2131100763;

        
        public static int teal_200 = 2131100778;

        
        public static int teal_700 = 2131100779;

        
        public static int white = 2131100858;

        
        public static int white_30 = 2131100859;

        
        public static int white_70 = 2131100860;

    }

    public static final class drawable {
        private drawable() {
        }

        
        public static int list_shape_progress_splsh = 2131231215;

        
        public static int shape_agree = 2131231391;

        
        public static int shape_exit = 2131231392;

        
        public static int shape_privacy_dialog = 2131231393;

        
        public static int shape_privacy_dialog_new = 2131231394;

        
        public static int shape_progress_splsh = 2131231395;

        
        public static int shape_progress_splsh_ed = 2131231396;

        
        public static int shape_toast = 2131231397;

        
        public static int utils_toast_bg = 2131231561;

    }

    public static final class id {
        private id() {
        }

        
        public static int a1j = 2131296277;

        
        public static int ad_container = 2131296335;

        
        public static int btn_agree = 2131296381;

        
        public static int btn_cancel = 2131296382;

        
        public static int btn_exit = 2131296383;

        
        public static int dz1 = 2131296471;

        
        public static int iv_logo = 2131296594;

        
        public static int l48 = 2131297259;

        
        public static int layer_content = 2131297263;

        
        public static int layer_low = 2131297264;

        
        public static int layer_scroll = 2131297265;

        
        public static int ocz = 2131297416;

        
        public static int ocz1 = 2131297417;

        
        public static int progress_line = 2131297471;

        
        public static int ref_text2 = 2131297481;

        
        public static int ref_text3 = 2131297482;

        
        public static int ske = 2131297545;

        
        public static int tv_app_name = 2131297732;

        
        public static int tv_content = 2131297735;

        
        public static int tv_desc = 2131297736;

        
        public static int tv_dev_info = 2131297737;

        
        public static int tv_title = 2131297742;

        
        public static int tv_toast = 2131297743;

    }

    public static final class layout {
        private layout() {
        }

        
        public static int activity_ps = 2131492900;

        
        public static int dialog_policy = 2131492934;

        
        public static int dialog_policy_new = 2131492935;

        
        public static int dialog_retention_v3 = 2131492936;

        
        public static int toast_view = 2131493207;

    }

    public static final class mipmap {
        private mipmap() {
        }

        
        public static int ic_aq = 2131623936;

        
        public static int ic_start_ruo = 2131623938;

        
        public static int ic_start_user = 2131623939;

    }

    public static final class string {
        private string() {
        }

        
        public static int retention_tips = 2131886315;

        
        public static int reward_tips = 2131886316;

        
        public static int str_desc_policy = 2131886324;

        
        public static int str_privacy_1 = 2131886325;

        
        public static int str_privacy_2 = 2131886326;

        
        public static int str_privacy_3 = 2131886327;

        
        public static int str_welecome = 2131886328;

    }

    public static final class style {
        private style() {
        }

        
        public static int policy_dialog = 2131952884;

    }

    public static final class xml {
        private xml() {
        }

        
        public static int bd_file_paths = 2132082689;

        
        public static int file_paths = 2132082691;

        
        public static int gdt_file_path = 2132082692;

        
        public static int mb_provider_paths = 2132082698;

        
        public static int network_config = 2132082699;

        
        public static int pangle_file_paths = 2132082700;

        
        public static int sigmob_provider_paths = 2132082701;

    }
}
