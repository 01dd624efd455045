package com.velraria.palaistv;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int _primary=0x7f060000;

    public static final int background_gradient_end=0x7f060020;

    public static final int background_gradient_start=0x7f060021;

    public static final int default_background=0x7f060042;

    public static final int fastlane_background=0x7f060077;

    public static final int ic_banner_background=0x7f06007c;

    public static final int primary_logo_background=0x7f060289;

    public static final int search_opaque=0x7f060293;

    public static final int selected_background=0x7f060298;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp_05=0x7f07038c;

    public static final int dp_10=0x7f07038d;

    public static final int dp_100=0x7f07038e;

    public static final int dp_20=0x7f07038f;

    public static final int dp_200=0x7f070390;

    public static final int dp_250=0x7f070391;

    public static final int dp_30=0x7f070392;

    public static final int dp_300=0x7f070393;

    public static final int dp_40=0x7f070394;

    public static final int dp_500=0x7f070395;

    public static final int dp_800=0x7f070396;

    public static final int sp_01=0x7f07064c;

    public static final int sp_15=0x7f07064d;

    public static final int sp_20=0x7f07064e;

    public static final int sp_32=0x7f07064f;

    public static final int sp_40=0x7f070650;
  }

  public static final class drawable {
    private drawable() {}

    public static final int cash_refund_unavailable=0x7f08005f;

    public static final int default_background=0x7f080073;

    public static final int error_img=0x7f080079;

    public static final int left_arrow=0x7f08010c;

    public static final int movie=0x7f08011f;

    public static final int next=0x7f08012b;

    public static final int next_icn=0x7f08012c;

    public static final int payment_failed=0x7f08013a;

    public static final int previous=0x7f08013b;

    public static final int primary_logo=0x7f08013c;

    public static final int right_arrow=0x7f08013d;

    public static final int sold_out_img=0x7f08013e;

    public static final int unknown_error_img=0x7f080143;

    public static final int unknown_user=0x7f080144;

    public static final int update_ticket_ic=0x7f080145;

    public static final int user_unknown_img=0x7f080146;

    public static final int wrong_location_img=0x7f080147;
  }

  public static final class font {
    private font() {}

    public static final int big_noodle_titling=0x7f090000;

    public static final int big_noodle_titling_oblique=0x7f090001;

    public static final int roboto_black=0x7f090002;

    public static final int roboto_bold=0x7f090003;

    public static final int roboto_italic=0x7f090004;

    public static final int roboto_light=0x7f090005;

    public static final int roboto_medium=0x7f090006;

    public static final int roboto_regular=0x7f090008;
  }

  public static final class id {
    private id() {}

    public static final int details_fragment=0x7f0b00c2;

    public static final int main_browse_fragment=0x7f0b01aa;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_details=0x7f0e001c;

    public static final int activity_main=0x7f0e001d;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_banner=0x7f0f0000;

    public static final int ic_banner_foreground=0x7f0f0001;

    public static final int primary_logo=0x7f0f0002;

    public static final int primary_logo_foreground=0x7f0f0003;

    public static final int primary_logo_round=0x7f0f0004;
  }

  public static final class string {
    private string() {}

    public static final int activate=0x7f12001b;

    public static final int activate_account=0x7f12001c;

    public static final int an_unknown_error_occured=0x7f12001d;

    public static final int app_name=0x7f12001f;

    public static final int app_version=0x7f120020;

    public static final int assurance=0x7f120022;

    public static final int avialable=0x7f120023;

    public static final int back=0x7f120024;

    public static final int book_now=0x7f120025;

    public static final int browse_title=0x7f120028;

    public static final int buy_1=0x7f120029;

    public static final int buy_2=0x7f12002a;

    public static final int buy_now=0x7f12002b;

    public static final int cancel=0x7f120033;

    public static final int cash_refund_unavailable=0x7f120034;

    public static final int choose_date=0x7f120039;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f12003e;

    public static final int dashboard=0x7f120052;

    public static final int default_web_client_id=0x7f120055;

    public static final int dismiss_error=0x7f120057;

    public static final int dress_code=0x7f120058;

    public static final int error_fragment=0x7f12005a;

    public static final int error_fragment_message=0x7f12005b;

    public static final int firebase_database_url=0x7f12009a;

    public static final int gcm_defaultSenderId=0x7f12009b;

    public static final int geust_capacity=0x7f12009c;

    public static final int google_api_key=0x7f12009d;

    public static final int google_app_id=0x7f12009e;

    public static final int google_crash_reporting_api_key=0x7f12009f;

    public static final int google_storage_bucket=0x7f1200a0;

    public static final int grid_view=0x7f1200a1;

    public static final int hours_ago=0x7f1200a3;

    public static final int hours_ago_4=0x7f1200a4;

    public static final int hours_ago_6=0x7f1200a5;

    public static final int hours_ago_8=0x7f1200a6;

    public static final int in_now=0x7f1200a8;

    public static final int in_progress=0x7f1200a9;

    public static final int invalid_payment_location=0x7f1200ab;

    public static final int lip_smacking_drinking=0x7f1200d3;

    public static final int loading=0x7f1200d4;

    public static final int movie=0x7f120102;

    public static final int next_date=0x7f120128;

    public static final int no_items_found=0x7f120129;

    public static final int nodes_not_found=0x7f12012a;

    public static final int note=0x7f12012c;

    public static final int our_tickets=0x7f120130;

    public static final int overview=0x7f120131;

    public static final int pasenger_seat=0x7f120132;

    public static final int passenger_seat=0x7f120133;

    public static final int payment_failed=0x7f120139;

    public static final int personal_settings=0x7f12013a;

    public static final int pilots=0x7f12013b;

    public static final int please_scan_qr=0x7f12013c;

    public static final int previous_date=0x7f12013d;

    public static final int project_id=0x7f12013e;

    public static final int properties_unknown=0x7f12013f;

    public static final int related_movies=0x7f120142;

    public static final int rent_1=0x7f120143;

    public static final int rent_2=0x7f120144;

    public static final int retry=0x7f120145;

    public static final int room=0x7f120146;

    public static final int room2=0x7f120147;

    public static final int sales__report=0x7f120148;

    public static final int sales_report=0x7f120149;

    public static final int set_start_time_to_load_the_report=0x7f12014c;

    public static final int set_timer=0x7f12014d;

    public static final int shedule=0x7f12014e;

    public static final int spaces=0x7f12014f;

    public static final int tickets_have_been_sold_out=0x7f120154;

    public static final int tickets_unavailable=0x7f120155;

    public static final int tour=0x7f120156;

    public static final int unverified_user=0x7f120157;

    public static final int up_next=0x7f120158;

    public static final int upcoming_tours=0x7f120159;

    public static final int upcoming_tours_for_guests=0x7f12015a;

    public static final int use_link_below=0x7f12015b;

    public static final int user_unknown=0x7f12015c;

    public static final int watch_trailer_1=0x7f12015d;

    public static final int watch_trailer_2=0x7f12015e;
  }

  public static final class style {
    private style() {}

    public static final int Theme_CityExperiencesTv=0x7f130231;
  }

  public static final class xml {
    private xml() {}

    public static final int remote_config_defualts=0x7f160001;
  }
}
