/*
 * Stores the settings of a notification reply field and converts them into a platform RemoteInput.
 * The constructor rejects one invalid edit-choices combination. buildRemoteInput then feeds the
 * fields into RemoteInput.Builder, adding the allowed data types and the edit-choices mode only on
 * API levels that support them. DataResultApi.addDataResultToIntent reuses buildRemoteInput to
 * attach URI results to an Intent.
 */
package app.notification;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper for accessing features in {@link RemoteInput}.
 */
public final class RemoteInputCompat {
    /**
     * Passed straight to the RemoteInput.Builder constructor as the key for the reply.
     */
    public final String resultKey;
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeFormInput;
    public final int editChoicesBeforeSending;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    /**
     * All fields are assigned before the check below, yet a rejected combination still throws, so
     * no instance is returned.
     */
    public RemoteInputCompat(String resultKey, CharSequence label, CharSequence[] choices,
                             boolean allowFreeFormTextInput, int editChoicesBeforeSending, Bundle extras,
                             HashSet<String> allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormTextInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
        // 2 is RemoteInput.EDIT_CHOICES_BEFORE_SENDING_ENABLED, which is accepted only together
        // with free-form input.
        if (editChoicesBeforeSending == 2 && !allowFreeFormTextInput) {
            throw new IllegalArgumentException("setEditChoicesBeforeSending requires"
                    + " setAllowFreeFormInput");
        }
    }

    public static RemoteInput buildRemoteInput(RemoteInputCompat compat) {
        RemoteInput.Builder builder = new RemoteInput.Builder(compat.resultKey)
                .setLabel(compat.label)
                .setChoices(compat.choices)
                .setAllowFreeFormInput(compat.allowFreeFormInput)
                .addExtras(compat.extras);
        // Below API 26, or when the set is null, the allowed data types are silently dropped.
        if (Build.VERSION.SDK_INT >= 26 && compat.allowedDataTypes != null) {
            for (String dataType : compat.allowedDataTypes) {
                DataResultApi.setAllowDataType(builder, dataType, true);
            }
        }
        // Below API 29, editChoicesBeforeSending is ignored.
        if (Build.VERSION.SDK_INT >= 29) {
            EditChoicesApi.setEditChoicesBeforeSending(builder, compat.editChoicesBeforeSending);
        }
        return builder.build();
    }

    /**
     * The nested classes each wrap single platform calls; buildRemoteInput guards its calls into
     * them by API level.
     */
    public static final class EditChoicesApi {
        public static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder,
                                                                      int editChoicesBeforeSending) {
            return builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }

        /**
         * Throws ClassCastException if the object is not a RemoteInput, and getAllowedDataTypes
         * does the same.
         */
        public static int getEditChoicesBeforeSending(Object remoteInput) {
            return ((RemoteInput) remoteInput).getEditChoicesBeforeSending();
        }
    }

    public static final class DataResultApi {
        public static void addDataResultToIntent(
                RemoteInputCompat compat, Intent intent, Map<String, Uri> results) {

            // Builds a fresh RemoteInput from compat on each call.
            RemoteInput.addDataResultToIntent(buildRemoteInput(compat), intent, results);
        }

        public static Map<String, Uri> getDataResultsFromIntent(Intent intent,
                                                                String remoteInputResultKey) {
            return RemoteInput.getDataResultsFromIntent(intent, remoteInputResultKey);
        }

        public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType,
                                                           boolean doAllow) {
            return builder.setAllowDataType(mimeType, doAllow);
        }

        public static Set<String> getAllowedDataTypes(Object remoteInput) {
            return ((RemoteInput) remoteInput).getAllowedDataTypes();
        }
    }

}
