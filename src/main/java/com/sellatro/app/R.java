package com.sellatro.app;

public final class R {
  private R() {
  }

  public static final class color {
    public static int base = 2131034145;
    public static int blue = 2131034146;
    public static int bottom_nav_color = 2131034147;
    public static int chip_bg_color = 2131034166;
    public static int chip_text_color = 2131034167;
    public static int colorError = 2131034168;
    public static int colorOnBackground = 2131034169;
    public static int colorOnError = 2131034170;
    public static int colorOnPrimary = 2131034171;
    public static int colorOnSecondary = 2131034172;
    public static int colorOnSurface = 2131034173;
    public static int colorPrimary = 2131034174;
    public static int colorPrimaryVariant = 2131034175;
    public static int colorSecondary = 2131034176;
    public static int colorSecondaryVariant = 2131034177;
    public static int colorSurface = 2131034178;
    public static int crust = 2131034190;
    public static int green = 2131034237;
    public static int lavender = 2131034240;
    public static int mantle = 2131034673;
    public static int mauve = 2131034838;
    public static int overlay0 = 2131034896;
    public static int overlay0_50 = 2131034897;
    public static int peach = 2131034898;
    public static int red = 2131034907;
    public static int subtext0 = 2131034914;
    public static int surface0 = 2131034915;
    public static int surface0_80 = 2131034916;
    public static int surface1 = 2131034917;
    public static int surface2 = 2131034918;
    public static int teal = 2131034925;
    public static int text = 2131034926;
    public static int yellow = 2131034929;

    private color() {
    }
  }

  public static final class dimen {
    public static int chip_stroke_width = 2131099735;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_build = 2131165342;
    public static int ic_cheatsheet = 2131165349;
    public static int ic_copy = 2131165352;
    public static int ic_delete = 2131165353;
    public static int ic_expand_more = 2131165354;
    public static int ic_explain = 2131165355;
    public static int ic_launcher_background = 2131165357;
    public static int ic_launcher_foreground = 2131165358;
    public static int ic_save = 2131165366;
    public static int ic_saved = 2131165367;

    private drawable() {
    }
  }

  public static final class id {
    public static int adView = 2131230790;
    public static int bottom_nav = 2131230817;
    public static int btnCopy = 2131230827;
    public static int btnDelete = 2131230828;
    public static int btnExplain = 2131230829;
    public static int cardResult = 2131230834;
    public static int chipGroupDomMode = 2131230846;
    public static int chipGroupDowMode = 2131230847;
    public static int chipGroupHourMode = 2131230848;
    public static int chipGroupMinuteMode = 2131230849;
    public static int chipGroupMonthMode = 2131230850;
    public static int chipGroupValues = 2131230851;
    public static int domOptionsContainer = 2131230897;
    public static int dowOptionsContainer = 2131230898;
    public static int etExpression = 2131230921;
    public static int etName = 2131230922;
    public static int etRangeFrom = 2131230923;
    public static int etRangeTo = 2131230924;
    public static int etStepInterval = 2131230925;
    public static int fragment_container = 2131230943;
    public static int hourOptionsContainer = 2131230962;
    public static int minuteOptionsContainer = 2131231021;
    public static int monthOptionsContainer = 2131231022;
    public static int nav_builder = 2131231054;
    public static int nav_cheatsheet = 2131231055;
    public static int nav_explainer = 2131231056;
    public static int nav_saved = 2131231057;
    public static int nextRunsContainer = 2131231068;
    public static int recyclerView = 2131231118;
    public static int toolbar = 2131231223;
    public static int tvDescription = 2131231235;
    public static int tvEmpty = 2131231236;
    public static int tvError = 2131231237;
    public static int tvExpression = 2131231238;
    public static int tvName = 2131231239;
    public static int tvNextRunsHeader = 2131231240;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131427356;
    public static int builder_options_range = 2131427360;
    public static int builder_options_specific = 2131427361;
    public static int builder_options_step = 2131427362;
    public static int dialog_save_expression = 2131427379;
    public static int fragment_builder = 2131427380;
    public static int fragment_cheatsheet = 2131427381;
    public static int fragment_explainer = 2131427382;
    public static int fragment_saved = 2131427383;
    public static int item_cheatsheet = 2131427386;
    public static int item_saved_expression = 2131427387;

    private layout() {
    }
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131558400;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131755036;
    public static int cheat_sheet_title = 2131755054;
    public static int copied = 2131755074;
    public static int day_of_month = 2131755076;
    public static int day_of_week = 2131755077;
    public static int deleted = 2131755078;
    public static int description_label = 2131755079;
    public static int enter_name = 2131755080;
    public static int every = 2131755083;
    public static int explain = 2131755084;
    public static int expression_label = 2131755086;
    public static int from = 2131755092;
    public static int hour = 2131755094;
    public static int interval = 2131755096;
    public static int invalid_expression = 2131755097;
    public static int minute = 2131755137;
    public static int month = 2131755138;
    public static int nav_builder = 2131755204;
    public static int nav_cheatsheet = 2131755205;
    public static int nav_explainer = 2131755206;
    public static int nav_saved = 2131755207;
    public static int next_runs_label = 2131755208;
    public static int no_saved = 2131755209;
    public static int paste_expression = 2131755221;
    public static int range = 2131755226;
    public static int save = 2131755234;
    public static int saved_success = 2131755235;
    public static int specific = 2131755242;
    public static int step = 2131755244;
    public static int tap_to_copy = 2131755245;
    public static int to = 2131755246;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_CronTab = 2131821089;
    public static int Theme_CronTab_Dialog = 2131821090;
    public static int Widget_CronTab_BottomNav = 2131821361;
    public static int Widget_CronTab_Button = 2131821362;
    public static int Widget_CronTab_Button_Outlined = 2131821363;
    public static int Widget_CronTab_CardView = 2131821364;
    public static int Widget_CronTab_Chip = 2131821365;
    public static int Widget_CronTab_TextInputLayout = 2131821366;
    public static int Widget_CronTab_Toolbar = 2131821367;

    private style() {
    }
  }
}
