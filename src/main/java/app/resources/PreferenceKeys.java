/*
 * Singleton of preference key strings that can be read two ways: through instance getters for end
 * time, heating days, info dialog action type, saving temperature and start time, and through
 * public static constants for four of them. Each static constant is assigned from the same private
 * constant its getter returns, so both forms give identical strings.
 */
package app.resources;

public final class PreferenceKeys {
    public static final PreferenceKeys INSTANCE = new PreferenceKeys();
    private static final String endTimeKey = "endTime";
    private static final String heatingDaysKey = "heatingDays";
    private static final String infoDialogActionTypeKey = "infoDaillogActionType";
    private static final String pressActionConditionKey = "pressActionCondition";
    private static final String savingTemperatureKey = "savingTemperature";
    private static final String scheduledActiveDaysKey = "scheduledActiveDays";
    private static final String startTimeKey = "startTime";
    private static final String timeChangeTypeKey = "timeChangeType";
    private static final String timeChangeValueKey = "timeChangeValue";

    // The keys under the night reduction's names.
    public static final String INFO_DIALOG_ACTION_TYPE = infoDialogActionTypeKey;
    /**
     * Example: START_TIME and INSTANCE.getStartTime() both yield startTime, so callers may switch
     * between the two forms without changing stored keys.
     */
    public static final String START_TIME = startTimeKey;
    public static final String END_TIME = endTimeKey;
    public static final String SAVING_TEMPERATURE = savingTemperatureKey;

    private PreferenceKeys() {
    }

    public final String getEndTime() {
        return endTimeKey;
    }

    public final String getHeatingDays() {
        return heatingDaysKey;
    }

    public final String getInfoDialogActionType() {
        return infoDialogActionTypeKey;
    }

    public final String getSavingTemperature() {
        return savingTemperatureKey;
    }

    public final String getStartTime() {
        return startTimeKey;
    }
}
