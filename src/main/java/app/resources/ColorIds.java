/*
 * Holds named int constants that code refers to by field name. Most are set inline, so the
 * compiler copies their values into every class that uses them. The seven blank finals get their
 * values from the static block when the class initialises, and code reads them from the class at
 * run time. Nothing here computes or checks the values, so whoever edits the table must keep them
 * distinct and in sequence.
 */
package app.resources;

/**
 * Maps each name to a distinct int. Values rise by one per field in alphabetical name order, with
 * gaps where a number is not used here.
 */
public final class ColorIds {
    /**
     * The lowest value in the table, and each later field is at least one higher. Inline constants
     * are copied into callers at compile time, so a changed value here reaches other classes only
     * once they are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_btn_colored_borderless_text_material = 2131034114;
    public static final int abc_btn_colored_text_material = 2131034115;
    public static final int abc_color_highlight_material = 2131034116;
    public static final int abc_hint_foreground_material_dark = 2131034117;
    public static final int abc_hint_foreground_material_light = 2131034118;
    /**
     * Declared without a value and set in the static block below. Unlike the inline fields, this
     * is not a compile-time constant: it cannot serve as a switch case label, and each read loads
     * the field and triggers class initialisation. Its value, 2131034119, still sits between its
     * neighbours.
     */
    public static final int abc_input_method_navigation_guard;
    /**
     * This field directly follows the blank final's 2131034119, so that field's value keeps the
     * run unbroken.
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131034120;
    public static final int abc_primary_text_disable_only_material_light = 2131034121;
    public static final int abc_primary_text_material_dark = 2131034122;
    public static final int abc_primary_text_material_light = 2131034123;
    /**
     * A name that is a prefix of another sorts first, so abc_search_url_text takes 2131034124
     * before its three longer variants at 2131034125 to 2131034127.
     */
    public static final int abc_search_url_text = 2131034124;
    public static final int abc_search_url_text_normal = 2131034125;
    public static final int abc_search_url_text_pressed = 2131034126;
    public static final int abc_search_url_text_selected = 2131034127;
    public static final int abc_secondary_text_material_dark = 2131034128;
    public static final int abc_secondary_text_material_light = 2131034129;
    /**
     * First of six blank finals in a row, all assigned in the static block. As with
     * abc_input_method_navigation_guard, none of them can be a switch case label.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    /**
     * Inline values resume at 2131034136, one past abc_tint_switch_track, so the six blank finals
     * leave no gap in the sequence.
     */
    public static final int accent_material_dark = 2131034136;
    public static final int accent_material_light = 2131034137;
    public static final int background_floating_material_dark = 2131034138;
    public static final int background_floating_material_light = 2131034139;
    public static final int background_material_dark = 2131034140;
    public static final int background_material_light = 2131034141;
    /**
     * The sequence skips 2131034142 between the background and bright fields; no field here holds
     * that value.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034143;
    public static final int bright_foreground_disabled_material_light = 2131034144;
    public static final int bright_foreground_inverse_material_dark = 2131034145;
    public static final int bright_foreground_inverse_material_light = 2131034146;
    public static final int bright_foreground_material_dark = 2131034147;
    public static final int bright_foreground_material_light = 2131034148;
    public static final int button_material_dark = 2131034149;
    public static final int button_material_light = 2131034150;
    /**
     * The sequence jumps from 2131034150 on button_material_light to 2131034172, so the 21 values
     * 2131034151 to 2131034171 belong to no field here.
     */
    public static final int dim_foreground_disabled_material_dark = 2131034172;
    public static final int dim_foreground_disabled_material_light = 2131034173;
    public static final int dim_foreground_material_dark = 2131034174;
    public static final int dim_foreground_material_light = 2131034175;
    public static final int error_color_material_dark = 2131034176;
    public static final int error_color_material_light = 2131034177;
    public static final int foreground_material_dark = 2131034178;
    public static final int foreground_material_light = 2131034179;
    public static final int highlighted_text_material_dark = 2131034180;
    public static final int highlighted_text_material_light = 2131034181;
    /**
     * The value 2131034182, between highlighted_text_material_light and this field, is not used
     * here.
     */
    public static final int material_blue_grey_800 = 2131034183;
    public static final int material_blue_grey_900 = 2131034184;
    public static final int material_blue_grey_950 = 2131034185;
    public static final int material_deep_teal_200 = 2131034186;
    public static final int material_deep_teal_500 = 2131034187;
    /**
     * Names sort as strings, so grey_50 comes after grey_300, and its value, 2131034190, is higher
     * than theirs.
     */
    public static final int material_grey_100 = 2131034188;
    public static final int material_grey_300 = 2131034189;
    public static final int material_grey_50 = 2131034190;
    public static final int material_grey_600 = 2131034191;
    public static final int material_grey_800 = 2131034192;
    public static final int material_grey_850 = 2131034193;
    public static final int material_grey_900 = 2131034194;
    /**
     * The sequence jumps from 2131034194 on material_grey_900, so the 26 values 2131034195 to
     * 2131034220 belong to no field here.
     */
    public static final int notification_action_color_filter = 2131034221;
    public static final int notification_icon_bg_color = 2131034222;
    /**
     * The values 2131034223 and 2131034224 after notification_icon_bg_color are skipped.
     */
    public static final int primary_dark_material_dark = 2131034225;
    public static final int primary_dark_material_light = 2131034226;
    public static final int primary_material_dark = 2131034227;
    public static final int primary_material_light = 2131034228;
    public static final int primary_text_default_material_dark = 2131034229;
    public static final int primary_text_default_material_light = 2131034230;
    public static final int primary_text_disabled_material_dark = 2131034231;
    public static final int primary_text_disabled_material_light = 2131034232;
    /**
     * The value 2131034233 after primary_text_disabled_material_light is skipped.
     */
    public static final int ripple_material_dark = 2131034234;
    public static final int ripple_material_light = 2131034235;
    public static final int secondary_text_default_material_dark = 2131034236;
    public static final int secondary_text_default_material_light = 2131034237;
    public static final int secondary_text_disabled_material_dark = 2131034238;
    public static final int secondary_text_disabled_material_light = 2131034239;
    /**
     * In each _dark/_light pair in the table, the dark field is one below the light field, because
     * dark sorts before light.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034240;
    public static final int switch_thumb_disabled_material_light = 2131034241;
    public static final int switch_thumb_material_dark = 2131034242;
    public static final int switch_thumb_material_light = 2131034243;
    public static final int switch_thumb_normal_material_dark = 2131034244;
    public static final int switch_thumb_normal_material_light = 2131034245;
    public static final int tooltip_background_dark = 2131034246;
    /**
     * The highest value in the table. Any new value must differ from every value above so that
     * each name still maps to a distinct int.
     */
    public static final int tooltip_background_light = 2131034247;

    static {
        // Each of the seven blank finals must be assigned exactly once here; a missing or second
        // assignment does not compile. The tint fields take 2131034130 to 2131034135, following
        // abc_secondary_text_material_light at 2131034129.
        abc_input_method_navigation_guard = 2131034119;
        abc_tint_btn_checkable = 2131034130;
        abc_tint_default = 2131034131;
        abc_tint_edittext = 2131034132;
        abc_tint_seek_thumb = 2131034133;
        abc_tint_spinner = 2131034134;
        abc_tint_switch_track = 2131034135;
    }
}
