/*
 * Holds a table of int constants named after dimension resources, with no methods and no other
 * state. Each member is a public static final int set from a literal, so it is a compile-time
 * constant that javac copies into any class reading it. A changed value only takes effect in
 * callers that are recompiled. The names are in alphabetical order and the values rise in that
 * same order, grouped by leading word.
 */
package unnamed;

/**
 * Final, with no declared constructor, so it gets the implicit public no-argument constructor. No
 * instance is ever needed, since every member is static.
 */
public final class DimenRes {

    /**
     * The abc_ run has 75 constants with no gap, from 2131100308 here to 2131100382 at
     * abc_text_size_title_material_toolbar. Each value is one more than the line before it.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    public static final int abc_action_bar_stacked_max_height = 2131100317;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100318;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    public static final int abc_alert_dialog_button_dimen = 2131100325;
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    public static final int abc_cascading_menus_min_smallest_width = 2131100330;
    public static final int abc_config_prefDialogWidth = 2131100331;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_corner_radius_material = 2131100335;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_dialog_title_divider_material = 2131100346;
    /**
     * abc_disabled_alpha_material_dark and _light sit inside the abc_ run. They are apart from the
     * disabled_alpha_material_dark and _light pair further down, which has different names and
     * different values.
     */
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    public static final int abc_dropdownitem_icon_width = 2131100349;
    public static final int abc_dropdownitem_text_padding_left = 2131100350;
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    public static final int abc_list_item_padding_horizontal_material = 2131100356;
    public static final int abc_panel_menu_list_width = 2131100357;
    public static final int abc_progress_bar_height_material = 2131100358;
    public static final int abc_search_view_preferred_height = 2131100359;
    public static final int abc_search_view_preferred_width = 2131100360;
    public static final int abc_seekbar_track_background_height_material = 2131100361;
    public static final int abc_seekbar_track_progress_height_material = 2131100362;
    public static final int abc_select_dialog_padding_start_material = 2131100363;
    public static final int abc_switch_padding = 2131100364;
    /**
     * The abc_text_size_ entries run from 2131100365 to 2131100382 and are the last eighteen of
     * the abc_ run.
     */
    public static final int abc_text_size_body_1_material = 2131100365;
    public static final int abc_text_size_body_2_material = 2131100366;
    public static final int abc_text_size_button_material = 2131100367;
    public static final int abc_text_size_caption_material = 2131100368;
    public static final int abc_text_size_display_1_material = 2131100369;
    public static final int abc_text_size_display_2_material = 2131100370;
    public static final int abc_text_size_display_3_material = 2131100371;
    public static final int abc_text_size_display_4_material = 2131100372;
    public static final int abc_text_size_headline_material = 2131100373;
    public static final int abc_text_size_large_material = 2131100374;
    public static final int abc_text_size_medium_material = 2131100375;
    public static final int abc_text_size_menu_header_material = 2131100376;
    public static final int abc_text_size_menu_material = 2131100377;
    public static final int abc_text_size_small_material = 2131100378;
    public static final int abc_text_size_subhead_material = 2131100379;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100380;
    public static final int abc_text_size_title_material = 2131100381;
    public static final int abc_text_size_title_material_toolbar = 2131100382;
    /**
     * The compat_ run starts ten above the last abc_ value, at 2131100392, and steps by one
     * through 2131100398. No constant here uses the values 2131100383 to 2131100391.
     */
    public static final int compat_button_inset_horizontal_material = 2131100392;
    public static final int compat_button_inset_vertical_material = 2131100393;
    public static final int compat_button_padding_horizontal_material = 2131100394;
    public static final int compat_button_padding_vertical_material = 2131100395;
    public static final int compat_control_corner_material = 2131100396;
    public static final int compat_notification_large_icon_max_height = 2131100397;
    public static final int compat_notification_large_icon_max_width = 2131100398;
    /**
     * disabled_alpha_ takes 2131100443 and 2131100444. The next constant starts at 2131100448, so
     * 2131100445 to 2131100447 are unassigned in this class.
     */
    public static final int disabled_alpha_material_dark = 2131100443;
    public static final int disabled_alpha_material_light = 2131100444;
    /**
     * highlight_alpha_ (2131100448 to 2131100450) and hint_ (2131100451 to 2131100454) form one
     * unbroken run of seven values, so no value fits between them.
     */
    public static final int highlight_alpha_material_colored = 2131100448;
    public static final int highlight_alpha_material_dark = 2131100449;
    public static final int highlight_alpha_material_light = 2131100450;
    public static final int hint_alpha_material_dark = 2131100451;
    public static final int hint_alpha_material_light = 2131100452;
    public static final int hint_pressed_alpha_material_dark = 2131100453;
    public static final int hint_pressed_alpha_material_light = 2131100454;
    /**
     * The notification_ run spans fifteen values, 2131100506 through 2131100520.
     * notification_top_pad_large_text comes after notification_top_pad, both by name and by value.
     */
    public static final int notification_action_icon_size = 2131100506;
    public static final int notification_action_text_size = 2131100507;
    public static final int notification_big_circle_margin = 2131100508;
    public static final int notification_content_margin_start = 2131100509;
    public static final int notification_large_icon_height = 2131100510;
    public static final int notification_large_icon_width = 2131100511;
    public static final int notification_main_column_padding_top = 2131100512;
    public static final int notification_media_narrow_margin = 2131100513;
    public static final int notification_right_icon_size = 2131100514;
    public static final int notification_right_side_padding_top = 2131100515;
    public static final int notification_small_icon_background_padding = 2131100516;
    public static final int notification_small_icon_size_as_large = 2131100517;
    public static final int notification_subtext_size = 2131100518;
    public static final int notification_top_pad = 2131100519;
    public static final int notification_top_pad_large_text = 2131100520;
    /**
     * The tooltip_ run closes the table with eight values, 2131100526 through 2131100533. Across
     * the whole class no two constants share a value, and the largest stays below
     * Integer.MAX_VALUE (2147483647), so every literal fits in an int.
     */
    public static final int tooltip_corner_radius = 2131100526;
    public static final int tooltip_horizontal_padding = 2131100527;
    public static final int tooltip_margin = 2131100528;
    public static final int tooltip_precise_anchor_extra_offset = 2131100529;
    public static final int tooltip_precise_anchor_threshold = 2131100530;
    public static final int tooltip_vertical_padding = 2131100531;
    public static final int tooltip_y_offset_non_touch = 2131100532;
    public static final int tooltip_y_offset_touch = 2131100533;
}
