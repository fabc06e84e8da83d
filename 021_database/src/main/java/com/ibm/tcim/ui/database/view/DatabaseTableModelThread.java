/*
 * Runnable that fetches every database from the business layer, then each one's attached event
 * sources, and hands both to DatabaseTableModel.loadModel. The event source map is keyed by
 * database name, matching the table model's lookups. A TCIMException from any fetch is logged, and
 * the model is then left untouched because loadModel is the last step.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.GEMDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DatabaseTableModelThread implements Runnable {

	IBusinessLayer blapi;
	DatabaseTableModel model;

	public DatabaseTableModelThread(IBusinessLayer blapi, DatabaseTableModel model) {
		this.blapi = blapi;
		this.model = model;
	}
    
	public void run() {

		try {
			List<GEMDatabase> databases = blapi.getAllGemDatabases();
			Map<String, List<EventSource>> eventsources = new HashMap<String, List<EventSource>>();
			Iterator<GEMDatabase> iter = databases.iterator();
			while (iter.hasNext()) {
			    GEMDatabase database = iter.next();
			    String dbname = database.getName();
			    // A repeated database name overwrites the earlier entry with the later fetch.
			    eventsources.put(dbname, blapi.getEventSourcesAttachedToDatabase(dbname));
			}
			model.loadModel(databases, eventsources);
		} catch (TCIMException ex) {
			Logger.getLogger(DatabaseTableModelThread.class.getName()).log(Level.SEVERE,
					"Failed to load databases and event sources", ex);
		}
		
	}
        
}
