/*
 * Empty Spring configuration class that declares no beans.
 */
package com.mivivik.itsm;

import org.springframework.context.annotation.Configuration;

@Configuration
public class ImsServiceConfig {
}
