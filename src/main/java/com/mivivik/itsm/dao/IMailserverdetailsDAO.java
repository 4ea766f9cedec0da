/*
 * Fetches one Mailserverdetails per project id, optionally narrowed by a transport-type string
 * passed as style.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.Mailserverdetails;

public interface IMailserverdetailsDAO {
    Mailserverdetails getMailServerDetailsBasedOnProject(Integer projectId);

    Mailserverdetails getMailServerDetailsBasedOnProjectTransportType(Integer projectId,
                                                                      String style);
}
