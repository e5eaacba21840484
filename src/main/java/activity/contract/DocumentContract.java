/*
 * Adapts a caller-built Intent to the AndroidX activity-result API. createIntent hands the input
 * back untouched after null checks, and parseResult packs the returned code and data into an
 * ActivityResult without inspecting either.
 */
package activity.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * An [ActivityResultContract] that launches the given intent unchanged and wraps the
 * result code and data in an [ActivityResult].
 */

public final class DocumentContract extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * Shared instance of an empty nested class; nothing in this contract reads it.
     */
    public static final DocumentContract.PassThroughFactory factory = new DocumentContract.PassThroughFactory(null);

    @Override
    public Intent createIntent(final Context context, final Intent input) {
        return this.passThrough(context, input);
    }

    public Intent passThrough(Context context, Intent input){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent){
        // No result code is filtered out here, so a canceled launch still yields an
        // ActivityResult, and its data may be null.
        return new ActivityResult(resultCode,intent);
    }

    public static final class PassThroughFactory {
        private PassThroughFactory() {
        }

        public PassThroughFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
