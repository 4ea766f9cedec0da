/*
 * Reads knowledge-base articles that a set of roles may see, with their attachments, and reads the
 * role list stored for one article. getKBListBasedonRoles runs one native SQL join over the store,
 * access, category and subcategory tables and maps each row into a summary DTO. For each row it
 * then calls getKbAttachments, so a result of n articles costs n extra queries. getKBRoles reads
 * the raw roleId value through an HQL query on the access entity, filtered by project and article.
 */
package com.mivivik.itsm.dao.impl.kb;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.kb.IKnowledgeBaseDAO;
import com.mivivik.itsm.dto.knowledgebase.KBAttachmentsDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseMinDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseSearchDTO;
import com.mivivik.itsm.model.KnowledgeStore;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class KnowledgeBaseDAO extends GenericHibernateRepository<KnowledgeStore, Integer> implements IKnowledgeBaseDAO {

	@Override
	public List<KnowledgebaseMinDTO> getKBListBasedonRoles(KnowledgebaseSearchDTO search) {
		String query = " select ks.Slno, ks.Title, ks.Problem_desc, ks.Resolution_desc, ks.projectId, ks.SubmittedBy, ks.ApprovedBy, ks.KnowledgeCategoryID, ks.knowledgesubcategoryID, kc.categoryName, ksc.subcategoryName "
				+ "from knowledge_store ks, knowledge_access ka, knowledge_categorymaster kc, knowledge_subcategorymaster ksc "
				+ "where ka.slno = ks.slno and kc.categoryID = ks.knowledgeCategoryId and ksc.subcategoryID = ks.knowledgesubCategoryId and ks.basetype = 1 and ka.roleId REGEXP :roles and ks.status =0 and ks.keywords REGEXP :keywords "
				+ "order by userViews desc";
		List<KnowledgebaseMinDTO> accessibleKbList = new ArrayList<KnowledgebaseMinDTO>();

		String[] paramNames = { "roles", "keywords" };
		Object[] values = null;

		// With keywords, ks.keywords is matched by REGEXP with commas turned into alternation, so
		// "vpn,mail" is sent as "vpn|mail" and matches text containing either word.
		if (search.getKeywords() != null && !search.getKeywords().isEmpty()) {
			query = " select ks.Slno, ks.Title, ks.Problem_desc, ks.Resolution_desc, ks.projectId, ks.SubmittedBy, ks.ApprovedBy, ks.KnowledgeCategoryID, ks.knowledgesubcategoryID, kc.categoryName, ksc.subcategoryName, ks.keywords "
					+ "from knowledge_store ks, knowledge_access ka, knowledge_categorymaster kc, knowledge_subcategorymaster ksc "
					+ "where ka.slno = ks.slno and kc.categoryID = ks.knowledgeCategoryId and ksc.subcategoryID = ks.knowledgesubCategoryId and ks.basetype = 1 and ka.roleId REGEXP :roles and ks.status =0 and ks.keywords REGEXP :keywords "
					+ "order by userViews desc";

			// Commas become regex alternation of whole ids, so roles "2,5" are sent as "\\b(2|5)\\b"
			// and match a roleId list holding 2 or 5 (not 12 or 25).
			values = new String[] { "\\b(" + search.getRoles().replaceAll(",", "|") + ")\\b", search.getKeywords().replaceAll(",", "|") };
		} else {
			// This query also selects ks.keywords, so index 11 read below exists whichever branch
			// ran.
			query = " select ks.Slno, ks.Title, ks.Problem_desc, ks.Resolution_desc, ks.projectId, ks.SubmittedBy, ks.ApprovedBy, ks.KnowledgeCategoryID, ks.knowledgesubcategoryID, kc.categoryName, ksc.subcategoryName, ks.keywords "
					+ "from knowledge_store ks, knowledge_access ka, knowledge_categorymaster kc, knowledge_subcategorymaster ksc "
					+ "where ka.slno = ks.slno and kc.categoryID = ks.knowledgeCategoryId and ksc.subcategoryID = ks.knowledgesubCategoryId and ks.basetype = 1 and ka.roleId REGEXP :roles and ks.status =0 and ks.keywords LIKE :keywords "
					+ "order by userViews desc";

			// LIKE '%%' accepts any non-null keywords value, so only the role filter narrows the
			// result here.
			values = new String[] { "\\b(" + search.getRoles().replaceAll(",", "|") + ")\\b", "%%" };
		}

		// Each row is an Object[] in select-column order, and indexes 0 to 11 below follow that
		// order.
		List<Object[]> kbList = hibernateDaoOperations.findByNamedParamSql(query, paramNames, values);
		List<KBAttachmentsDTO> attachments = null;
		for (Object[] kb : kbList) {
			KnowledgebaseMinDTO applicableKb = new KnowledgebaseMinDTO();

			// Columns are stringified with "" + and then parsed, so every integer column must hold
			// a non-null numeric value for parseInt to succeed.
			applicableKb.setSlno(Integer.parseInt("" + kb[0]));
			applicableKb.setTitle("" + kb[1]);
			applicableKb.setProblemDesc("" + kb[2]);
			applicableKb.setResolutionDesc("" + kb[3]);
			applicableKb.setProjectId(Integer.parseInt("" + kb[4]));
			applicableKb.setSubmittedBy("" + kb[5]);
			applicableKb.setApprovedBy(Integer.parseInt("" + kb[6]));
			applicableKb.setKnowledgeCategoryId(Integer.parseInt("" + kb[7]));
			applicableKb.setKnowledgeSubCategoryId(Integer.parseInt("" + kb[8]));
			applicableKb.setKnowledgeCategoryName("" + kb[9]);
			applicableKb.setKnowledgeSubcategoryName("" + kb[10]);
			applicableKb.setKeywords("" + kb[11]);

			// Attachments are looked up per article by its slno, one query per row.
			attachments = getKbAttachments(Integer.parseInt("" + kb[0]));
			applicableKb.setAttachments(attachments);

			accessibleKbList.add(applicableKb);

		}
		return accessibleKbList;
	}

	@Override
	public List<KBAttachmentsDTO> getKbAttachments(int kbId) {
		List<KBAttachmentsDTO> attachments = new ArrayList<KBAttachmentsDTO>();

		String query = " select attachmentName, attachment, type "
				+ "from knowledge_attachments "
				+ "where knowledgeId=:kbId ";

		String[] paramNames = { "kbId" };
		String[] values = { "" + kbId };

		List<Object[]> kbattachmentList = hibernateDaoOperations.findByNamedParamSql(query, paramNames, values);

		KBAttachmentsDTO attachmentsDTO = null;

		for (Object[] obj : kbattachmentList) {
			attachmentsDTO = new KBAttachmentsDTO();
			attachmentsDTO.setAttachmentName("" + obj[0]);
			attachmentsDTO.setAttachment(("" + obj[1]));
			// The type column must hold a non-null integer for parseInt to succeed.
			attachmentsDTO.setType(Integer.parseInt("" + obj[2]));
			attachments.add(attachmentsDTO);
		}

		return attachments;
	}

	@Override
	public String getKBRoles(KnowledgebaseSearchDTO search) {
        // Default returned when no access row matches the project and article.
        String roleIds = "0";
        String query = " select roleId from KnowledgeAccess where projectId =:projectId and knowledgeStore.slno=:kbId";

		String[] paramNames = { "projectId", "kbId" };
		Object[] values = { search.getProjectId(), search.getSlno() };

		Object obj = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values);

		// The roleId value is returned as text exactly as stored, without splitting.
		if (obj != null) {
            roleIds = "" + obj;
		}

        return roleIds;
	}
}
