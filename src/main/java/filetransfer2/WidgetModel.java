/*
 * Defines a model contract and its UI state. It takes a flow of ACUDevice values with a callback
 * that gets a device and a string, and exposes the current UiState as a StateFlow. The suspending
 * resolve call works on a single device. UiState is an immutable value of progress and a download
 * flag, and it derives a message and a percentage label from progress alone.
 */
package filetransfer2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.acu3.ACUDevice;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface WidgetModel {
  void render(Flow<ACUDevice> flow, Function2<ACUDevice, String, kotlin.Unit> function2);

  StateFlow<UiState> getScope();

  // Suspending call: returns the result or the coroutine suspension marker
  Object resolve(ACUDevice aCUDevice, Continuation continuation);

  /**
   * Equality and hash use both fields, so two states with the same progress and flag are
   * interchangeable in the StateFlow.
   */
  public static final class UiState {
    private final boolean needsUiConfigDownload;
    private final double progress;

    public UiState(double progress, boolean needsUiConfigDownload) {
        this.progress = progress;
        this.needsUiConfigDownload = needsUiConfigDownload;
    }

    // Set bits in i select the default value of the matching parameter
    public UiState(double d, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 3 ignores both d and z and yields UiState(0.0, false).
        this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? false : z);
    }

    /**
     * Each set bit in i keeps the current field instead of the argument, so i = 2 with d = 0.5
     * copies the flag and sets progress to 0.5.
     */
    public static UiState copy$default(UiState uiState, double d, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            d = uiState.progress;
        }
        if ((i & 2) != 0) {
            z = uiState.needsUiConfigDownload;
        }
        return uiState.copy(d, z);
    }

    public final UiState copy(double progress, boolean needsUiConfigDownload) {
        return new UiState(progress, needsUiConfigDownload);
    }

    public final boolean getNeedsUiConfigDownload() {
        return this.needsUiConfigDownload;
    }

    public final double getProgress() {
        return this.progress;
    }

    public final StringResource getMessage() {
        // The exact double comparison means only progress of precisely 1.0 selects the
        // interference message, and any other value, including 1.0000001, gives loading.
        return this.progress == 1.0d ? ResourceKeys.INSTANCE.getInterference() : ResourceKeys.INSTANCE.getLoading();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.progress, uiState.progress) == 0 && this.needsUiConfigDownload == uiState.needsUiConfigDownload;
    }

    public final String getProgressText() {
        double d = 100;
        // The cast truncates toward zero, so 0.456 gives "45%" and 0.29 gives "28%" because 0.29 *
        // 100 is 28.999999999999996 in double arithmetic.
        return ((int) (this.progress * d)) + "%";
    }

    public int hashCode() {
        return (Double.hashCode(this.progress) * 31) + Boolean.hashCode(this.needsUiConfigDownload);
    }

    public String toString() {
        return "UiState(progress=" + this.progress + ", needsUiConfigDownload=" + this.needsUiConfigDownload + ")";
    }
  }
}
