/*
 * Two-part composite key for an embedding entity: the same item type under different sites gives
 * different keys, since Lombok's equals and hashCode compare both ids.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Embeddable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Key of assetitemtype_master: item type and site.
 */
@Embeddable
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class AssetitemtypeMasterId extends BaseModel {

	private static final long serialVersionUID = 1L;

	private int itemTypeId;
	private int siteId;

	public AssetitemtypeMasterId(int itemTypeId, int siteId) {
		this.itemTypeId = itemTypeId;
		this.siteId = siteId;
	}
}
