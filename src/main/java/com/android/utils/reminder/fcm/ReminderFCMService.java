/*
 * Concrete final service class that adds nothing to BaseMessagingService's behavior.
 */
package com.android.utils.reminder.fcm;

import push.BaseMessagingService;

public final class ReminderFCMService extends BaseMessagingService {
}
