/*
 * Declares three ticket event callbacks, each keyed by project id, category id, user language and
 * ticket id, with no checked exceptions.
 */
package com.mivivik.itsm.service.ticket;

public interface PostActionEventService {

    void tickectCreated(Integer projectId, Integer categoryId, String userLang, Integer ticketId);

    void tickectUpdted(Integer projectId, Integer categoryId, String userLang, Integer ticketId);

    void stateChanged(Integer projectId, Integer categoryId, String userLang, Integer ticketId);
}
