package com.mivivik.cmdb.service;

/**
 * 
 * Handles all post save operations 
 *
 */
public interface PostActionEventService {

	/* Called on generic asset creation. */
	void assetCreated(Integer assetId,Integer customerId);
	
	/* Called on generic asset update. */
	void assetUpdted(Integer assetId ,Integer customerId);

	/* called when asset status change happens.*/
	void assetStatusChanged(Integer assetId,Integer customerId);
}
