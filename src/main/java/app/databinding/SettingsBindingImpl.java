/*
 * Concrete binding for the settings layout. It turns the inflated view tree into the 83-slot array
 * that SettingsBinding's constructor reads, and it runs the data-binding dirty-flag cycle. A
 * static table maps each bound view id to a slot. The public constructor asks mapBindings to walk
 * the tree and fill the slots. The private one casts each slot into its field, keeps slot 0 as the
 * NestedScrollView root, tags the root with this binding and schedules a first rebind. This
 * binding stores no variables and observes no fields, so the only shared state is mDirtyFlags,
 * guarded by synchronizing on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each instance is tied to one view tree; binding a different tree needs a new instance through
 * the public constructor.
 */
public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Keys are view ids and values are slot numbers in the bindings array. Slots run from 1 to 82,
     * with slot 0 reserved for the root, which is why mapBindings is asked for 83 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.textView32 maps to slot 1, and the private constructor casts bindings[1]
        // to LinearLayout and passes it as linearLayout3. Changing a number here moves a view into
        // a different field, and the new view must match that field's type.
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView32, 1);
        // SparseIntArray.put replaces an earlier value for the same key, so listing an id twice
        // would keep only its last slot.
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_retry_switch, 2);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_user_activity_switch, 3);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView60, 4);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_user_activity_seek_bar, 5);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_user_activity_seek_bar_text_view, 6);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView40, 7);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_dns_text_input_layout, 8);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_text_view, 9);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_dns_edit_text, 10);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView4, 11);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_priority_text_input_layout, 12);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_priority_edit_text, 13);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView6, 14);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_url_text_input_layout, 15);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_url_edit_text, 16);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView8, 17);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_user_agent_text_input_layout, 18);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_user_agent_edit_text, 19);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView10, 20);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_regex_text_input_layout, 21);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_regex_edit_text, 22);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView12, 23);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_max_seek_bar_text_input_layout, 24);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_max_seek_bar_edit_text, 25);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView14, 26);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_min_seek_bar_text_input_layout, 27);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_min_seek_bar_edit_text, 28);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView16, 29);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_duration_text_input_layout, 30);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_duration_edit_text, 31);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView18, 32);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_email_text_input_layout, 33);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_email_edit_text, 34);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView20, 35);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_bytes_for_one_sec_text_input_layout, 36);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_bytes_for_one_sec_edit_text, 37);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView22, 38);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_bytes_per_sec_group_text_input_layout, 39);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_bytes_per_sec_group_edit_text, 40);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView24, 41);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_bytes_per_sec_text_input_layout, 42);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_bytes_per_sec_edit_text, 43);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView26, 44);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_size_human_text_input_layout, 45);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_size_human_edit_text, 46);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView28, 47);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_size_human_base_text_input_layout, 48);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_size_human_base_edit_text, 49);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView30, 50);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_size_random_text_input_layout, 51);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c7_fake_size_random_edit_text, 52);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView33, 53);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_user_activity_switch, 54);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_seek_bar_progress_text_view, 55);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_seek_bar_progress, 56);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_seek_bar_text_view, 57);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_google_switch, 58);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_microsoft_switch, 59);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.translation_huaweicloud_switch, 60);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.proxy_server_text_view, 61);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_server_spinner, 62);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_hostname_text_input_layout, 63);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_hostname_edit_text, 64);
        // The view with id R.id.textView2 goes to slot 65, which the constructor passes as
        // checkedTextView21 rather than as the textView2 field.
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView2, 65);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_port_edit_text, 66);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView34, 67);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_ua_edit_text, 68);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView36, 69);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_username_text_input_layout, 70);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_username_edit_text, 71);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.textView38, 72);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_password_text_input_layout, 73);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.c6_proxy_password_edit_text, 74);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.selectable_translation_text_view, 75);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.selectable_cookie_text_view, 76);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.custom_translation_menu, 77);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.layout, 78);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.upper, 79);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.logo, 80);
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.title, 81);
        // The highest slot, 82, is one below the 83 passed to mapBindings; adding a bound view
        // means extending this table, that count and the constructor's argument list together.
        sViewsWithIds.put(br.loto.apps.resultadosdaloteria.R.id.my_message, 82);
    }
    /**
     * Slot 0 of the bindings array, cast to NestedScrollView. It is absent from sViewsWithIds
     * because mapBindings places the root at slot 0 from its layout tag rather than by id.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the tree under root once and returns 83 entries. The includes argument is
     * null because no included bindings are tracked, and a slot stays null when no view carries
     * its id. bindingComponent may be null.
     */
    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }
    /**
     * The casts run while the super arguments are evaluated, so a type mismatch in any slot throws
     * ClassCastException before any field, including mboundView0, is assigned. The 0 is the local
     * field count, so nothing observable is registered.
     */
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[55]
            , (android.widget.CheckedTextView) bindings[60]
            , (android.widget.CheckedTextView) bindings[65]
            , (android.widget.CheckedTextView) bindings[70]
            , (android.widget.CheckedTextView) bindings[75]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[20]
            , (android.widget.CheckedTextView) bindings[25]
            , (android.widget.CheckedTextView) bindings[30]
            , (android.widget.CheckedTextView) bindings[35]
            , (android.widget.CheckedTextView) bindings[40]
            , (android.widget.CheckedTextView) bindings[45]
            , (android.widget.CheckedTextView) bindings[50]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.CheckedTextView) bindings[54]
            , (android.widget.CheckedTextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.CheckedTextView) bindings[59]
            , (android.widget.CheckedTextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.CheckedTextView) bindings[64]
            , (android.widget.CheckedTextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.CheckedTextView) bindings[69]
            , (android.widget.CheckedTextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.CheckedTextView) bindings[74]
            , (android.widget.CheckedTextView) bindings[76]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[19]
            , (android.widget.CheckedTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckedTextView) bindings[24]
            , (android.widget.CheckedTextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.CheckedTextView) bindings[29]
            , (android.widget.CheckedTextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckedTextView) bindings[34]
            , (android.widget.CheckedTextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.CheckedTextView) bindings[39]
            , (android.widget.CheckedTextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.CheckedTextView) bindings[44]
            , (android.widget.CheckedTextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.CheckedTextView) bindings[49]
            , (android.widget.CheckedTextView) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[81]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[82]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[78]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it marks the binding dirty and calls
        // requestRebind, which schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // access under the same lock; requestRebind is called only after the lock is released.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends on this flag alone. For example,
            // right after construction it is 0x1, so this returns true until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so callers always get true and no later
        // binding pass reads the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with a local field count of 0 no field id reaches a case, so this
        // returns false and never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and writes no view values, so a rebind only resets the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor returns, so every bit is set first; the
     * constructor's invalidateAll then overwrites this with 0x1 before the object is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
