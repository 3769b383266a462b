/*
 * Response body whose flash message list is read through getNotifications and is null when absent.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.FlashMessage;

import java.util.List;

/**
 * Wrapper around the user's flash messages.
 */
public final class NotificationResponse {
    private List<FlashMessage> notifications;

    public final List<FlashMessage> getNotifications() {
        return this.notifications;
    }
}
