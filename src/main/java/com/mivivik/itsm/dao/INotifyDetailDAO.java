/*
 * Single no-argument read returning a list of NotifyDetail.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.NotifyDetail;

import java.util.List;

public interface INotifyDetailDAO {

    List<NotifyDetail> getNotifyDetail();
}
