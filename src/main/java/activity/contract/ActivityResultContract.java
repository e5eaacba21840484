package activity.contract;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

/**
 * A contract specifying how an activity is called with an input and how its output is read.
 */
public abstract class ActivityResultContract {

    /**
     * Creates an intent for calling into an activity.
     *
     * @param context the context of the call
     * @param input   input specific to this contract
     * @return an [Intent] to launch
     */
    public abstract Intent createIntent(Context context, Object input);

    /**
     * Converts the pair (resultCode, Intent) to an output.
     *
     * @return output specific to this contract
     */
    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Provides a synchronous result of the call, if any.
     *
     * @return a [ContractResult] if the result is known without launching, null otherwise
     */
    public ContractResult getSynchronousResult(Context context, Object input) {
        // By default there is no synchronous result, so the caller launches the activity. context
        // must be non-null even though it is unused here.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Holds a result that is returned synchronously.
     */
    public static final class ContractResult {
        private final Object value;
        /**
         * Stores the value exactly as given. It is returned when the contract can answer without
         * launching.
         */
        public ContractResult(final Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }
    }
}
