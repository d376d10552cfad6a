package app.resources;

import com.ixtatia.mbac.ece.android.R;

/**
 * Colour ids of the tokens in ThemeColors.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int actionButtonGray = R.color.actionButtonGray;
    public static final int actionButtonRed = R.color.actionButtonRed;
    public static final int background = R.color.background;
    public static final int blue = R.color.blue;
    public static final int cardBackground = R.color.cardBackground;
    public static final int cardBottomBorder = R.color.cardBottomBorder;
    public static final int cardDivider = R.color.cardDivider;
    public static final int cardDividerSecondary = R.color.cardDividerSecondary;
    public static final int cardInfo = R.color.cardInfo;
    public static final int cardInfoDisabled = R.color.cardInfoDisabled;
    public static final int cardInput = R.color.cardInput;
    public static final int cardInputBackground = R.color.cardInputBackground;
    public static final int cardInputBorderBottom = R.color.cardInputBorderBottom;
    public static final int cardInputBorderTop = R.color.cardInputBorderTop;
    public static final int cardInputError = R.color.cardInputError;
    public static final int cardLinkButton = R.color.cardLinkButton;
    public static final int cardPrimary = R.color.cardPrimary;
    public static final int cardSecondary = R.color.cardSecondary;
    public static final int cardSecondaryDisabled = R.color.cardSecondaryDisabled;
    public static final int cardShadow = R.color.cardShadow;
    public static final int cardTertiary = R.color.cardTertiary;
    public static final int cardTopBorder = R.color.cardTopBorder;
    public static final int cardUsageHint = R.color.cardUsageHint;
    public static final int cardVehicleCapacityBackground = R.color.cardVehicleCapacityBackground;
    public static final int cardVehicleStatusBackground = R.color.cardVehicleStatusBackground;
    public static final int clear = R.color.clear;
    public static final int darkGray = R.color.darkGray;
    public static final int detailCardBackground = R.color.detailCardBackground;
    public static final int detailCardShadow = R.color.detailCardShadow;
    public static final int detailViewBackground = R.color.detailViewBackground;
    public static final int doorBaseImage = R.color.doorBaseImage;
    public static final int fullscreenBackgroundColor = R.color.fullscreenBackgroundColor;
    public static final int gray = R.color.gray;
    public static final int green = R.color.green;
    public static final int headerBackgroundWithTitle = R.color.headerBackgroundWithTitle;
    public static final int headerBackgroundWithoutTitle = R.color.headerBackgroundWithoutTitle;
    public static final int iOSSystemAction = R.color.iOSSystemAction;
    public static final int iOSSystemDefault = R.color.iOSSystemDefault;
    public static final int iOSSystemGray = R.color.iOSSystemGray;
    public static final int loadingAnimationInner = R.color.loadingAnimationInner;
    public static final int loadingAnimationOuter = R.color.loadingAnimationOuter;
    public static final int loadingBackground = R.color.loadingBackground;
    public static final int loadingSpinner = R.color.loadingSpinner;
    public static final int pickerShadowColor = R.color.pickerShadowColor;
    public static final int popupRoofWarningScreenBackground = R.color.popupRoofWarningScreenBackground;
    public static final int progressIndicatorBackground = R.color.progressIndicatorBackground;
    public static final int radioButtonPrimaryBackgroundSelectedDisabled = R.color.radioButtonPrimaryBackgroundSelectedDisabled;
    public static final int radioButtonPrimaryBackgroundSelectedEnabled = R.color.radioButtonPrimaryBackgroundSelectedEnabled;
    public static final int radioButtonPrimaryBackgroundShadow = R.color.radioButtonPrimaryBackgroundShadow;
    public static final int radioButtonPrimaryBackgroundUnselectedDisabled = R.color.radioButtonPrimaryBackgroundUnselectedDisabled;
    public static final int radioButtonPrimaryBackgroundUnselectedEnabled = R.color.radioButtonPrimaryBackgroundUnselectedEnabled;
    public static final int radioButtonPrimaryTextSelectedDisabled = R.color.radioButtonPrimaryTextSelectedDisabled;
    public static final int radioButtonPrimaryTextSelectedEnabled = R.color.radioButtonPrimaryTextSelectedEnabled;
    public static final int radioButtonPrimaryTextUnselectedDisabled = R.color.radioButtonPrimaryTextUnselectedDisabled;
    public static final int radioButtonPrimaryTextUnselectedEnabled = R.color.radioButtonPrimaryTextUnselectedEnabled;
    public static final int radioButtonSecondaryBackgroundSelectedDisabled = R.color.radioButtonSecondaryBackgroundSelectedDisabled;
    public static final int radioButtonSecondaryBackgroundSelectedEnabled = R.color.radioButtonSecondaryBackgroundSelectedEnabled;
    public static final int radioButtonSecondaryBackgroundShadow = R.color.radioButtonSecondaryBackgroundShadow;
    public static final int radioButtonSecondaryBackgroundUnselectedDisabled = R.color.radioButtonSecondaryBackgroundUnselectedDisabled;
    public static final int radioButtonSecondaryBackgroundUnselectedEnabled = R.color.radioButtonSecondaryBackgroundUnselectedEnabled;
    public static final int radioButtonSecondaryTextSelectedDisabled = R.color.radioButtonSecondaryTextSelectedDisabled;
    public static final int radioButtonSecondaryTextSelectedEnabled = R.color.radioButtonSecondaryTextSelectedEnabled;
    public static final int radioButtonSecondaryTextUnselectedDisabled = R.color.radioButtonSecondaryTextUnselectedDisabled;
    public static final int radioButtonSecondaryTextUnselectedEnabled = R.color.radioButtonSecondaryTextUnselectedEnabled;
    public static final int rangeImageBackground = R.color.rangeImageBackground;
    public static final int roundButtonBackgroundOffDisabled = R.color.roundButtonBackgroundOffDisabled;
    public static final int roundButtonBackgroundOffEnabled = R.color.roundButtonBackgroundOffEnabled;
    public static final int roundButtonBackgroundOnDisabled = R.color.roundButtonBackgroundOnDisabled;
    public static final int roundButtonForegroundOffDisabled = R.color.roundButtonForegroundOffDisabled;
    public static final int roundButtonForegroundOffEnabled = R.color.roundButtonForegroundOffEnabled;
    public static final int roundButtonForegroundOnDisabled = R.color.roundButtonForegroundOnDisabled;
    public static final int roundButtonForegroundOnEnabled = R.color.roundButtonForegroundOnEnabled;
    public static final int semiDarkGray = R.color.semiDarkGray;
    public static final int sliderWarm = R.color.sliderWarm;
    public static final int switchThumb = R.color.switchThumb;
    public static final int switchTrackChecked = R.color.switchTrackChecked;
    public static final int switchTrackUnchecked = R.color.switchTrackUnchecked;
    public static final int tabBarBackground = R.color.tabBarBackground;
    public static final int tabBarIcon = R.color.tabBarIcon;
    public static final int temperatureDisplay = R.color.temperatureDisplay;
    public static final int verticalControlBorder = R.color.verticalControlBorder;
    public static final int verticalHoldSliderBackground = R.color.verticalHoldSliderBackground;
    public static final int verticalHoldSliderGradientDark = R.color.verticalHoldSliderGradientDark;
    public static final int verticalHoldSliderGradientLight = R.color.verticalHoldSliderGradientLight;
    public static final int verticalTriggerBackground = R.color.verticalTriggerBackground;
    public static final int verticalTriggerControlIcon = R.color.verticalTriggerControlIcon;
    public static final int verticalTriggerControlIconActive = R.color.verticalTriggerControlIconActive;
    public static final int verticalTriggerControlIconDisabled = R.color.verticalTriggerControlIconDisabled;
    public static final int white = R.color.white;
    public static final int yellow = R.color.yellow;
}
