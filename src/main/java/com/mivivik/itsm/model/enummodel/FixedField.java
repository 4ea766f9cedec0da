/*
 * Describes the fixed fields of a ticket form. Each constant has a numeric code and may carry
 * ${...} placeholder expressions for the field's name and id, a property path and a type label.
 * Constants built with only a code leave the other four values null, and Title and Description
 * carry only the name template. A static map filled at class load resolves a code to its constant.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum FixedField {
		/**
		 * Five-argument constants give the name template, the id template, a path and a type label
		 * of String or Integer; for Category the path points at the id, while for Location it
		 * points at the name.
		 */
		Location (1, "${ticket.location.name}",  "${ticket.location.id}",  "location.name", "String"),
	    Department (2, "${ticket.department.name}",  "${ticket.department.id}",  "department.name", "String"),
	    Source (3, "${ticket.source.name}",  "${ticket.source.id}",  "source.name", "String"),
	    /**
	     * Code-only constants such as this one return null from every getter except getValue.
	     */
	    CI (4),
		/**
		 * Two-argument form: only templateForName is set, so templateForId, path and type stay
		 * null.
		 */
		Title(5, "${ticket.title}"),
		Description (6, "${ticket.probDescription}"),
		AdditionalCCMailId (7, "${ticket.ccMailId}",  "${ticket.ccMailId}",  "ccMailId", "String"),
		AdditionalContactNumbers (8, "${ticket.contactNumber}",  "${ticket.contactNumber}",  "contactNumber", "String"),
		Category(9, "${ticket.category.name}",  "${ticket.category.id}",	"category.id", "Integer"),
		SubCategory(10, "${ticket.subCategory.name}", "${ticket.subCategory.id}",	"subCategory.id", "Integer"),
		Service(11, "${ticket.service.name}",  "${ticket.service.id}",	"service.id", "Integer"),
		/**
		 * Codes jump from 11 to 13, so getFixedField(12) finds nothing and returns null.
		 */
		DerivedField1(13, "${ticket.derivedField1.name}",  "${ticket.derivedField1.id}",	"derivedField1.id", "Integer"),
		DerivedField2(14, "${ticket.derivedField2.name}",  "${ticket.derivedField2.id}",	"derivedField2.id", "Integer"),
		DerivedField3(15, "${ticket.derivedField3.name}", "${ticket.derivedField3.id}",	"derivedField3.id", "Integer"),
		ApprovalManager(16, "${ticket.approvalManager.userName}", "${ticket.approvalManager.userId}", "approvalManager.userName", "String"),
		WorkGroup(17, "${ticket.workGroup.name}",  "${ticket.workGroup.id}",	"workGroup.name", "String"), 
		SubmitterInfoLabel (18),
		SchedulerInfoLabel (19),
		ServiceRequestClassificationLabel (20),
		ServiceRequestDetailsLabel (21),
		ApprovalInfoLabel (22),
		Enclosures (23),
		SLAInformation(24),
		RelatedIncidents (25),
		RelatedProblems (26),
		RelatedCRs (27),
		PrimaryRecordInformation (28),
		ChildRecordInformation (29),
		Owner(30, "${ticket.owner.userName}", "${ticket.owner.userId}", "owner.userName", "String"),
		Urgency(31, "${ticket.urgency.name}",  "${ticket.urgency.id}",	"urgency.name", "String"), 
		Impact(32, "${ticket.impact.name}",  "${ticket.impact.id}",	"impact.name", "String"),
		Priority(33, "${ticket.priority.name}", "${ticket.priority.id}", "priority.name", "String"),
		RequestType(34, "${ticket.requestType}",  "${ticket.requestType}",	"requestType", "Integer"), 
		RelatedSRs (35),
		KnownErrorInformation(36),
		UpdatebuttoncaptionRecorddetailspage (37),
		CancelbuttoncaptionRecorddetailspage (38),
		SavebuttoncaptionRecordsubmitpage (39),
		CancelbuttoncaptionRecordsubmitpage (40),
		Attachments (41),
		Userslabelinonbehalfrecordsubmission (42),
		ExpectedClosureTime (43, "${ticket.expectedClosureTime}",  "${ticket.expectedClosureTime}",	"expectedClosureTime", "String"), 
		AudioRecorder (44),
		ImpactedCI (45),
	    ;
    
    /**
     * Set only by the constructors; no setter exists, so each constant's values stay as declared.
     */
    private int value;
    private String templateForName;
    private String templateForId;
    private String path;
    private String type;

    private FixedField(int value) {
    	this.value = value;
    }
    
    private FixedField(int value, String templateName) {
    	this.value = value;
    	templateForName = templateName;
    }
    
    private FixedField(int value, String templateForName, String templateForId) {
    	this.value = value;
    	this.templateForName = templateForName;
    	this.templateForId = templateForId;
    }
    
    /**
     * Stores all five values; the shorter constructors set a leading subset of these and leave the
     * rest null.
     */
    private FixedField(int value, String templateForName, String templateForId, String path, String type) {
    	this.value = value;
    	this.templateForName = templateForName;
    	this.templateForId = templateForId;
    	this.path = path;
    	this.type = type;
    }

    public int getValue() {
    	return value;
    }

	public String getTemplateForName() {
		return templateForName;
	}

	public String getTemplateForId() {
		return templateForId;
	}
	
	private static Map<Integer, FixedField> maps = new HashMap<>();

	public static Map<Integer, FixedField> getMaps() {
		return maps;
	}

	static {
		for(FixedField en : FixedField.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * For example 9 returns Category, whose getPath gives category.id and whose getType gives
	 * Integer.
	 */
	public static FixedField getFixedField(int value) {
		return maps.get(value);
	}

	public String getPath() {
		return path;
	}

	public String getType() {
		return type;
	}  
}
