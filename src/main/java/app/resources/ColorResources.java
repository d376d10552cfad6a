/*
 * Maps each theme color token from ThemeColors.INSTANCE to an int id from ColorIds. It tests the
 * token against every known token in turn and returns on the first equal one. There are 102
 * branches, and an unknown token ends in IllegalStateException. A token added to ThemeColors needs
 * a branch here, or its lookup fails at run time.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorResources {

   /**
    * The lookup is linear: a token is compared with up to 102 getters, each called afresh on every
    * lookup. Equality goes through Intrinsics.areEqual and so through ColorToken.equals, which
    * decides whether a separately built token with the same contents matches.
    */
   public static final int toColorResId( ColorToken token) {
      // The parameter is checked under the name "<this>", so a null token fails with an error that
      // names the receiver rather than "token".
      Intrinsics.checkNotNullParameter(token, "<this>");
      // The first match wins: if two getters ever returned equal tokens, the branch higher up
      // would decide the id, so reordering branches can change results.
      if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getActionButtonGray())) {
         return ColorIds.actionButtonGray;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getActionButtonRed())) {
         return ColorIds.actionButtonRed;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getBackground())) {
         return ColorIds.background;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getBlue())) {
         return ColorIds.blue;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardBackground())) {
         return ColorIds.cardBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardBottomBorder())) {
         return ColorIds.cardBottomBorder;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardDivider())) {
         return ColorIds.cardDivider;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardDividerSecondary())) {
         return ColorIds.cardDividerSecondary;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInfo())) {
         return ColorIds.cardInfo;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInfoDisabled())) {
         return ColorIds.cardInfoDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInput())) {
         return ColorIds.cardInput;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInputBackground())) {
         return ColorIds.cardInputBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInputBorderBottom())) {
         return ColorIds.cardInputBorderBottom;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInputBorderTop())) {
         return ColorIds.cardInputBorderTop;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardInputError())) {
         return ColorIds.cardInputError;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardLinkButton())) {
         return ColorIds.cardLinkButton;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardPrimary())) {
         return ColorIds.cardPrimary;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardSecondary())) {
         return ColorIds.cardSecondary;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardSecondaryDisabled())) {
         return ColorIds.cardSecondaryDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardShadow())) {
         return ColorIds.cardShadow;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardTertiary())) {
         return ColorIds.cardTertiary;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardTopBorder())) {
         return ColorIds.cardTopBorder;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardUsageHint())) {
         return ColorIds.cardUsageHint;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardVehicleCapacityBackground())) {
         return ColorIds.cardVehicleCapacityBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getCardVehicleStatusBackground())) {
         return ColorIds.cardVehicleStatusBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getClear())) {
         return ColorIds.clear;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDarkGray())) {
         return ColorIds.darkGray;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDetailCardBackground())) {
         return ColorIds.detailCardBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDetailCardShadow())) {
         return ColorIds.detailCardShadow;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDetailViewBackground())) {
         return ColorIds.detailViewBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDoorBaseImage())) {
         return ColorIds.doorBaseImage;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getFullscreenBackgroundColor())) {
         return ColorIds.fullscreenBackgroundColor;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getGray())) {
         return ColorIds.gray;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getGreen())) {
         return ColorIds.green;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getHeaderBackgroundWithTitle())) {
         return ColorIds.headerBackgroundWithTitle;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getHeaderBackgroundWithoutTitle())) {
         return ColorIds.headerBackgroundWithoutTitle;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getIOSSystemAction())) {
         return ColorIds.iOSSystemAction;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getIOSSystemDefault())) {
         return ColorIds.iOSSystemDefault;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getIOSSystemGray())) {
         return ColorIds.iOSSystemGray;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getLoadingAnimationInner())) {
         return ColorIds.loadingAnimationInner;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getLoadingAnimationOuter())) {
         return ColorIds.loadingAnimationOuter;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getLoadingBackground())) {
         return ColorIds.loadingBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getLoadingSpinner())) {
         return ColorIds.loadingSpinner;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getPickerShadowColor())) {
         return ColorIds.pickerShadowColor;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getPopupRoofWarningScreenBackground())) {
         return ColorIds.popupRoofWarningScreenBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getProgressIndicatorBackground())) {
         return ColorIds.progressIndicatorBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryBackgroundSelectedDisabled())) {
         return ColorIds.radioButtonPrimaryBackgroundSelectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryBackgroundSelectedEnabled())) {
         return ColorIds.radioButtonPrimaryBackgroundSelectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryBackgroundShadow())) {
         return ColorIds.radioButtonPrimaryBackgroundShadow;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryBackgroundUnselectedDisabled())) {
         return ColorIds.radioButtonPrimaryBackgroundUnselectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryBackgroundUnselectedEnabled())) {
         return ColorIds.radioButtonPrimaryBackgroundUnselectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryTextSelectedDisabled())) {
         return ColorIds.radioButtonPrimaryTextSelectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryTextSelectedEnabled())) {
         return ColorIds.radioButtonPrimaryTextSelectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryTextUnselectedDisabled())) {
         return ColorIds.radioButtonPrimaryTextUnselectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonPrimaryTextUnselectedEnabled())) {
         return ColorIds.radioButtonPrimaryTextUnselectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryBackgroundSelectedDisabled())) {
         return ColorIds.radioButtonSecondaryBackgroundSelectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryBackgroundSelectedEnabled())) {
         return ColorIds.radioButtonSecondaryBackgroundSelectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryBackgroundShadow())) {
         return ColorIds.radioButtonSecondaryBackgroundShadow;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryBackgroundUnselectedDisabled())) {
         return ColorIds.radioButtonSecondaryBackgroundUnselectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryBackgroundUnselectedEnabled())) {
         return ColorIds.radioButtonSecondaryBackgroundUnselectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryTextSelectedDisabled())) {
         return ColorIds.radioButtonSecondaryTextSelectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryTextSelectedEnabled())) {
         return ColorIds.radioButtonSecondaryTextSelectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryTextUnselectedDisabled())) {
         return ColorIds.radioButtonSecondaryTextUnselectedDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRadioButtonSecondaryTextUnselectedEnabled())) {
         return ColorIds.radioButtonSecondaryTextUnselectedEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRangeImageBackground())) {
         return ColorIds.rangeImageBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonBackgroundOffDisabled())) {
         return ColorIds.roundButtonBackgroundOffDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonBackgroundOffEnabled())) {
         return ColorIds.roundButtonBackgroundOffEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonBackgroundOnDisabled())) {
         return ColorIds.roundButtonBackgroundOnDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonForegroundOffDisabled())) {
         return ColorIds.roundButtonForegroundOffDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonForegroundOffEnabled())) {
         return ColorIds.roundButtonForegroundOffEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonForegroundOnDisabled())) {
         return ColorIds.roundButtonForegroundOnDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonForegroundOnEnabled())) {
         return ColorIds.roundButtonForegroundOnEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSemiDarkGray())) {
         return ColorIds.semiDarkGray;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSliderWarm())) {
         return ColorIds.sliderWarm;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSwitchThumb())) {
         return ColorIds.switchThumb;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSwitchTrackChecked())) {
         return ColorIds.switchTrackChecked;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSwitchTrackUnchecked())) {
         return ColorIds.switchTrackUnchecked;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getTabBarBackground())) {
         return ColorIds.tabBarBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getTabBarIcon())) {
         return ColorIds.tabBarIcon;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getTemperatureDisplay())) {
         return ColorIds.temperatureDisplay;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalControlBorder())) {
         return ColorIds.verticalControlBorder;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalHoldSliderBackground())) {
         return ColorIds.verticalHoldSliderBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalHoldSliderGradientDark())) {
         return ColorIds.verticalHoldSliderGradientDark;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalHoldSliderGradientLight())) {
         return ColorIds.verticalHoldSliderGradientLight;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalTriggerBackground())) {
         return ColorIds.verticalTriggerBackground;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalTriggerControlIcon())) {
         return ColorIds.verticalTriggerControlIcon;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalTriggerControlIconActive())) {
         return ColorIds.verticalTriggerControlIconActive;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getVerticalTriggerControlIconDisabled())) {
         return ColorIds.verticalTriggerControlIconDisabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getWhite())) {
         return ColorIds.white;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getYellow())) {
         return ColorIds.yellow;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getTextPrimary())) {
         return ColorIds.textPrimary;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getTextSecondary())) {
         return ColorIds.textSecondary;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDeviceViewBackgroundExtended())) {
         return ColorIds.deviceViewBackgroundExtended;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDeviceViewBackgroundRetracted())) {
         return ColorIds.deviceViewBackgroundRetracted;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getRoundButtonBackgroundOnEnabled())) {
         return ColorIds.roundButtonBackgroundOnEnabled;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getGrantedColor())) {
         return ColorIds.grantedColor;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getDeniedColor())) {
         return ColorIds.deniedColor;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSliderBorder())) {
         return ColorIds.sliderBorder;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSliderTrack())) {
         return ColorIds.sliderTrack;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getSliderActive())) {
         return ColorIds.sliderActive;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getZoneGradientStart())) {
         return ColorIds.zoneGradientStart;
      } else if (Intrinsics.areEqual(token, ThemeColors.INSTANCE.getZoneGradientEnd())) {
         return ColorIds.zoneGradientEnd;
      } else {
         throw new IllegalStateException(("not mapped " + token).toString());
      }
   }
}
