/*
 * Maps style names to int resource identifiers in one table of static fields, so other code can
 * pass a style by name. For example, TipsBasicFragment.addContentsView passes
 * TipsManualContentsTextAppearance to setTextAppearance. Every entry but the last is a literal
 * number, and the last copies its value from another package's R class. The fields are static but
 * not final, so each keeps the value given here only until some code assigns it again.
 */
package app.resources;

/**
 * It is declared abstract and has no instance members, so it only holds static fields and is never
 * instantiated for use.
 */
public abstract class StyleIds {
    /**
     * Each literal value is larger than the one before it, but the steps are not all one.
     * AddPreset is 2131951620 and the next entry, AppCollapsingToolbarStyle, is 2131951632, a step
     * of 12, so no entry's number can be worked out from its neighbour's.
     */
    public static int AboutGalaxyWearableTitleTextAppearance = 2131951616;
    public static int AboutGalaxyWearableVersionTextAppearance = 2131951617;
    public static int SelraNorMainActivity = 2131951618;
    public static int SelraNorTheme = 2131951619;
    public static int AddPreset = 2131951620;
    public static int AppCollapsingToolbarStyle = 2131951632;
    public static int AppTheme = 2131951633;
    /**
     * Underscored names such as AppTheme_NoActionBar_Home are kept as they stand. Each is a
     * separate field with its own number and is not derived from the AppTheme entry above it.
     */
    public static int AppTheme_NoActionBar = 2131951634;
    public static int AppTheme_NoActionBar_Home = 2131951635;
    public static int AppTheme_NoActionBar_SetupWizard = 2131951636;
    /**
     * The _v21, _v23 and _v27 entries have values distinct from AppTheme_NoActionBar_SetupWizard
     * itself. Code that uses them must name the one it wants, because nothing in this table
     * chooses one by platform level.
     */
    public static int AppTheme_NoActionBar_SetupWizard_v21 = 2131951637;
    public static int AppTheme_NoActionBar_SetupWizard_v23 = 2131951638;
    public static int AppTheme_NoActionBar_SetupWizard_v27 = 2131951639;
    public static int AppTheme_NoActionBar_Translucent = 2131951640;
    public static int AppThemeBase = 2131951641;
    public static int AppThemeBase_v21 = 2131951642;
    public static int AppThemeBase_v23 = 2131951643;
    public static int AppThemeBase_v26 = 2131951644;
    public static int AppThemeBase_v27 = 2131951645;
    public static int AppWidgetTheme = 2131951646;
    public static int BadgeForNotification = 2131951647;
    public static int BadgeForNotificationNew = 2131951648;
    /**
     * A larger jump comes here: BadgeForNotificationNew is 2131951648 and BottomButtonStyle is
     * 2131952046, a gap of 398. The numbers are not dense, so a new field's value cannot be found
     * by counting on from the previous entry.
     */
    public static int BottomButtonStyle = 2131952046;
    public static int BottomButtonTextStyle = 2131952047;
    public static int BottomSheetDialogTheme = 2131952048;
    public static int BottomSheetStyle = 2131952049;
    public static int ButtonGreyTextStyle = 2131952050;
    public static int ButtonTextStyle = 2131952051;
    public static int CommonCardView = 2131952056;
    public static int CoverAppWidgetTheme = 2131952057;
    public static int CustomActionBarStyle = 2131952058;
    public static int CustomAppBar = 2131952059;
    public static int CustomAppCompat = 2131952060;
    public static int CustomCollapsingToolbar = 2131952061;
    public static int CustomDialogTheme = 2131952062;
    public static int CustomTextDesignHintStyle = 2131952063;
    public static int CustomTextInputLayoutStyle = 2131952064;
    public static int DescriptionTextColor = 2131952067;
    public static int DeviceBarShadowStyle = 2131952068;
    public static int DeviceThemeMainActivity = 2131952069;
    public static int DividerView = 2131952071;
    public static int DrawerItemDescriptionAppearance = 2131952072;
    public static int DrawerItemTitleAppearance = 2131952073;
    public static int EnterPresetSetting = 2131952074;
    public static int ExtendTitleText = 2131952075;
    public static int FlatButtonPreviousNextTextViewStyle = 2131952076;
    /**
     * The four Font entries are consecutive, 2131952079 to 2131952082, so a copied line can easily
     * pair a name with a neighbour's number; keep each value with its own name.
     */
    public static int FontBold = 2131952079;
    public static int FontLight = 2131952080;
    public static int FontRegular = 2131952081;
    public static int FontSemiBold = 2131952082;
    public static int FullScreen = 2131952109;
    public static int FullScreenSelraNorMainActivity = 2131952110;
    public static int FullScreenCustom = 2131952111;
    public static int FullScreenMainActivity = 2131952112;
    public static int GraphDivider = 2131952147;
    public static int GraphLine = 2131952148;
    public static int GraphTextEnableDisable = 2131952149;
    public static int GraphTextExcellentGood = 2131952150;
    public static int GraphTextLeftRight = 2131952151;
    public static int GraphTextLowHigh = 2131952152;
    public static int HealthDebugSpinnerSpinnerItem = 2131952153;
    public static int HealthDebugSpinnerSpinnerTextAppearanceSpinnerItem = 2131952154;
    public static int HealthDebugSpinnerTheme = 2131952155;
    public static int LabsDescriptionTextAppearance = 2131952158;
    public static int ListDivider = 2131952159;
    public static int ListItemDescriptionTextAppearance = 2131952160;
    public static int ListItemDescriptionTextView = 2131952161;
    public static int ListItemLinearLayout1Line = 2131952162;
    public static int ListItemLinearLayout2Line = 2131952163;
    public static int ListItemLinearLayoutBase = 2131952164;
    public static int ListItemSettingValueDescriptionTextView = 2131952165;
    public static int ListItemSettingValueTextAppearance = 2131952166;
    public static int ListItemTitleTextAppearance = 2131952167;
    public static int ListItemTitleTextView = 2131952168;
    public static int MyActionBar = 2131952189;
    public static int MyActionBarTitle = 2131952190;
    public static int MyCustomThemeForDialog = 2131952191;
    public static int OOBE_SA_PopupButtonStyle = 2131952192;
    public static int PermissionsDescriptionTextAppearance = 2131952193;
    public static int PermissionsTitleTextAppearance = 2131952194;
    public static int PositiveButtonDialog = 2131952211;
    public static int PresetEffectRadioButton = 2131952212;
    public static int PresetLayout = 2131952213;
    public static int PresetTextHeading = 2131952214;
    public static int PresetTextLayout = 2131952215;
    public static int PresetTextSubtext = 2131952216;
    public static int PrimaryButtonStyle = 2131952217;
    public static int RadioButtonListviewDivider = 2131952218;
    public static int ResetDialogTheme = 2131952219;
    public static int RoutineConfigurationDialog = 2131952220;
    public static int RoutineDialogPositiveButtonAppearance = 2131952221;
    public static int RoutineListItemTextAppearance = 2131952222;
    public static int RoutineTouchpadOptionTextAppearance = 2131952223;
    public static int SearchViewAppearance = 2131952242;
    public static int SearchViewStyle = 2131952243;
    public static int SelectableItemBackground = 2131952244;
    public static int SelectableItemTheme = 2131952245;
    public static int SeslCircleProgressBarWithWhiteDot = 2131952248;
    public static int SubHeaderTextView = 2131952395;
    public static int SubheaderTextAppearance = 2131952396;
    public static int SwitchLayout = 2131952399;
    public static int Text = 2131952481;
    public static int TipsManualContentsTextAppearance = 2131952872;
    public static int TipsManualTitleTextAppearance = 2131952873;
    public static int TitleTextDialog = 2131952874;
    public static int Transparent = 2131952875;
    public static int TransparentBottomSheetDialog = 2131952876;
    public static int TransparentTheme = 2131952877;
    public static int VerticalDivider = 2131952878;
    /**
     * The widget entries form an unbroken run from 2131953344 to 2131953352, each one greater than
     * the last by one.
     */
    public static int WidgetBatteryShadowTextAppearance = 2131953344;
    public static int WidgetBatteryTextAppearance = 2131953345;
    public static int WidgetBatteryTextHorizontalAppearance = 2131953346;
    public static int WidgetControlShadowTextAppearance = 2131953347;
    public static int WidgetControlTextAppearance = 2131953348;
    public static int WidgetControlTextHorizontalAppearance = 2131953349;
    public static int WidgetShadowTextAppearance = 2131953350;
    public static int WidgetTitleShadowTextAppearance = 2131953351;
    public static int WidgetTitleTextAppearance = 2131953352;
    /**
     * A Java identifier cannot begin with a digit, so this name starts with an underscore, and
     * code refers to it as StyleIds._360AudioDescriptionTextStyle.
     */
    public static int _360AudioDescriptionTextStyle = 2131953353;
    public static int commonCircleDownloading = 2131953354;
    public static int commonCircleProgressbar = 2131953355;
    /**
     * The last two literal entries use lower-case, underscored names unlike the rest, but they are
     * plain int fields read the same way.
     */
    public static int relative_link_title = 2131953356;
    public static int sec_relative_link_link = 2131953357;

    /**
     * No number in this table, so it reads the one aapt gives the style.
     */
    public static int FotaProviderTheme_Dialog_TimePicker = com.samsung.accessory.paranmgr.R.style.FotaProviderTheme_Dialog_TimePicker;
}
