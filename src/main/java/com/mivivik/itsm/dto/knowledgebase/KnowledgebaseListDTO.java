/*
 * Bundles one knowledge-base list response: the search criteria that was applied, the matching
 * summary records and an execution time. Any member left null is kept out of the JSON output by
 * the NON_NULL rule.
 */
package com.mivivik.itsm.dto.knowledgebase;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class KnowledgebaseListDTO implements Serializable {
	private static final long serialVersionUID = -5302422532415724380L;
	private KnowledgebaseSearchDTO search;
	private List<KnowledgebaseMinDTO> kbs;
	private Long excutionTime;

	public KnowledgebaseSearchDTO getSearch() {
		return search;
	}

	public void setSearch(KnowledgebaseSearchDTO search) {
		this.search = search;
	}

	public List<KnowledgebaseMinDTO> getKbs() {
		return kbs;
	}

	public void setKbs(List<KnowledgebaseMinDTO> kbs) {
		this.kbs = kbs;
	}

	public Long getExcutionTime() {
		return excutionTime;
	}

	public void setExcutionTime(Long excutionTime) {
		this.excutionTime = excutionTime;
	}

	

}
