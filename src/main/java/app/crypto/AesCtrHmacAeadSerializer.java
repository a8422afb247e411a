/*
 * Bundles several unrelated interface implementations in one class with no instance fields, plus a
 * set of public static constant tables. The largest method turns a serialized key record into a
 * key object. It checks the type URL, then decodes the record's value bytes and validates version,
 * AES key size, HMAC key size, tag size, hash type and output prefix in that order. It copies each
 * accepted value into a parameters builder, builds the parameters, and hands them with both key
 * byte strings to a key builder. The other methods are small: a component-factory hook that
 * delegates to an analytics registrar, a key-pair-generator factory, a flag supplier, a callback
 * that forwards to its argument, and several methods that do nothing or throw. The constant tables
 * are attribute-id arrays for view styling and two parallel string arrays of reserved
 * user-property names and their short forms.
 */
package app.crypto;

import com.google.android.gms.internal.ads.a02;
import com.google.android.gms.internal.ads.b02;
import com.google.android.gms.internal.ads.c02;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.d32;
import com.google.android.gms.internal.ads.d82;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.i52;
import com.google.android.gms.internal.ads.jj0;
import com.google.android.gms.internal.ads.l72;
import com.google.android.gms.internal.ads.m;
import com.google.android.gms.internal.ads.ma2;
import com.google.android.gms.internal.ads.n22;
import com.google.android.gms.internal.ads.n32;
import com.google.android.gms.internal.ads.n92;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.p32;
import com.google.android.gms.internal.ads.tz1;
import com.google.android.gms.internal.ads.xl0;
import com.google.android.gms.internal.ads.yz1;
import com.google.android.gms.internal.ads.zz1;
import com.google.android.gms.internal.measurement.fa;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentLookup;

import enums.OutputPrefixTypes;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import measurement.FlagDefaults;
import measurement.FlagSupplier;

import callback.Callback;

/**
 * The class declares eight interfaces, and each method below satisfies one of them. No method
 * reads or writes an instance field, so any of the static instances can be passed wherever one of
 * these interfaces is expected, and they all behave the same.
 */
public class AesCtrHmacAeadSerializer
    implements m,d82, xl0,Callback,n22,listener.Listener,FlagSupplier,components.ComponentCreator{

    /**
     * Attribute ids for an action bar, 29 entries. The ids come from two different app-level R
     * classes. If this array is passed to obtainStyledAttributes, each value comes back at the
     * position of its id here: title is read at index 27 and titleTextStyle at 28. Inserting or
     * reordering entries therefore shifts every index that a reader of this array relies on.
     */
    public static final int[] ActionBarAttrs = {
            me.zhanghai.android.materialprogressbar.R.attr.background, me.zhanghai.android.materialprogressbar.R.attr.backgroundSplit, me.zhanghai.android.materialprogressbar.R.attr.backgroundStacked, me.zhanghai.android.materialprogressbar.R.attr.contentInsetEnd, me.zhanghai.android.materialprogressbar.R.attr.contentInsetEndWithActions, me.zhanghai.android.materialprogressbar.R.attr.contentInsetLeft, me.zhanghai.android.materialprogressbar.R.attr.contentInsetRight, me.zhanghai.android.materialprogressbar.R.attr.contentInsetStart, me.zhanghai.android.materialprogressbar.R.attr.contentInsetStartWithNavigation, me.zhanghai.android.materialprogressbar.R.attr.customNavigationLayout, me.zhanghai.android.materialprogressbar.R.attr.displayOptions, me.zhanghai.android.materialprogressbar.R.attr.divider, me.zhanghai.android.materialprogressbar.R.attr.elevation, me.zhanghai.android.materialprogressbar.R.attr.height, me.zhanghai.android.materialprogressbar.R.attr.hideOnContentScroll, me.zhanghai.android.materialprogressbar.R.attr.homeAsUpIndicator, me.zhanghai.android.materialprogressbar.R.attr.homeLayout, me.zhanghai.android.materialprogressbar.R.attr.icon, me.zhanghai.android.materialprogressbar.R.attr.indeterminateProgressStyle, me.zhanghai.android.materialprogressbar.R.attr.itemPadding, me.zhanghai.android.materialprogressbar.R.attr.logo, me.zhanghai.android.materialprogressbar.R.attr.navigationMode, me.zhanghai.android.materialprogressbar.R.attr.popupTheme, me.zhanghai.android.materialprogressbar.R.attr.progressBarPadding, me.zhanghai.android.materialprogressbar.R.attr.progressBarStyle, me.zhanghai.android.materialprogressbar.R.attr.subtitle, me.zhanghai.android.materialprogressbar.R.attr.subtitleTextStyle, me.zhanghai.android.materialprogressbar.R.attr.title, me.zhanghai.android.materialprogressbar.R.attr.titleTextStyle
    };

    /**
     * Single-entry array, so the only value a styled-attribute lookup with it returns is at index
     * 0.
     */
    public static final int[] LayoutGravityAttrs = {
            android.R.attr.layout_gravity
    };

    /**
     * Single-entry array holding only the framework minWidth id, read back at index 0.
     */
    public static final int[] MinWidthAttrs = {
            android.R.attr.minWidth
    };

    /**
     * Action-mode attribute ids, 6 entries. background sits at index 0 and titleTextStyle at index
     * 5, the same relative order these ids have in the action-bar array.
     */
    public static final int[] ActionModeAttrs = {
            me.zhanghai.android.materialprogressbar.R.attr.background, me.zhanghai.android.materialprogressbar.R.attr.backgroundSplit, me.zhanghai.android.materialprogressbar.R.attr.closeItemLayout, me.zhanghai.android.materialprogressbar.R.attr.height, me.zhanghai.android.materialprogressbar.R.attr.subtitleTextStyle, me.zhanghai.android.materialprogressbar.R.attr.titleTextStyle
    };

    /**
     * Alert-dialog attribute ids, 8 entries. The framework layout id comes first at index 0. It is
     * followed by one id from the second R class and then six ids from the first.
     */
    public static final int[] AlertDialogAttrs = {
            android.R.attr.layout, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.buttonIconDimen, me.zhanghai.android.materialprogressbar.R.attr.buttonPanelSideLayout, me.zhanghai.android.materialprogressbar.R.attr.listItemLayout, me.zhanghai.android.materialprogressbar.R.attr.listLayout, me.zhanghai.android.materialprogressbar.R.attr.multiChoiceItemLayout, me.zhanghai.android.materialprogressbar.R.attr.showTitle, me.zhanghai.android.materialprogressbar.R.attr.singleChoiceItemLayout
    };

    /**
     * Image-view attribute ids. The framework src is at index 0, and the compat srcCompat, tint
     * and tintMode follow at indices 1 to 3.
     */
    public static final int[] AppCompatImageViewAttrs = {
            android.R.attr.src, me.zhanghai.android.materialprogressbar.R.attr.srcCompat, me.zhanghai.android.materialprogressbar.R.attr.tint, me.zhanghai.android.materialprogressbar.R.attr.tintMode
    };

    /**
     * Seek-bar attribute ids. The framework thumb is at index 0, followed by three tick-mark ids
     * at indices 1 to 3.
     */
    public static final int[] AppCompatSeekBarAttrs = {
            android.R.attr.thumb, me.zhanghai.android.materialprogressbar.R.attr.tickMark, me.zhanghai.android.materialprogressbar.R.attr.tickMarkTint, me.zhanghai.android.materialprogressbar.R.attr.tickMarkTintMode
    };

    /**
     * Seven ids, all from the framework and none from an app R class. textAppearance is at index 0
     * and the six drawable positions follow at indices 1 to 6.
     */
    public static final int[] DrawableTextAttrs = {
            android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd
    };

    /**
     * Text-helper attribute ids, 21 entries, mixing the framework textAppearance at index 0 with
     * ids from both R classes. Two examples: fontFamily from the first R class is at index 15, and
     * textLocale is last at index 20.
     */
    public static final int[] AppCompatTextHelperAttrs = {
            android.R.attr.textAppearance, me.zhanghai.android.materialprogressbar.R.attr.autoSizeMaxTextSize, me.zhanghai.android.materialprogressbar.R.attr.autoSizeMinTextSize, me.zhanghai.android.materialprogressbar.R.attr.autoSizePresetSizes, me.zhanghai.android.materialprogressbar.R.attr.autoSizeStepGranularity, me.zhanghai.android.materialprogressbar.R.attr.autoSizeTextType, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableBottomCompat, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableEndCompat, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableLeftCompat, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableRightCompat, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableStartCompat, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableTint, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableTintMode, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.drawableTopCompat, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.firstBaselineToTopHeight, me.zhanghai.android.materialprogressbar.R.attr.fontFamily, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.fontVariationSettings, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.lastBaselineToBottomHeight, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.lineHeight, me.zhanghai.android.materialprogressbar.R.attr.textAllCaps, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.textLocale
    };

    /**
     * Theme attribute ids, the longest table here. The two framework ids, windowIsFloating and
     * windowAnimationStyle, take indices 0 and 1, and every app-level id follows them. A lookup
     * with this array returns values in exactly this order.
     */
    public static final int[] ThemeAttrs = {
            android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, me.zhanghai.android.materialprogressbar.R.attr.actionBarDivider, me.zhanghai.android.materialprogressbar.R.attr.actionBarItemBackground, me.zhanghai.android.materialprogressbar.R.attr.actionBarPopupTheme, me.zhanghai.android.materialprogressbar.R.attr.actionBarSize, me.zhanghai.android.materialprogressbar.R.attr.actionBarSplitStyle, me.zhanghai.android.materialprogressbar.R.attr.actionBarStyle, me.zhanghai.android.materialprogressbar.R.attr.actionBarTabBarStyle, me.zhanghai.android.materialprogressbar.R.attr.actionBarTabStyle, me.zhanghai.android.materialprogressbar.R.attr.actionBarTabTextStyle, me.zhanghai.android.materialprogressbar.R.attr.actionBarTheme, me.zhanghai.android.materialprogressbar.R.attr.actionBarWidgetTheme, me.zhanghai.android.materialprogressbar.R.attr.actionButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.actionDropDownStyle, me.zhanghai.android.materialprogressbar.R.attr.actionMenuTextAppearance, me.zhanghai.android.materialprogressbar.R.attr.actionMenuTextColor, me.zhanghai.android.materialprogressbar.R.attr.actionModeBackground, me.zhanghai.android.materialprogressbar.R.attr.actionModeCloseButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.actionModeCloseDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModeCopyDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModeCutDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModeFindDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModePasteDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModePopupWindowStyle, me.zhanghai.android.materialprogressbar.R.attr.actionModeSelectAllDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModeShareDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionModeSplitBackground, me.zhanghai.android.materialprogressbar.R.attr.actionModeStyle, me.zhanghai.android.materialprogressbar.R.attr.actionModeWebSearchDrawable, me.zhanghai.android.materialprogressbar.R.attr.actionOverflowButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.actionOverflowMenuStyle, me.zhanghai.android.materialprogressbar.R.attr.activityChooserViewStyle, me.zhanghai.android.materialprogressbar.R.attr.alertDialogButtonGroupStyle, me.zhanghai.android.materialprogressbar.R.attr.alertDialogCenterButtons, me.zhanghai.android.materialprogressbar.R.attr.alertDialogStyle, me.zhanghai.android.materialprogressbar.R.attr.alertDialogTheme, me.zhanghai.android.materialprogressbar.R.attr.autoCompleteTextViewStyle, me.zhanghai.android.materialprogressbar.R.attr.borderlessButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonBarButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonBarNegativeButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonBarNeutralButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonBarPositiveButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonBarStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonStyle, me.zhanghai.android.materialprogressbar.R.attr.buttonStyleSmall, me.zhanghai.android.materialprogressbar.R.attr.checkboxStyle, me.zhanghai.android.materialprogressbar.R.attr.checkedTextViewStyle, me.zhanghai.android.materialprogressbar.R.attr.colorAccent, me.zhanghai.android.materialprogressbar.R.attr.colorBackgroundFloating, me.zhanghai.android.materialprogressbar.R.attr.colorButtonNormal, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.colorControlActivated, me.zhanghai.android.materialprogressbar.R.attr.colorControlHighlight, me.zhanghai.android.materialprogressbar.R.attr.colorControlNormal, me.zhanghai.android.materialprogressbar.R.attr.colorError, me.zhanghai.android.materialprogressbar.R.attr.colorPrimary, me.zhanghai.android.materialprogressbar.R.attr.colorPrimaryDark, me.zhanghai.android.materialprogressbar.R.attr.colorSwitchThumbNormal, me.zhanghai.android.materialprogressbar.R.attr.controlBackground, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.dialogCornerRadius, me.zhanghai.android.materialprogressbar.R.attr.dialogPreferredPadding, me.zhanghai.android.materialprogressbar.R.attr.dialogTheme, me.zhanghai.android.materialprogressbar.R.attr.dividerHorizontal, me.zhanghai.android.materialprogressbar.R.attr.dividerVertical, me.zhanghai.android.materialprogressbar.R.attr.dropDownListViewStyle, me.zhanghai.android.materialprogressbar.R.attr.dropdownListPreferredItemHeight, me.zhanghai.android.materialprogressbar.R.attr.editTextBackground, me.zhanghai.android.materialprogressbar.R.attr.editTextColor, me.zhanghai.android.materialprogressbar.R.attr.editTextStyle, me.zhanghai.android.materialprogressbar.R.attr.homeAsUpIndicator, me.zhanghai.android.materialprogressbar.R.attr.imageButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.listChoiceBackgroundIndicator, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.listChoiceIndicatorMultipleAnimated, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.listChoiceIndicatorSingleAnimated, me.zhanghai.android.materialprogressbar.R.attr.listDividerAlertDialog, me.zhanghai.android.materialprogressbar.R.attr.listMenuViewStyle, me.zhanghai.android.materialprogressbar.R.attr.listPopupWindowStyle, me.zhanghai.android.materialprogressbar.R.attr.listPreferredItemHeight, me.zhanghai.android.materialprogressbar.R.attr.listPreferredItemHeightLarge, me.zhanghai.android.materialprogressbar.R.attr.listPreferredItemHeightSmall, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.listPreferredItemPaddingEnd, me.zhanghai.android.materialprogressbar.R.attr.listPreferredItemPaddingLeft, me.zhanghai.android.materialprogressbar.R.attr.listPreferredItemPaddingRight, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.listPreferredItemPaddingStart, me.zhanghai.android.materialprogressbar.R.attr.panelBackground, me.zhanghai.android.materialprogressbar.R.attr.panelMenuListTheme, me.zhanghai.android.materialprogressbar.R.attr.panelMenuListWidth, me.zhanghai.android.materialprogressbar.R.attr.popupMenuStyle, me.zhanghai.android.materialprogressbar.R.attr.popupWindowStyle, me.zhanghai.android.materialprogressbar.R.attr.radioButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.ratingBarStyle, me.zhanghai.android.materialprogressbar.R.attr.ratingBarStyleIndicator, me.zhanghai.android.materialprogressbar.R.attr.ratingBarStyleSmall, me.zhanghai.android.materialprogressbar.R.attr.searchViewStyle, me.zhanghai.android.materialprogressbar.R.attr.seekBarStyle, me.zhanghai.android.materialprogressbar.R.attr.selectableItemBackground, me.zhanghai.android.materialprogressbar.R.attr.selectableItemBackgroundBorderless, me.zhanghai.android.materialprogressbar.R.attr.spinnerDropDownItemStyle, me.zhanghai.android.materialprogressbar.R.attr.spinnerStyle, me.zhanghai.android.materialprogressbar.R.attr.switchStyle, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceLargePopupMenu, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceListItem, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceListItemSecondary, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceListItemSmall, me.zhanghai.android.materialprogressbar.R.attr.textAppearancePopupMenuHeader, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceSearchResultSubtitle, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceSearchResultTitle, me.zhanghai.android.materialprogressbar.R.attr.textAppearanceSmallPopupMenu, me.zhanghai.android.materialprogressbar.R.attr.textColorAlertDialogListItem, me.zhanghai.android.materialprogressbar.R.attr.textColorSearchUrl, me.zhanghai.android.materialprogressbar.R.attr.toolbarNavigationButtonStyle, me.zhanghai.android.materialprogressbar.R.attr.toolbarStyle, me.zhanghai.android.materialprogressbar.R.attr.tooltipForegroundColor, me.zhanghai.android.materialprogressbar.R.attr.tooltipFrameBackground, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.viewInflaterClass, me.zhanghai.android.materialprogressbar.R.attr.windowActionBar, me.zhanghai.android.materialprogressbar.R.attr.windowActionBarOverlay, me.zhanghai.android.materialprogressbar.R.attr.windowActionModeOverlay, me.zhanghai.android.materialprogressbar.R.attr.windowFixedHeightMajor, me.zhanghai.android.materialprogressbar.R.attr.windowFixedHeightMinor, me.zhanghai.android.materialprogressbar.R.attr.windowFixedWidthMajor, me.zhanghai.android.materialprogressbar.R.attr.windowFixedWidthMinor, me.zhanghai.android.materialprogressbar.R.attr.windowMinWidthMajor, me.zhanghai.android.materialprogressbar.R.attr.windowMinWidthMinor, me.zhanghai.android.materialprogressbar.R.attr.windowNoTitle
    };

    /**
     * Single entry, read at index 0.
     */
    public static final int[] RecycleListViewAttrs = {
            me.zhanghai.android.materialprogressbar.R.attr.allowStacking
    };

    /**
     * Compound-button attribute ids. The framework button is at index 0, buttonCompat from the
     * second R class at 1, and buttonTint and buttonTintMode at 2 and 3.
     */
    public static final int[] CompoundButtonAttrs = {
            android.R.attr.button, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.buttonCompat, me.zhanghai.android.materialprogressbar.R.attr.buttonTint, me.zhanghai.android.materialprogressbar.R.attr.buttonTintMode
    };

    /**
     * Linear-layout attribute ids, 9 entries. The five framework ids (gravity through weightSum)
     * are at indices 0 to 4, and divider, dividerPadding, measureWithLargestChild and showDividers
     * are at 5 to 8.
     */
    public static final int[] LinearLayoutCompatAttrs = {
            android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, me.zhanghai.android.materialprogressbar.R.attr.divider, me.zhanghai.android.materialprogressbar.R.attr.dividerPadding, me.zhanghai.android.materialprogressbar.R.attr.measureWithLargestChild, me.zhanghai.android.materialprogressbar.R.attr.showDividers
    };

    /**
     * Four framework layout-parameter ids: layout_gravity at 0, layout_width at 1, layout_height
     * at 2 and layout_weight at 3.
     */
    public static final int[] LinearLayoutCompatLayoutAttrs = {
            android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_weight
    };

    /**
     * Two framework offset ids, horizontal at index 0 and vertical at index 1.
     */
    public static final int[] AutoCompleteTextViewAttrs = {
            android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset
    };

    /**
     * Menu-group attribute ids, 6 entries, all from the framework. Several of them also appear in
     * the menu-item array, but at different positions: enabled is index 0 here and index 1 there,
     * and id is 1 here and 2 there.
     */
    public static final int[] MenuGroupAttrs = {
            android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior
    };

    /**
     * Menu-item attribute ids, 23 entries. The 13 framework ids fill indices 0 to 12, ending with
     * onClick, and the 10 app-level ids fill 13 to 22, from actionLayout to tooltipText.
     */
    public static final int[] MenuItemAttrs = {
            android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, me.zhanghai.android.materialprogressbar.R.attr.actionLayout, me.zhanghai.android.materialprogressbar.R.attr.actionProviderClass, me.zhanghai.android.materialprogressbar.R.attr.actionViewClass, me.zhanghai.android.materialprogressbar.R.attr.alphabeticModifiers, me.zhanghai.android.materialprogressbar.R.attr.contentDescription, me.zhanghai.android.materialprogressbar.R.attr.iconTint, me.zhanghai.android.materialprogressbar.R.attr.iconTintMode, me.zhanghai.android.materialprogressbar.R.attr.numericModifiers, me.zhanghai.android.materialprogressbar.R.attr.showAsAction, me.zhanghai.android.materialprogressbar.R.attr.tooltipText
    };

    /**
     * Menu-view attribute ids, 9 entries. Seven framework ids are at indices 0 to 6, and
     * preserveIconSpacing and subMenuArrow are at 7 and 8.
     */
    public static final int[] MenuViewAttrs = {
            android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, me.zhanghai.android.materialprogressbar.R.attr.preserveIconSpacing, me.zhanghai.android.materialprogressbar.R.attr.subMenuArrow
    };

    /**
     * Popup-window attribute ids. The two framework ids are at indices 0 and 1, and overlapAnchor
     * is at index 2.
     */
    public static final int[] PopupWindowAttrs = {
            android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, me.zhanghai.android.materialprogressbar.R.attr.overlapAnchor
    };

    /**
     * Two app-level padding ids, paddingBottomNoButtons at index 0 and paddingTopNoTitle at index
     * 1.
     */
    public static final int[] ButtonBarLayoutAttrs = {
            me.zhanghai.android.materialprogressbar.R.attr.paddingBottomNoButtons, me.zhanghai.android.materialprogressbar.R.attr.paddingTopNoTitle
    };

    /**
     * Search-view attribute ids, 17 entries. The four framework ids (focusable, maxWidth,
     * inputType, imeOptions) take indices 0 to 3, and voiceIcon is last at index 16.
     */
    public static final int[] SearchViewAttrs = {
            android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, me.zhanghai.android.materialprogressbar.R.attr.closeIcon, me.zhanghai.android.materialprogressbar.R.attr.commitIcon, me.zhanghai.android.materialprogressbar.R.attr.defaultQueryHint, me.zhanghai.android.materialprogressbar.R.attr.goIcon, me.zhanghai.android.materialprogressbar.R.attr.iconifiedByDefault, me.zhanghai.android.materialprogressbar.R.attr.layout, me.zhanghai.android.materialprogressbar.R.attr.queryBackground, me.zhanghai.android.materialprogressbar.R.attr.queryHint, me.zhanghai.android.materialprogressbar.R.attr.searchHintIcon, me.zhanghai.android.materialprogressbar.R.attr.searchIcon, me.zhanghai.android.materialprogressbar.R.attr.submitBackground, me.zhanghai.android.materialprogressbar.R.attr.suggestionRowLayout, me.zhanghai.android.materialprogressbar.R.attr.voiceIcon
    };

    /**
     * Spinner attribute ids. Four framework ids are at indices 0 to 3, and popupTheme is at index
     * 4.
     */
    public static final int[] SpinnerAttrs = {
            android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, me.zhanghai.android.materialprogressbar.R.attr.popupTheme
    };

    /**
     * Switch attribute ids, 14 entries. textOn, textOff and thumb are framework ids at 0 to 2. The
     * remaining 11 app-level ids run from showText at 3 to trackTintMode at 13.
     */
    public static final int[] SwitchCompatAttrs = {
            android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, me.zhanghai.android.materialprogressbar.R.attr.showText, me.zhanghai.android.materialprogressbar.R.attr.splitTrack, me.zhanghai.android.materialprogressbar.R.attr.switchMinWidth, me.zhanghai.android.materialprogressbar.R.attr.switchPadding, me.zhanghai.android.materialprogressbar.R.attr.switchTextAppearance, me.zhanghai.android.materialprogressbar.R.attr.thumbTextPadding, me.zhanghai.android.materialprogressbar.R.attr.thumbTint, me.zhanghai.android.materialprogressbar.R.attr.thumbTintMode, me.zhanghai.android.materialprogressbar.R.attr.track, me.zhanghai.android.materialprogressbar.R.attr.trackTint, me.zhanghai.android.materialprogressbar.R.attr.trackTintMode
    };

    /**
     * Text-appearance attribute ids, 16 entries. fontFamily appears twice: the framework id at
     * index 10 and the first R class's id at index 12. A reader can get two separate values for
     * the same attribute name from these two positions.
     */
    public static final int[] TextAppearanceAttrs = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, me.zhanghai.android.materialprogressbar.R.attr.fontFamily, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.fontVariationSettings, me.zhanghai.android.materialprogressbar.R.attr.textAllCaps, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.textLocale
    };

    /**
     * Toolbar attribute ids, 30 entries. The framework gravity and minHeight are at 0 and 1, menu
     * from the second R class is at 14, and titleTextColor is last at 29.
     */
    public static final int[] ToolbarAttrs = {
            android.R.attr.gravity, android.R.attr.minHeight, me.zhanghai.android.materialprogressbar.R.attr.buttonGravity, me.zhanghai.android.materialprogressbar.R.attr.collapseContentDescription, me.zhanghai.android.materialprogressbar.R.attr.collapseIcon, me.zhanghai.android.materialprogressbar.R.attr.contentInsetEnd, me.zhanghai.android.materialprogressbar.R.attr.contentInsetEndWithActions, me.zhanghai.android.materialprogressbar.R.attr.contentInsetLeft, me.zhanghai.android.materialprogressbar.R.attr.contentInsetRight, me.zhanghai.android.materialprogressbar.R.attr.contentInsetStart, me.zhanghai.android.materialprogressbar.R.attr.contentInsetStartWithNavigation, me.zhanghai.android.materialprogressbar.R.attr.logo, me.zhanghai.android.materialprogressbar.R.attr.logoDescription, me.zhanghai.android.materialprogressbar.R.attr.maxButtonHeight, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.menu, me.zhanghai.android.materialprogressbar.R.attr.navigationContentDescription, me.zhanghai.android.materialprogressbar.R.attr.navigationIcon, me.zhanghai.android.materialprogressbar.R.attr.popupTheme, me.zhanghai.android.materialprogressbar.R.attr.subtitle, me.zhanghai.android.materialprogressbar.R.attr.subtitleTextAppearance, me.zhanghai.android.materialprogressbar.R.attr.subtitleTextColor, me.zhanghai.android.materialprogressbar.R.attr.title, me.zhanghai.android.materialprogressbar.R.attr.titleMargin, me.zhanghai.android.materialprogressbar.R.attr.titleMarginBottom, me.zhanghai.android.materialprogressbar.R.attr.titleMarginEnd, me.zhanghai.android.materialprogressbar.R.attr.titleMarginStart, me.zhanghai.android.materialprogressbar.R.attr.titleMarginTop, me.zhanghai.android.materialprogressbar.R.attr.titleMargins, me.zhanghai.android.materialprogressbar.R.attr.titleTextAppearance, me.zhanghai.android.materialprogressbar.R.attr.titleTextColor
    };

    /**
     * Five ids in which theme appears twice, the framework theme at index 0 and the app-level
     * theme at index 4. focusable, paddingEnd and paddingStart sit between them.
     */
    public static final int[] ViewStubCompatAttrs = {
            android.R.attr.theme, android.R.attr.focusable, me.zhanghai.android.materialprogressbar.R.attr.paddingEnd, me.zhanghai.android.materialprogressbar.R.attr.paddingStart, me.zhanghai.android.materialprogressbar.R.attr.theme
    };

    /**
     * The framework background is at index 0, followed by the app-level backgroundTint and
     * backgroundTintMode at 1 and 2.
     */
    public static final int[] ViewBackgroundHelperAttrs = {
            android.R.attr.background, me.zhanghai.android.materialprogressbar.R.attr.backgroundTint, me.zhanghai.android.materialprogressbar.R.attr.backgroundTintMode
    };

    /**
     * Three framework ids for a stub view: id at 0, layout at 1 and inflatedId at 2.
     */
    public static final int[] ViewStubAttrs = {
            android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId
    };

    /**
     * Shared instances created during static initialization, which runs in textual order, so this
     * one exists before any later field is set. The class has no instance state and its
     * constructor does nothing shown here, so all instances are interchangeable.
     */
    public static final AesCtrHmacAeadSerializer firstInstance = new AesCtrHmacAeadSerializer();
    /**
     * A second shared instance, identical in behavior to the first.
     */
    public static final AesCtrHmacAeadSerializer secondInstance = new AesCtrHmacAeadSerializer();
    /**
     * A third shared instance, also stateless.
     */
    public static final AesCtrHmacAeadSerializer thirdInstance = new AesCtrHmacAeadSerializer();

    /**
     * Country-code-picker attribute ids, 20 entries, all from the second R class. They are listed
     * alphabetically from ccp_arrowSize at index 0 to ccp_textSize at index 19.
     */
    public static final int[] CountryCodePickerAttrs = {com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_arrowSize, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_backgroundColor, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_clickable, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_countryPreference, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_customMasterCountries, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_defaultCode, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_defaultNameCode, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_dialogTextColor, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_enableHint, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_enablePhoneAutoFormatter, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_hideNameCode, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_hidePhoneCode, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_keyboardAutoPopOnSearch, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_selectionDialogShowSearch, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_setCountryByTimeZone, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_showFlag, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_showFullName, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_textColor, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_textFont, com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R.attr.ccp_textSize};

    /**
     * A fourth shared instance, created after the country-picker table has been initialized.
     */
    public static final AesCtrHmacAeadSerializer fourthInstance = new AesCtrHmacAeadSerializer();
    /**
     * Fifteen reserved user-property names. They pair by index with the short forms on the next
     * line, so index 0 pairs with _ln and index 14 pairs with _sid.
     */
    public static final String[] reservedUserPropertyNames = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    /**
     * Short forms, also 15 entries, that pair by position with the names above. _sno appears at
     * indices 10 and 13, and _sid at 11 and 14. This means ga_session_number and session_number
     * share one short form, as do ga_session_id and session_id. A search from short form to name
     * that stops at the first match returns the ga_ name.
     */
    public static final String[] reservedParamAliases = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * The fifth and last shared instance, created after both string tables.
     */
    public static final AesCtrHmacAeadSerializer fifthInstance = new AesCtrHmacAeadSerializer();


    // Parses a serialized AES-CTR-HMAC AEAD key into its key object
    @Override
    public ParsedKey d(p32 serialization) throws GeneralSecurityException {
        d32 parser = c02.a;
        // The type URL must match exactly, with no prefix or case tolerance. A mismatch throws the
        // unchecked IllegalArgumentException rather than a GeneralSecurityException, so callers
        // that catch only the checked exception let it propagate.
        if (!((n32) serialization).q.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        } else {
            try {
                // Decodes the serialization's value bytes s, using n92.c as the second argument.
                // Malformed bytes raise ma2, which the catch at the end converts into a
                // GeneralSecurityException.
                i52 key = i52.A(((n32) serialization).s, n92.c);
                // Only version 0 passes. Any other version stops parsing before any size or hash
                // check runs.
                if (key.x() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                yz1 parametersBuilder = new yz1();
                // The AES key size is the byte length of the first key's material. For example, 32
                // bytes of material passes, but 20 bytes fails with
                // InvalidAlgorithmParameterException, a subclass of GeneralSecurityException.
                int aesKeySize = key.B().D().n();
                if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            Integer.valueOf(aesKeySize)));
                }
                parametersBuilder.a = aesKeySize;
                // The HMAC key size is likewise the byte length of the second key's material. Any
                // length of 16 bytes or more passes, with no upper bound: 15 fails and 64 passes.
                int hmacKeySize = key.C().D().n();
                if (hmacKeySize < 16) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                            Integer.valueOf(hmacKeySize)));
                }
                parametersBuilder.b = hmacKeySize;
                // The tag size is read from the HMAC parameters and must be at least 10. A tag of
                // 9 throws a plain GeneralSecurityException, while 10 through any larger value
                // passes here.
                int tagSize = key.C().C().x();
                if (tagSize < 10) {
                    throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                            Integer.valueOf(tagSize)));
                }
                parametersBuilder.c = tagSize;
                // The stored hash type value is the proto number plus 2
                int hashTypeValue = key.C().C().C();
                // Stored values 3 through 7 map to numbers 1 through 5 and select a zz1 constant.
                // For example, a stored 3 gives number 1 and zz1.b, and a stored 7 gives number 5
                // and zz1.c.
                int hashTypeNumber = hashTypeValue - 2;
                zz1 hashType;
                switch (hashTypeNumber) {
                    case 1:
                        hashType = zz1.b;
                        break;
                    case 2:
                        hashType = zz1.e;
                        break;
                    case 3:
                        hashType = zz1.d;
                        break;
                    case 4:
                        hashType = zz1.f;
                        break;
                    case 5:
                        hashType = zz1.c;
                        break;
                    default:
                        // The default branch separates two cases. A stored 1 (number -1) throws
                        // the unchecked IllegalArgumentException. Every other unmatched value
                        // throws GeneralSecurityException with the computed number: a stored 2
                        // reports 0, and a stored 8 reports 6.
                        if (hashTypeValue != 1) {
                            throw new GeneralSecurityException("Unable to parse HashType: " + hashTypeNumber);
                        }
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                parametersBuilder.d = hashType;
                // The raw output-prefix field u is first converted by OutputPrefixTypes.getNumber,
                // and the error message below reports the raw value through l72.a.
                int outputPrefixType = ((n32) serialization).u;
                int prefixNumber = OutputPrefixTypes.getNumber(outputPrefixType);
                a02 variant;
                // Numbers 2 and 4 both select a02.c, so two distinct prefix types produce the same
                // variant. Only 1, 2, 3 and 4 are accepted; anything else throws
                // GeneralSecurityException.
                if (prefixNumber == 1) {
                    variant = a02.b;
                } else if (prefixNumber == 2) {
                    variant = a02.c;
                } else if (prefixNumber == 3) {
                    variant = a02.d;
                } else if (prefixNumber == 4) {
                    variant = a02.c;
                } else {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + l72.a(outputPrefixType));
                }
                parametersBuilder.e = variant;
                // The builder is complete only at this point, because all five fields (a through
                // e) are set above. Building earlier would leave the variant unset.
                b02 parameters = parametersBuilder.a();
                // The key builder takes the finished parameters plus both key byte strings. The
                // first byte string is the AES material from B() and the second is the HMAC
                // material from C(), in that order.
                tz1 keyBuilder = new tz1();
                keyBuilder.a = parameters;
                keyBuilder.b = ob.g(key.B().D().g());
                keyBuilder.c = ob.g(key.C().D().g());
                // The serialization's field v is carried over unchanged as the key builder's
                // fourth field, with no check applied to it.
                keyBuilder.d = ((n32) serialization).v;
                return keyBuilder.a();
            } catch (ma2 e) {
                throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
            }
        }
    }
    /**
     * Component-factory hook. It passes the lookup straight to the analytics registrar's static
     * lambda and returns that result unchanged.
     */
    @Override
    public Object create(ComponentLookup container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Callback that forwards to its argument. The argument must be a jj0: any other type fails
     * with ClassCastException, and null fails with NullPointerException before y() runs.
     */
    @Override
    public void e(Object obj) {
        ((jj0) obj).y();
    }

    /**
     * Always throws, so this instance cannot serve callers that need s.
     */
    @Override
    public void s(d0_2 value) {
        throw new UnsupportedOperationException();
    }


    /**
     * Always throws UnsupportedOperationException, whatever state the caller is in.
     */
    @Override
    public void r() {
        throw new UnsupportedOperationException();
    }

    /**
     * Deliberately empty, so calling f has no effect and cannot fail.
     */
    @Override
    public void f(){}

    /**
     * Always throws, so no g0_2 is ever returned whatever the two ints are.
     */
    @Override
    public g0_2 t(int first, int second) {
        throw new UnsupportedOperationException();
    }

    /**
     * Key-pair-generator factory. With a null provider, the JCA picks the first registered
     * provider that supports the algorithm named by str; otherwise only the given provider is
     * asked. Either path throws NoSuchAlgorithmException when the algorithm is unsupported. The
     * result is typed Object, so callers must cast it to KeyPairGenerator.
     */
    @Override
    public Object c(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(str);
        } else {
            return KeyPairGenerator.getInstance(str,provider);
        }
    }

    /**
     * Flag supplier. Each call evaluates fa.r.a().n() afresh and returns its result, with no
     * caching in this method.
     */
    @Override
    public Object get() {
        List flags = FlagDefaults.values;
        return fa.r.a().n();
    }



}
