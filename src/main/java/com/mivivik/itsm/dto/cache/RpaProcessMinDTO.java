/*
 * Holds the minimal form of an RPA process: the inherited id and name plus its process type and
 * process identifier. Instances come from two copy constructors that read the same four values
 * from either a process DTO or a process model, from a three-argument constructor, or from the
 * nested Builder, which also carries the inherited updated and history values.
 */
package com.mivivik.itsm.dto.cache;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaProcess;

public class RpaProcessMinDTO extends BaseMinDTO {
    private static final long serialVersionUID = -8812186221740271281L;

    private ProcessType type;
    private String processId;

    /**
     * Copies all six Builder values; any left unset stay null, or false for updated.
     */
    private RpaProcessMinDTO(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.updated = builder.updated;
        this.history = builder.history;
        this.type=builder.type;
        this.processId=builder.processId;
    }
    public RpaProcessMinDTO() {
    }

    /**
     * processId is left null by this constructor.
     */
    public RpaProcessMinDTO(Integer id,String name, ProcessType type) {
       super(id,name);
       this.type=type;
    }
    /**
     * r must be non-null; its id and name go to the base constructor before type and processId are
     * read.
     */
    public RpaProcessMinDTO(RpaProcessDTO r) {
        super(r.getId(),r.getName());
        this.type=r.getType();
        this.processId=r.getProcessId();
    }
    /**
     * Same mapping as the DTO constructor; ClientProjectCache calls this one for each RpaProcess
     * it receives.
     */
    public RpaProcessMinDTO(RpaProcess r) {
        super(r.getId(),r.getName());
        this.type=r.getType();
        this.processId=r.getProcessId();
    }
    public ProcessType getType() {
        return type;
    }

    public void setType(ProcessType type) {
        this.type = type;
    }
    public String getProcessId() {
    	return processId;
    }

	public void setProcessId(String processId) {
		this.processId = processId;
	}
    public static Builder builder() {
            return new Builder();
        }


        /**
         * Each with-method returns this same Builder for chaining, and build() may be called more
         * than once, each time creating a new instance.
         */
        public static final class Builder {
            private Integer id;
            private String name;
            private boolean updated;
            private Object history;
            private ProcessType type;
            private String processId;
            
            private Builder() {
            }
            public Builder withId(Integer id) {
                this.id = id;
                return this;
            }

            public Builder withName(String name) {
                this.name = name;
                return this;
            }

            public Builder withUpdated(boolean updated) {
                this.updated = updated;
                return this;
            }

            public Builder withHistory(Object history) {
                this.history = history;
                return this;
            }
            public Builder withType(ProcessType type) {
                this.type = type;
                return this;
            }
            public Builder withProcessId(String processId) {
                this.processId = processId;
                return this;
            }
            public RpaProcessMinDTO build() {
                return new RpaProcessMinDTO(this);
            }
        }
   


}
