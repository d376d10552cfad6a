/*
 * Turns the JSON text returned by a fetch into a LegalStatus and hands it to onSuccess; null text
 * or a JSONException goes to onError instead.
 */
package legal.fetch;

import legalinfo.LegalStatus;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class JsonCallback extends Lambda implements Function1 {

    final Function1 onError;
    final Function1 onSuccess;

    JsonCallback(Function1 onError, Function1 onSuccess) {
        super(1);
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    public final void handleJson(String json) {
        if (json != null) {
            Function1 successCallback = this.onSuccess;
            Function1 errorCallback = this.onError;
            // onSuccess is called inside the try, so a JSONException raised by onSuccess itself is
            // also routed to onError.
            try {
                LegalStatus legalStatus = new LegalStatus(json);
                successCallback.invoke(legalStatus);
            } catch (JSONException e) {
                errorCallback.invoke(e);
            }
        } else {
            this.onError.invoke(new NullPointerException("jsonString is null"));
        }
    }

    @Override
    public Object invoke(Object result) {
        handleJson((String) result);
        return Unit.INSTANCE;
    }
}
