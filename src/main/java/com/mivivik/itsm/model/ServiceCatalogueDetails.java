package com.mivivik.itsm.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A service of the service catalogue as listed with quick templates.
 */
@Getter
@Setter
public class ServiceCatalogueDetails {

}
