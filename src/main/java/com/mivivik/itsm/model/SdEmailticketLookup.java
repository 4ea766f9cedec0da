package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A value looked up by a name found in a ticket's title, per module (table sd_emailticket_lookup);
 * the SLA update fills the auto-populated field with it.
 */
@Entity
@Table(name = "sd_emailticket_lookup")
@Getter
@Setter
public class SdEmailticketLookup extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * moduleId is a boxed Integer and may be null, while lookupName and lookupValue are plain
	 * strings with no length set here.
	 */
	private Integer moduleId;
	private String lookupName;
	private String lookupValue;
}
