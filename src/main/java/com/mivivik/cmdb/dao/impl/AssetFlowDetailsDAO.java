/*
 * Reads and writes rows of the assetflowdetails table, each a Value tied to a module and a site
 * under a FlowDetailsID. Lookups are HQL run by the inherited hibernateDaoOperations.
 * saveAssetStatus copies the rows held in the request's getOldIdAssetStatus map into the target
 * module with native inserts on the current Hibernate session. Each saved row gets a new
 * FlowDetailsID, from the insert itself or from AssetFlowDetailsIncDAO, and is then written back
 * into the same map under its old key and appended to the request's status list.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.AssetflowdetailsId;
import com.mivivik.dao.GenericHibernateRepository;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssetFlowDetailsDAO
    extends GenericHibernateRepository<Assetflowdetails, AssetflowdetailsId>
    implements IAssetFlowDetailsDAO
{

    /**
     * Used only for the native SQL in saveAssetStatus and AssetFlowDetailsIncDAO;
     * getCurrentSession makes both run on the session the caller already has open.
     */
    private final SessionFactory sessionFactory;

    @Autowired
    public AssetFlowDetailsDAO(final SessionFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public List<Assetflowdetails> getAssetFlowDetailsByModuleId(Integer moduleId,
            Integer siteId)
    {
        // Parameter names and values are paired by position in the two arrays below.
        String query = "from Assetflowdetails where moduleId= :moduleId and id.siteId = :siteId";
        String[] paramNames = { "moduleId", "siteId" };
        Object[] values = { moduleId, siteId };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
                Assetflowdetails.class);
    }

    @Override
    public AssetModuleExportDTO saveAssetStatus(AssetModuleExportDTO req)
    {
        Session session = sessionFactory.getCurrentSession();
        int i = 0;
        String Query = "insert into assetflowdetails(SiteID,"
                + "FlowDetailsID,Value,ModuleID)" + " value" + "(:SiteID," + ":FlowDetailsID,"
                + ":Value,:ModuleID)";
        // When the map is empty nothing is inserted and the request is returned as it came.
        if (!req.getOldIdAssetStatus().isEmpty())
        {
            for (Map.Entry<Integer, Assetflowdetails> entry : req.getOldIdAssetStatus().entrySet())
            {
                Assetflowdetails sdsf = entry.getValue();
                int oldStatusId = entry.getKey();
                // A new native query is built for every row; SiteID is always written as 1, and
                // ModuleID is the target module from the request rather than the module stored on
                // the row.
                MutationQuery sqlQuery = session.createNativeMutationQuery(Query);

                sqlQuery.setParameter("Value", sdsf.getValue());
                sqlQuery.setParameter("ModuleID", req.getAssetModuleMaster().getModuleId());
                sqlQuery.setParameter("SiteID", 1);
                // The first row keeps its own id, later rows take the next free id
                int flowDetailsId = 0;
                if (i == 0)
                {
                    flowDetailsId = sdsf.getId().getFlowDetailsId();
                }
                else
                {
                    flowDetailsId = AssetFlowDetailsIncDAO();
                }
                sqlQuery.setParameter("FlowDetailsID", flowDetailsId);
                sqlQuery.executeUpdate();
                if (i == 0)
                {
                    // For the first row, the id stored back is whatever LAST_INSERT_ID() reports
                    // for this session after the insert, not the value that was sent; later rows
                    // keep the max-plus-one id they were inserted with.
                    BigInteger result = (BigInteger) session.createNativeQuery("SELECT LAST_INSERT_ID()",
                            BigInteger.class)
                            .uniqueResult();
                    sdsf.getId().setFlowDetailsId(result.intValue());
                }
                else
                {
                    sdsf.getId().setFlowDetailsId(flowDetailsId);
                }
                i = i + 1;
                sdsf.setModuleId(req.getAssetModuleMaster().getModuleId());
                sdsf.getId().setSiteId(1);
                // Putting the updated row back under the same key lets callers map a source id,
                // say 7, to the row that now holds its new FlowDetailsID.
                req.getOldIdAssetStatus().put(oldStatusId, sdsf);
                req.getStatus().add(sdsf);
            }
        }
        return req;

    }

    @Override
    public Assetflowdetails getAssetflowdetailsByFlowDetailsId(Integer flowId)
    {
        String query = "from Assetflowdetails where id.flowDetailsId=:flowId";
        String[] paramNames = { "flowId" };
        Object[] values = { flowId };
        return hibernateDaoOperations.findByNamedParamUniqueResult(query,
                paramNames,
                values,
                Assetflowdetails.class);
    }
    
    /**
     * Returns one more than the highest FlowDetailsID in the whole table, across all sites and
     * modules; with a highest id of 40 it returns 41.
     */
    public Integer AssetFlowDetailsIncDAO()
    {
        Session session = sessionFactory.getCurrentSession();
        String Query1 = "Select max(FlowDetailsID)+1 from assetflowdetails";
        Query<Integer> sqlQuery = session.createNativeQuery(Query1, Integer.class);
        return sqlQuery.uniqueResult();
    }
}
