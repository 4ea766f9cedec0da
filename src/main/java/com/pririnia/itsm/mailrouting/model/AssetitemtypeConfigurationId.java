/*
 * Composite key embedded in an entity: Lombok supplies the no-argument constructor JPA needs and
 * equals and hashCode over the three ids, so two keys with the same ids match the same row.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Embeddable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Key of assetitemtype_configuration: item detail, site and item type.
 */
@Embeddable
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class AssetitemtypeConfigurationId extends BaseModel {

	private static final long serialVersionUID = 1L;

	private int itemDetailsId;
	private int siteId;
	private int itemTypeId;

	public AssetitemtypeConfigurationId(int itemDetailsId, int siteId, int itemTypeId) {
		this.itemDetailsId = itemDetailsId;
		this.siteId = siteId;
		this.itemTypeId = itemTypeId;
	}
}
