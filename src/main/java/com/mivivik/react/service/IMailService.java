/*
 * Declares sending one mail request and returning a string result, failing with domain, validation
 * or I/O exceptions.
 */
package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.MailRequestDTO;

import java.io.IOException;

public interface IMailService {

	String sendMail(MailRequestDTO mailRequest) throws DomainException, ValidationException, IOException;

}
