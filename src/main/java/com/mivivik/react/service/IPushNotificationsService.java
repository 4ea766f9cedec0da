/*
 * Declares sending one push notification request. Nothing is returned, so failures reach the
 * caller through the declared I/O, domain or validation exceptions.
 */
package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.PushNotificationRequestDTO;

import java.io.IOException;

public interface IPushNotificationsService {
	
	void sendNotification(PushNotificationRequestDTO pushNotificationRequest) throws IOException, DomainException, ValidationException;

}
