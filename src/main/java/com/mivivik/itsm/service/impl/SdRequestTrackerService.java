/*
 * Maintains request-number tracker rows, which are looked up by project id and prefix.
 * getOrCreateLatestRequestForProject returns the latest row. When none exists, it first creates a
 * row seeded from the last matching service request. saveTracker adds a row for each newly issued
 * request id unless that id equals the latest row's id. Both methods work only through the tracker
 * and request-format DAOs.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.dao.ISdRequestNumberFormatDAO;
import com.mivivik.itsm.dao.ISdRequestTrackerDAO;
import com.mivivik.itsm.model.SdRequestTracker;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.service.ISdRequestTrackerService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdRequestTrackerService implements ISdRequestTrackerService {

    public static final Logger logger = LoggerFactory.getLogger("ims");

    @Autowired
    private ISdRequestTrackerDAO sdRequestTrackerDAO;

    @Autowired
    private ISdRequestNumberFormatDAO sdRequestNumberFormatDAO;

    /**
     * Joins the caller's transaction if one is active. Any exception is logged and swallowed, so
     * the caller receives null when the failure happens before a tracker is found or saved.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public SdRequestTracker getOrCreateLatestRequestForProject(int projectId, String prefix, int requestFormatLength) {
        SdRequestTracker tracker = null;
        try {
            logger.info("getOrCreateLatestRequestForProject ----- Proxy class: " + this.getClass());
            logger.info("------------Try fetching the latest entry from SdRequestTracker");

            tracker = sdRequestTrackerDAO.findLatestByProjectId(projectId, prefix);
            if (tracker != null) {
                logger.info("------------tracker not null ::  " + tracker);
            }
            else{
                logger.info("------------tracker is null so inserting new entries ");

                // With no tracker yet, the last request matching this project, prefix and format
                // length supplies the request id and problem id that seed the first tracker.
                SdServiceReqMaster sdServiceReqMaster = sdRequestNumberFormatDAO
                        .getSdServiceReqBasedOnRequestFormat(projectId, prefix, requestFormatLength, 0);

                String lastRequestId ;
                int lastProblemId ;

                if (sdServiceReqMaster != null) {
                    lastRequestId = sdServiceReqMaster.getRequestId();
                    lastProblemId = sdServiceReqMaster.getProblemId();
                } else {
                    // When no request matches, the tracker starts from request id "1" and problem
                    // id 0.
                    lastRequestId = "1";
                    lastProblemId = 0;
                }
                // Look again in case another entry was created meanwhile
                tracker = sdRequestTrackerDAO.findLatestByProjectId(projectId, prefix);
                if (tracker == null) {
                    // The new row sets only project id, problem id and last request id. The
                    // returned tracker is the object handed back by save.
                    SdRequestTracker newTracker = new SdRequestTracker();
                    newTracker.setProjectId(projectId);
                    newTracker.setProblemId(lastProblemId);
                    newTracker.setLastRequestId(lastRequestId);
                    tracker = (SdRequestTracker) sdRequestTrackerDAO.save(newTracker);
                }

            }
            logger.info("------------tracker ::  " + tracker);
        }
        catch (Exception ex)
        {
            logger.error("SdRequestTrackerService :: (--Exception Caught- ) occured in getOrCreateLatestRequestForProject" +ex.getMessage());
            ex.printStackTrace();
        }


        return tracker;
    }


    /**
     * Always inserts a new row rather than updating the latest one. It skips the insert only when
     * the latest row already holds this request id: with latest A-5, saving A-5 writes nothing,
     * while saving A-6 adds a row.
     */
    @Override
    @Transactional
    public void saveTracker(int projectId, int problemId, String prefix, String currentProjectRequestId) {

        SdRequestTracker existingTracker = sdRequestTrackerDAO.findLatestByProjectId(projectId, prefix);
        if (existingTracker != null && existingTracker.getLastRequestId().equals(currentProjectRequestId)) {
            logger.info("Duplicate tracker entry detected. Skipping save.");
            return;
        }


        SdRequestTracker newTracker = new SdRequestTracker();
        newTracker.setProjectId(projectId);

        newTracker.setProblemId(problemId);
        newTracker.setLastRequestId(currentProjectRequestId);

        sdRequestTrackerDAO.save(newTracker);
    }

}
