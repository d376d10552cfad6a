/*
 * Names a set of theme colours as ColorToken objects, each built once when the class loads from a
 * string and exposed through getters on the single INSTANCE. The class supplies only token names;
 * no colour values appear here. Many getters return their own field, but several screen-specific
 * getters are aliases that hand back an existing token, either by reading its field or by calling
 * another getter. So one token can be reached under several names, and changing what a field holds
 * affects every alias of it.
 */
package app.resources;

public final class ThemeColors {

    /**
     * INSTANCE is assigned before any token field below, which is harmless only because the
     * constructor reads none of them; a constructor touching a token would see null.
     */
    public static final ThemeColors INSTANCE = new ThemeColors();
    /**
     * Each string argument repeats its field's own name, and that string is the only input a token
     * gets here. Adding a token therefore means keeping the field name, the string and the getter
     * name in step.
     */
    private static final ColorToken actionButtonGray = new ColorToken("actionButtonGray");
    private static final ColorToken actionButtonRed = new ColorToken("actionButtonRed");
    /**
     * background, cardBackground, detailCardBackground, detailViewBackground and
     * fullscreenBackgroundColor are five unrelated tokens; no getter here maps one onto another.
     */
    private static final ColorToken background = new ColorToken("background");
    private static final ColorToken blue = new ColorToken("blue");
    private static final ColorToken cardBackground = new ColorToken("cardBackground");
    private static final ColorToken cardBottomBorder = new ColorToken("cardBottomBorder");
    private static final ColorToken cardDivider = new ColorToken("cardDivider");
    private static final ColorToken cardDividerSecondary = new ColorToken("cardDividerSecondary");
    private static final ColorToken cardInfo = new ColorToken("cardInfo");
    private static final ColorToken cardInfoDisabled = new ColorToken("cardInfoDisabled");
    private static final ColorToken cardInput = new ColorToken("cardInput");
    private static final ColorToken cardInputBackground = new ColorToken("cardInputBackground");
    private static final ColorToken cardInputBorderBottom = new ColorToken("cardInputBorderBottom");
    private static final ColorToken cardInputBorderTop = new ColorToken("cardInputBorderTop");
    private static final ColorToken cardInputError = new ColorToken("cardInputError");
    private static final ColorToken cardLinkButton = new ColorToken("cardLinkButton");
    /**
     * cardPrimary, cardSecondary and cardTertiary are separate tokens; the aliases further down
     * point at the first two but never at cardTertiary.
     */
    private static final ColorToken cardPrimary = new ColorToken("cardPrimary");
    private static final ColorToken cardSecondary = new ColorToken("cardSecondary");
    private static final ColorToken cardSecondaryDisabled = new ColorToken("cardSecondaryDisabled");
    private static final ColorToken cardShadow = new ColorToken("cardShadow");
    private static final ColorToken cardTertiary = new ColorToken("cardTertiary");
    private static final ColorToken cardTopBorder = new ColorToken("cardTopBorder");
    private static final ColorToken cardUsageHint = new ColorToken("cardUsageHint");
    private static final ColorToken cardVehicleCapacityBackground = new ColorToken("cardVehicleCapacityBackground");
    private static final ColorToken cardVehicleStatusBackground = new ColorToken("cardVehicleStatusBackground");
    private static final ColorToken clear = new ColorToken("clear");
    private static final ColorToken darkGray = new ColorToken("darkGray");
    private static final ColorToken detailCardBackground = new ColorToken("detailCardBackground");
    private static final ColorToken detailCardShadow = new ColorToken("detailCardShadow");
    private static final ColorToken detailViewBackground = new ColorToken("detailViewBackground");
    private static final ColorToken doorBaseImage = new ColorToken("doorBaseImage");
    private static final ColorToken fullscreenBackgroundColor = new ColorToken("fullscreenBackgroundColor");
    private static final ColorToken gray = new ColorToken("gray");
    private static final ColorToken green = new ColorToken("green");
    private static final ColorToken headerBackgroundWithTitle = new ColorToken("headerBackgroundWithTitle");
    private static final ColorToken headerBackgroundWithoutTitle = new ColorToken("headerBackgroundWithoutTitle");
    /**
     * The getters for these three capitalise the leading i, as getIOSSystemAction and so on, so
     * search for that spelling when looking for callers.
     */
    private static final ColorToken iOSSystemAction = new ColorToken("iOSSystemAction");
    private static final ColorToken iOSSystemDefault = new ColorToken("iOSSystemDefault");
    private static final ColorToken iOSSystemGray = new ColorToken("iOSSystemGray");
    /**
     * The four loading tokens are independent; the inner and outer animation colours are not
     * derived from loadingSpinner or from each other.
     */
    private static final ColorToken loadingAnimationInner = new ColorToken("loadingAnimationInner");
    private static final ColorToken loadingAnimationOuter = new ColorToken("loadingAnimationOuter");
    private static final ColorToken loadingBackground = new ColorToken("loadingBackground");
    private static final ColorToken loadingSpinner = new ColorToken("loadingSpinner");
    private static final ColorToken pickerShadowColor = new ColorToken("pickerShadowColor");
    private static final ColorToken popupRoofWarningScreenBackground = new ColorToken("popupRoofWarningScreenBackground");
    private static final ColorToken progressIndicatorBackground = new ColorToken("progressIndicatorBackground");
    /**
     * The radio button tokens form two sets, Primary and Secondary. Each set has a background and
     * a text token for every combination of selected or unselected and enabled or disabled, plus
     * one background shadow.
     */
    private static final ColorToken radioButtonPrimaryBackgroundSelectedDisabled = new ColorToken("radioButtonPrimaryBackgroundSelectedDisabled");
    private static final ColorToken radioButtonPrimaryBackgroundSelectedEnabled = new ColorToken("radioButtonPrimaryBackgroundSelectedEnabled");
    private static final ColorToken radioButtonPrimaryBackgroundShadow = new ColorToken("radioButtonPrimaryBackgroundShadow");
    private static final ColorToken radioButtonPrimaryBackgroundUnselectedDisabled = new ColorToken("radioButtonPrimaryBackgroundUnselectedDisabled");
    private static final ColorToken radioButtonPrimaryBackgroundUnselectedEnabled = new ColorToken("radioButtonPrimaryBackgroundUnselectedEnabled");
    private static final ColorToken radioButtonPrimaryTextSelectedDisabled = new ColorToken("radioButtonPrimaryTextSelectedDisabled");
    private static final ColorToken radioButtonPrimaryTextSelectedEnabled = new ColorToken("radioButtonPrimaryTextSelectedEnabled");
    private static final ColorToken radioButtonPrimaryTextUnselectedDisabled = new ColorToken("radioButtonPrimaryTextUnselectedDisabled");
    private static final ColorToken radioButtonPrimaryTextUnselectedEnabled = new ColorToken("radioButtonPrimaryTextUnselectedEnabled");
    private static final ColorToken radioButtonSecondaryBackgroundSelectedDisabled = new ColorToken("radioButtonSecondaryBackgroundSelectedDisabled");
    private static final ColorToken radioButtonSecondaryBackgroundSelectedEnabled = new ColorToken("radioButtonSecondaryBackgroundSelectedEnabled");
    private static final ColorToken radioButtonSecondaryBackgroundShadow = new ColorToken("radioButtonSecondaryBackgroundShadow");
    private static final ColorToken radioButtonSecondaryBackgroundUnselectedDisabled = new ColorToken("radioButtonSecondaryBackgroundUnselectedDisabled");
    private static final ColorToken radioButtonSecondaryBackgroundUnselectedEnabled = new ColorToken("radioButtonSecondaryBackgroundUnselectedEnabled");
    private static final ColorToken radioButtonSecondaryTextSelectedDisabled = new ColorToken("radioButtonSecondaryTextSelectedDisabled");
    private static final ColorToken radioButtonSecondaryTextSelectedEnabled = new ColorToken("radioButtonSecondaryTextSelectedEnabled");
    private static final ColorToken radioButtonSecondaryTextUnselectedDisabled = new ColorToken("radioButtonSecondaryTextUnselectedDisabled");
    private static final ColorToken radioButtonSecondaryTextUnselectedEnabled = new ColorToken("radioButtonSecondaryTextUnselectedEnabled");
    private static final ColorToken rangeImageBackground = new ColorToken("rangeImageBackground");
    /**
     * The round button tokens cover background and foreground for on or off and enabled or
     * disabled, but roundButtonBackgroundOnEnabled is declared further down among the later
     * tokens.
     */
    private static final ColorToken roundButtonBackgroundOffDisabled = new ColorToken("roundButtonBackgroundOffDisabled");
    private static final ColorToken roundButtonBackgroundOffEnabled = new ColorToken("roundButtonBackgroundOffEnabled");
    private static final ColorToken roundButtonBackgroundOnDisabled = new ColorToken("roundButtonBackgroundOnDisabled");
    private static final ColorToken roundButtonForegroundOffDisabled = new ColorToken("roundButtonForegroundOffDisabled");
    private static final ColorToken roundButtonForegroundOffEnabled = new ColorToken("roundButtonForegroundOffEnabled");
    private static final ColorToken roundButtonForegroundOnDisabled = new ColorToken("roundButtonForegroundOnDisabled");
    private static final ColorToken roundButtonForegroundOnEnabled = new ColorToken("roundButtonForegroundOnEnabled");
    private static final ColorToken semiDarkGray = new ColorToken("semiDarkGray");
    private static final ColorToken sliderWarm = new ColorToken("sliderWarm");
    private static final ColorToken switchThumb = new ColorToken("switchThumb");
    private static final ColorToken switchTrackChecked = new ColorToken("switchTrackChecked");
    private static final ColorToken switchTrackUnchecked = new ColorToken("switchTrackUnchecked");
    private static final ColorToken tabBarBackground = new ColorToken("tabBarBackground");
    private static final ColorToken tabBarIcon = new ColorToken("tabBarIcon");
    private static final ColorToken temperatureDisplay = new ColorToken("temperatureDisplay");
    private static final ColorToken verticalControlBorder = new ColorToken("verticalControlBorder");
    /**
     * The vertical hold slider has a background plus dark and light gradient ends as three
     * separate tokens; nothing in this class blends them.
     */
    private static final ColorToken verticalHoldSliderBackground = new ColorToken("verticalHoldSliderBackground");
    private static final ColorToken verticalHoldSliderGradientDark = new ColorToken("verticalHoldSliderGradientDark");
    private static final ColorToken verticalHoldSliderGradientLight = new ColorToken("verticalHoldSliderGradientLight");
    /**
     * The vertical trigger has a background and three icon tokens (plain, active and disabled),
     * each independent of the others.
     */
    private static final ColorToken verticalTriggerBackground = new ColorToken("verticalTriggerBackground");
    private static final ColorToken verticalTriggerControlIcon = new ColorToken("verticalTriggerControlIcon");
    private static final ColorToken verticalTriggerControlIconActive = new ColorToken("verticalTriggerControlIconActive");
    private static final ColorToken verticalTriggerControlIconDisabled = new ColorToken("verticalTriggerControlIconDisabled");
    private static final ColorToken white = new ColorToken("white");
    private static final ColorToken yellow = new ColorToken("yellow");
    /**
     * From here the declarations leave alphabetical order. Their placement has no effect, because
     * each initializer stands alone, though all of them still run after INSTANCE is created.
     */
    private static final ColorToken textPrimary = new ColorToken("textPrimary");
    private static final ColorToken textSecondary = new ColorToken("textSecondary");
    private static final ColorToken deviceViewBackgroundExtended = new ColorToken("deviceViewBackgroundExtended");
    private static final ColorToken deviceViewBackgroundRetracted = new ColorToken("deviceViewBackgroundRetracted");
    private static final ColorToken roundButtonBackgroundOnEnabled = new ColorToken("roundButtonBackgroundOnEnabled");
    private static final ColorToken grantedColor = new ColorToken("grantedColor");
    private static final ColorToken deniedColor = new ColorToken("deniedColor");
    private static final ColorToken sliderBorder = new ColorToken("sliderBorder");
    private static final ColorToken sliderTrack = new ColorToken("sliderTrack");
    private static final ColorToken sliderActive = new ColorToken("sliderActive");
    private static final ColorToken zoneGradientStart = new ColorToken("zoneGradientStart");
    private static final ColorToken zoneGradientEnd = new ColorToken("zoneGradientEnd");

    /**
     * getTextPrimary and getPrimaryText both read textPrimary, so they always return the same
     * object.
     */
    public final ColorToken getTextPrimary() {
        return textPrimary;
    }

    /**
     * Shares textSecondary with getSecondaryText.
     */
    public final ColorToken getTextSecondary() {
        return textSecondary;
    }

    /** The heating time profile tile's names: the swiped row's edit and delete backgrounds and their icon tint. */
    public final ColorToken getEditActionBackground() {
        // Returns the very object getActionButtonGray returns, so changing that token recolours
        // both names at once.
        return actionButtonGray;
    }

    public final ColorToken getDeleteActionBackground() {
        // Alias of getActionButtonRed; the two can diverge only if one of them is pointed at
        // another field.
        return actionButtonRed;
    }

    public final ColorToken getActionIconTint() {
        // Reuses white rather than a dedicated token, so this tint follows every other use of
        // getWhite.
        return white;
    }

    /** The heating time profile tile's names for its texts and icons (getTextPrimary, getTextSecondary, getCardPrimary) and their disabled colour (getCardSecondaryDisabled). */
    public final ColorToken getPrimaryText() {
        return textPrimary;
    }

    public final ColorToken getSecondaryText() {
        return textSecondary;
    }

    public final ColorToken getIconTint() {
        // Goes through getCardPrimary instead of the field. The result is the same, because that
        // getter is final and returns the field unchanged.
        return getCardPrimary();
    }

    public final ColorToken getDisabledText() {
        // Resolves to cardSecondaryDisabled, the same object getDisabled returns.
        return getCardSecondaryDisabled();
    }

    /**
     * Paired with getDeviceViewBackgroundRetracted; the two tokens are separate, so the colour for
     * each state can change independently.
     */
    public final ColorToken getDeviceViewBackgroundExtended() {
        return deviceViewBackgroundExtended;
    }

    public final ColorToken getDeviceViewBackgroundRetracted() {
        return deviceViewBackgroundRetracted;
    }

    /**
     * Completes the round button background set begun with roundButtonBackgroundOffDisabled,
     * although its field is declared among the later tokens.
     */
    public final ColorToken getRoundButtonBackgroundOnEnabled() {
        return roundButtonBackgroundOnEnabled;
    }

    /**
     * grantedColor and deniedColor are separate tokens, so the two outcomes can be coloured
     * independently.
     */
    public final ColorToken getGrantedColor() {
        return grantedColor;
    }

    public final ColorToken getDeniedColor() {
        return deniedColor;
    }

    /**
     * The slider has three distinct tokens for its border, track and active part, and sliderWarm,
     * declared earlier, is a fourth that none of them alias.
     */
    public final ColorToken getSliderBorder() {
        return sliderBorder;
    }

    public final ColorToken getSliderTrack() {
        return sliderTrack;
    }

    public final ColorToken getSliderActive() {
        return sliderActive;
    }

    /**
     * Start and end tokens of one zone gradient. Both are plain tokens, so any interpolation
     * between them is left to the caller.
     */
    public final ColorToken getZoneGradientStart() {
        return zoneGradientStart;
    }

    public final ColorToken getZoneGradientEnd() {
        return zoneGradientEnd;
    }

    /**
     * Private so that INSTANCE stays the only object. It does nothing, which the early creation of
     * INSTANCE relies on.
     */
    private ThemeColors() {
    }

    /**
     * From here most getters return their own field with no alias; the aliases are the
     * screen-named methods that call another getter.
     */
    public final ColorToken getDarkGray() {
        return darkGray;
    }

    public final ColorToken getTabBarIcon() {
        return tabBarIcon;
    }

    public final ColorToken getDetailCardBackground() {
        return detailCardBackground;
    }

    public final ColorToken getTemperatureDisplay() {
        return temperatureDisplay;
    }

    public final ColorToken getDetailCardShadow() {
        return detailCardShadow;
    }

    public final ColorToken getVerticalControlBorder() {
        return verticalControlBorder;
    }

    public final ColorToken getDetailViewBackground() {
        return detailViewBackground;
    }

    public final ColorToken getVerticalHoldSliderBackground() {
        return verticalHoldSliderBackground;
    }

    public final ColorToken getDoorBaseImage() {
        return doorBaseImage;
    }

    public final ColorToken getVerticalHoldSliderGradientDark() {
        return verticalHoldSliderGradientDark;
    }

    public final ColorToken getFullscreenBackgroundColor() {
        return fullscreenBackgroundColor;
    }

    public final ColorToken getVerticalHoldSliderGradientLight() {
        return verticalHoldSliderGradientLight;
    }

    public final ColorToken getGray() {
        return gray;
    }

    public final ColorToken getVerticalTriggerBackground() {
        return verticalTriggerBackground;
    }

    public final ColorToken getGreen() {
        return green;
    }

    public final ColorToken getVerticalTriggerControlIcon() {
        return verticalTriggerControlIcon;
    }

    /**
     * The header background comes as two separate tokens, with and without a title; choosing
     * between them happens outside this class.
     */
    public final ColorToken getHeaderBackgroundWithTitle() {
        return headerBackgroundWithTitle;
    }

    public final ColorToken getVerticalTriggerControlIconActive() {
        return verticalTriggerControlIconActive;
    }

    public final ColorToken getHeaderBackgroundWithoutTitle() {
        return headerBackgroundWithoutTitle;
    }

    public final ColorToken getVerticalTriggerControlIconDisabled() {
        return verticalTriggerControlIconDisabled;
    }

    public final ColorToken getIOSSystemAction() {
        return iOSSystemAction;
    }

    /**
     * Also returned by getActionIconTint, so recolouring white affects both names.
     */
    public final ColorToken getWhite() {
        return white;
    }

    public final ColorToken getIOSSystemDefault() {
        return iOSSystemDefault;
    }

    public final ColorToken getYellow() {
        return yellow;
    }

    public final ColorToken getIOSSystemGray() {
        return iOSSystemGray;
    }

    public final ColorToken getLoadingAnimationInner() {
        return loadingAnimationInner;
    }

    public final ColorToken getLoadingAnimationOuter() {
        return loadingAnimationOuter;
    }

    /**
     * loadingBackground is separate from background and fullscreenBackgroundColor, so the loading
     * screen colour can change alone.
     */
    public final ColorToken getLoadingBackground() {
        return loadingBackground;
    }

    public final ColorToken getLoadingSpinner() {
        return loadingSpinner;
    }

    public final ColorToken getPickerShadowColor() {
        return pickerShadowColor;
    }

    public final ColorToken getPopupRoofWarningScreenBackground() {
        return popupRoofWarningScreenBackground;
    }

    public final ColorToken getProgressIndicatorBackground() {
        return progressIndicatorBackground;
    }

    /**
     * Each radio button getter returns its own field with no alias. Every selected or unselected,
     * enabled or disabled combination exists for both background and text in each set.
     */
    public final ColorToken getRadioButtonPrimaryBackgroundSelectedDisabled() {
        return radioButtonPrimaryBackgroundSelectedDisabled;
    }

    public final ColorToken getRadioButtonPrimaryBackgroundSelectedEnabled() {
        return radioButtonPrimaryBackgroundSelectedEnabled;
    }

    public final ColorToken getRadioButtonPrimaryBackgroundShadow() {
        return radioButtonPrimaryBackgroundShadow;
    }

    public final ColorToken getRadioButtonPrimaryBackgroundUnselectedDisabled() {
        return radioButtonPrimaryBackgroundUnselectedDisabled;
    }

    public final ColorToken getRadioButtonPrimaryBackgroundUnselectedEnabled() {
        return radioButtonPrimaryBackgroundUnselectedEnabled;
    }

    public final ColorToken getRadioButtonPrimaryTextSelectedDisabled() {
        return radioButtonPrimaryTextSelectedDisabled;
    }

    /**
     * Also returned by getEditActionBackground.
     */
    public final ColorToken getActionButtonGray() {
        return actionButtonGray;
    }

    public final ColorToken getRadioButtonPrimaryTextSelectedEnabled() {
        return radioButtonPrimaryTextSelectedEnabled;
    }

    /**
     * Also returned by getDeleteActionBackground.
     */
    public final ColorToken getActionButtonRed() {
        return actionButtonRed;
    }

    public final ColorToken getRadioButtonPrimaryTextUnselectedDisabled() {
        return radioButtonPrimaryTextUnselectedDisabled;
    }

    public final ColorToken getBackground() {
        return background;
    }

    public final ColorToken getRadioButtonPrimaryTextUnselectedEnabled() {
        return radioButtonPrimaryTextUnselectedEnabled;
    }

    /**
     * blue, green and yellow, like gray and white, are named tokens whose actual colour is not
     * fixed anywhere in this class.
     */
    public final ColorToken getBlue() {
        return blue;
    }

    public final ColorToken getRadioButtonSecondaryBackgroundSelectedDisabled() {
        return radioButtonSecondaryBackgroundSelectedDisabled;
    }

    public final ColorToken getCardBackground() {
        return cardBackground;
    }

    public final ColorToken getRadioButtonSecondaryBackgroundSelectedEnabled() {
        return radioButtonSecondaryBackgroundSelectedEnabled;
    }

    public final ColorToken getCardBottomBorder() {
        return cardBottomBorder;
    }

    public final ColorToken getRadioButtonSecondaryBackgroundShadow() {
        return radioButtonSecondaryBackgroundShadow;
    }

    public final ColorToken getCardDivider() {
        return cardDivider;
    }

    public final ColorToken getRadioButtonSecondaryBackgroundUnselectedDisabled() {
        return radioButtonSecondaryBackgroundUnselectedDisabled;
    }

    public final ColorToken getCardDividerSecondary() {
        return cardDividerSecondary;
    }

    public final ColorToken getRadioButtonSecondaryBackgroundUnselectedEnabled() {
        return radioButtonSecondaryBackgroundUnselectedEnabled;
    }

    /**
     * cardInfo and cardInfoDisabled form an enabled and disabled pair of separate tokens, so
     * neither is derived from the other.
     */
    public final ColorToken getCardInfo() {
        return cardInfo;
    }

    public final ColorToken getRadioButtonSecondaryTextSelectedDisabled() {
        return radioButtonSecondaryTextSelectedDisabled;
    }

    public final ColorToken getCardInfoDisabled() {
        return cardInfoDisabled;
    }

    public final ColorToken getRadioButtonSecondaryTextSelectedEnabled() {
        return radioButtonSecondaryTextSelectedEnabled;
    }

    public final ColorToken getCardInput() {
        return cardInput;
    }

    public final ColorToken getRadioButtonSecondaryTextUnselectedDisabled() {
        return radioButtonSecondaryTextUnselectedDisabled;
    }

    public final ColorToken getCardInputBackground() {
        return cardInputBackground;
    }

    public final ColorToken getRadioButtonSecondaryTextUnselectedEnabled() {
        return radioButtonSecondaryTextUnselectedEnabled;
    }

    /**
     * The card input has distinct top and bottom border tokens, so the two edges can be coloured
     * differently.
     */
    public final ColorToken getCardInputBorderBottom() {
        return cardInputBorderBottom;
    }

    public final ColorToken getRangeImageBackground() {
        return rangeImageBackground;
    }

    public final ColorToken getCardInputBorderTop() {
        return cardInputBorderTop;
    }

    public final ColorToken getRoundButtonBackgroundOffDisabled() {
        // The round button getters are interleaved with the card getters. Together with
        // getRoundButtonBackgroundOnEnabled they cover both layers in all four on or off and
        // enabled or disabled states.
        return roundButtonBackgroundOffDisabled;
    }

    /** Colour of a tank level below its warning limit (the tank detail graph): the input error colour. */
  public final ColorToken getErrorColor() {
    // Delegates to getCardInputError, so the tank warning colour and the input error colour cannot
    // differ.
    return getCardInputError();
  }

  /** Tank graph icon and value text: the card's primary colour. */
  public final ColorToken getTankIconTint() {
    // Like getIconTint, getCardValue and getPrimary, this goes through getCardPrimary.
    return getCardPrimary();
  }

  public final ColorToken getTankValueText() {
    // Same token as the icon tint just above, so the tank icon and its value text always match.
    return getCardPrimary();
  }

  public final ColorToken getCardInputError() {
        // Also the target of getErrorColor.
        return cardInputError;
    }

    public final ColorToken getRoundButtonBackgroundOffEnabled() {
        return roundButtonBackgroundOffEnabled;
    }

    public final ColorToken getCardLinkButton() {
        // Also returned by getCardTitle, so changing this token changes the card title colour too.
        return cardLinkButton;
    }

    public final ColorToken getRoundButtonBackgroundOnDisabled() {
        return roundButtonBackgroundOnDisabled;
    }

    public final ColorToken getCardPrimary() {
        // Five aliases delegate here (getIconTint, getTankIconTint, getTankValueText, getCardValue
        // and getPrimary), which makes this the most widely shared token in the class.
        return cardPrimary;
    }

    public final ColorToken getRoundButtonForegroundOffDisabled() {
        return roundButtonForegroundOffDisabled;
    }

    public final ColorToken getCardSecondary() {
        // Also reached through getCardLabel.
        return cardSecondary;
    }

    public final ColorToken getRoundButtonForegroundOffEnabled() {
        return roundButtonForegroundOffEnabled;
    }

    public final ColorToken getCardSecondaryDisabled() {
        // Also reached through getDisabledText and getDisabled, so those three names share one
        // token.
        return cardSecondaryDisabled;
    }

    public final ColorToken getRoundButtonForegroundOnDisabled() {
        return roundButtonForegroundOnDisabled;
    }

    public final ColorToken getCardShadow() {
        // cardShadow, detailCardShadow and pickerShadowColor are separate tokens, so changing one
        // shadow leaves the others as they are.
        return cardShadow;
    }

    public final ColorToken getRoundButtonForegroundOnEnabled() {
        return roundButtonForegroundOnEnabled;
    }

    public final ColorToken getCardTertiary() {
        // No alias in this class returns cardTertiary.
        return cardTertiary;
    }

    public final ColorToken getSemiDarkGray() {
        // semiDarkGray, gray and darkGray are three independent tokens; none is derived from
        // another here.
        return semiDarkGray;
    }

    public final ColorToken getCardTopBorder() {
        return cardTopBorder;
    }

    public final ColorToken getSliderWarm() {
        // sliderWarm is declared with the early tokens, apart from sliderBorder, sliderTrack and
        // sliderActive.
        return sliderWarm;
    }

    public final ColorToken getCardUsageHint() {
        return cardUsageHint;
    }

    public final ColorToken getSwitchThumb() {
        // The switch uses one thumb token but two track tokens, checked and unchecked.
        return switchThumb;
    }

    public final ColorToken getCardVehicleCapacityBackground() {
        // Distinct from getCardVehicleStatusBackground and getVehicleStatusBackground, which both
        // give cardVehicleStatusBackground.
        return cardVehicleCapacityBackground;
    }

    public final ColorToken getSwitchTrackChecked() {
        return switchTrackChecked;
    }

    /** The aux battery tile's values and label (AuxBatteryWidgetContent): the card's primary and secondary colours. */
    public final ColorToken getCardValue() {
        // Reads cardPrimary through the getter, so value text matches the other card-primary
        // aliases.
        return getCardPrimary();
    }

    public final ColorToken getCardLabel() {
        // Maps to cardSecondary, and this is the only alias of that token.
        return getCardSecondary();
    }

    /** The vehicle-status tile's capacity panel (VehicleStatusLWidgetKt): the card's vehicle-status background. */
    public final ColorToken getVehicleStatusBackground() {
        // The only alias of cardVehicleStatusBackground; cardVehicleCapacityBackground is a
        // different token.
        return getCardVehicleStatusBackground();
    }

    public final ColorToken getCardVehicleStatusBackground() {
        return cardVehicleStatusBackground;
    }

    public final ColorToken getSwitchTrackUnchecked() {
        return switchTrackUnchecked;
    }

    public final ColorToken getClear() {
        return clear;
    }

    public final ColorToken getTabBarBackground() {
        // tabBarBackground and tabBarIcon are separate tokens, so the bar and its icons can be
        // recoloured independently.
        return tabBarBackground;
    }

    /** The stepper tile's (ui.widget.living.StepperMWidgetKt) name for the card's foreground colour, getCardPrimary. */
    public final ColorToken getPrimary() {
        // Unlike getPrimaryText, which reads textPrimary, this returns cardPrimary, so the two
        // primary names give different tokens.
        return getCardPrimary();
    }

    /** The climate options screen's name for a card's title colour: the stepper card's title colour, getCardLinkButton. */
    public final ColorToken getCardTitle() {
        // Because this reads through getCardLinkButton, recolouring cardLinkButton also recolours
        // whatever uses this name.
        return getCardLinkButton();
    }

    /** The stepper tile's name for the greyed (disabled) icon colour, getCardSecondaryDisabled (as the stepper's disabled arrows). */
    public final ColorToken getDisabled() {
        // Same token as getDisabledText, as both go through getCardSecondaryDisabled.
        return getCardSecondaryDisabled();
    }
}
