/*
 * Requests a set of runtime permissions through the AndroidX request-permissions action and
 * reports a map from each permission name to a granted flag. getSynchronousResult first checks
 * every permission locally. If all of them are already held, it returns a result and no launch is
 * needed; otherwise it returns null, and the caller launches the intent built by the shared
 * factory. After that launch, parseResult pairs the returned names with their grant codes.
 */
package activity.contract;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An [ActivityResultContract] to request several permissions at once.
 *
 * The result maps each requested permission to whether it was granted.
 */

public final class RequestPermissionsContract extends ActivityResultContract {
    public static final RequestPermissionsContract.RequestPermissionsFactory factory = new RequestPermissionsContract.RequestPermissionsFactory(null);

    @Override
    public Intent createIntent(final Context context, final Object input) {
        // The untyped input from the base contract must be a String array; any other type fails
        // the cast with ClassCastException.
        return this.buildIntent(context, (String[]) input);
    }

    @Override
    public ContractResult getSynchronousResult(final Context context, final Object input) {
        return this.checkPermissions(context, (String[]) input);
    }

    public Intent buildIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return factory.createRequestIntent(input);
    }

    public ContractResult checkPermissions(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request is answered at once with an empty map, so no intent is launched for it.
        if (input.length == 0) {
            return new ContractResult(MapsKt.emptyMap());
        } else {
            // Stays null, so a missing permission yields no synchronous result and the caller goes
            // on to launch the request.
            ContractResult result = null;
            String[] permissions = input;
            int count = input.length;

            int i;
            for (i = 0; i < count; ++i) {
                String permission = permissions[i];
                // Any value other than PERMISSION_GRANTED stops the check at the first missing
                // permission.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return result;
                }
            }

            permissions = input;
            int size = input.length;

            // Reached only when every permission is held. Each name maps to TRUE in request order,
            // and the capacity never drops below 16, so even a two-name request allocates a
            // 16-slot map.
            LinkedHashMap map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(permissions.length), 16));

            for (i = 0; i < size; ++i) {
                String element = permissions[i];
                Object value = Boolean.TRUE;
                Pair tmp = TuplesKt.to(element, value);
                map.put(tmp.getFirst(), tmp.getSecond());

            }

            return new ContractResult(map);
        }
    }

    @Override
    public Map parseResult(int resultCode, Intent intent) {
        // A canceled or failed launch and a missing data intent both give an empty map rather than
        // all-denied entries.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        } else if (intent == null) {
            return MapsKt.emptyMap();
        } else {
            String[] stringArray = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArray = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

            if (intArray != null && stringArray != null) {
                int length = intArray.length;
                Collection grantResults = new ArrayList(length);

                for (int item : intArray) {
                    // Grant codes become booleans by comparison with PERMISSION_GRANTED (0); for
                    // example, codes [0, -1] become [true, false].
                    grantResults.add(item == PackageManager.PERMISSION_GRANTED);
                }

                // Null names are dropped first, and zip stops at the shorter list. Names [A, B]
                // with codes [0, -1] give {A=true, B=false}, while three names with two codes
                // leave the third name out.
                return MapsKt.toMap((Iterable) CollectionsKt.zip((Iterable) ArraysKt.filterNotNull(stringArray), (Iterable) grantResults));
            }
            return MapsKt.emptyMap();
        }
    }

    public static final class RequestPermissionsFactory {

        /**
         * Builds the request intent with the REQUEST_PERMISSIONS action and stores the names under
         * the PERMISSIONS extra key, the same key that parseResult reads back.
         */
        public final Intent createRequestIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");

            final Intent requestIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
            final Intent intent = requestIntent.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }

        private RequestPermissionsFactory() {
        }

        public RequestPermissionsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
