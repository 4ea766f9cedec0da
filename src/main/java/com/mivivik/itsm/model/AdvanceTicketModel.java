package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * A row of an advanced ticket or asset list view; no callers read members yet.
 */
@Getter
@Setter
public class AdvanceTicketModel extends BaseModel {

}
