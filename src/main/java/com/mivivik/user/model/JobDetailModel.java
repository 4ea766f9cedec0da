/*
 * Carries a job's id, scheduler id, name and one boolean flag, all set together by the single
 * constructor and changeable afterwards through setters.
 */
package com.mivivik.user.model;

public class JobDetailModel {

    private int jobId;
    private int schedularId;
    private String jobName;
    private boolean processUsersFromCCRespone;

    /**
     * No no-argument constructor is declared, so every instance is created with all four values
     * supplied at once.
     */
    public JobDetailModel(int jobId, int schedularId, String jobName, boolean processUsersFromCCRespone) {
        this.jobId = jobId;
        this.schedularId = schedularId;
        this.jobName = jobName;
        this.processUsersFromCCRespone = processUsersFromCCRespone;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getSchedularId() {
        return schedularId;
    }

    public void setSchedularId(int schedularId) {
        this.schedularId = schedularId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public boolean isProcessUsersFromCCRespone() {
        return processUsersFromCCRespone;
    }

    public void setProcessUsersFromCCRespone(boolean processUsersFromCCRespone) {
        this.processUsersFromCCRespone = processUsersFromCCRespone;
    }
}
