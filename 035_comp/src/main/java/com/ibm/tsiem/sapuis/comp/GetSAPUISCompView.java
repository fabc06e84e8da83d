package com.ibm.tsiem.sapuis.comp;

import com.ibm.tsiem.sapuis.comp.wdp.IPrivateGetSAPUISCompView;
import com.sap.security.api.IGroupFactory;
import com.sap.security.api.IRoleFactory;
import com.sap.security.api.ISearchResult;
import com.sap.security.api.IUserFactory;
import com.sap.security.api.UMFactory;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDContextMenuManager;
import com.sap.tc.webdynpro.progmodel.api.IWDBeforeAction;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDContextMenuEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDView;
import com.sap.tc.webdynpro.progmodel.api.IWDViewController;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/*
 * objectname: GetSAPUISCompView
 */
public class GetSAPUISCompView
  implements Serializable
{
  private static final long serialVersionUID = -167491671040248385L;
  private static final Location logger = Location.getLocation(GetSAPUISComp.class);

  private final IPrivateGetSAPUISCompView wdThis;
  private final IPrivateGetSAPUISCompView.IContextNode wdContext;
  private final IWDViewController wdControllerAPI;
  private final IWDComponent wdComponentAPI;
  
  public static  String SID = null;
  public static  String hostName = null;
  public static  String pathToResult = null;
  public static  String pathToLog = null;
  public static  long upInterval  = 0;
  public static  boolean isScheduled = true;
  private transient Timer SAPtimer = null;

  static
  {
  	String id = "$Id$";
  	Location.getLocation("ID.com.sap.tc.webdynpro").infoT(id);
  }

  /**
   * Constructor
  */
  public GetSAPUISCompView(IPrivateGetSAPUISCompView wdThis)
  {
    this.wdThis = wdThis;
    this.wdContext = wdThis.wdGetContext();
    this.wdControllerAPI = wdThis.wdGetAPI();
    this.wdComponentAPI = wdThis.wdGetAPI().getComponent();
  }
  
  /**
   * The hook method is called by the view manager before the context has been
   * initialized.
   */
  public void wdDoInit()
  {
	 
	 SID = System.getProperty("SAPSYSTEMNAME");
	 
	 try {
		 hostName = InetAddress.getLocalHost().getHostName ();
	     } catch (UnknownHostException uhe) {
	     wdComponentAPI.getMessageManager().reportException( uhe.getMessage(), true );
	 }
	     

	     
    
	 pathToResult = System.getProperty("user.dir") + File.separator + hostName + "-" + SID + ".cfg";
	 
	 pathToLog = System.getProperty("user.dir") + File.separator + hostName + "-" + SID + ".log";
	 
	 this.wdContext.currentPathNodeElement().setCFGPath(pathToResult);
	 
	 upInterval = 15;
	 this.wdContext.currentIntervalNodeElement().setUpdateInterval(upInterval);
	 
	 isScheduled = true;
	 this.wdContext.currentIntervalNodeElement().setIsSchedule(isScheduled);

  }

  /**
   * The hook method is called by the view manager before the context is
   * cleared.
   */
  public void wdDoExit()
  {
    if (SAPtimer != null) {
      SAPtimer.cancel();
      SAPtimer = null;
    }
  }

  public static void wdDoModifyView(IPrivateGetSAPUISCompView wdThis, IPrivateGetSAPUISCompView.IContextNode wdContext,
    IWDView view, boolean firstTime)
  {
  }

  public final void wdOnContextMenu(IWDContextMenuManager contextMenuManager, IWDContextMenuEvent event)
  {
  }

  public void wdDoBeforeAction(IWDBeforeAction validation)
  {
  }

  public void onActionEnter(IWDCustomEvent wdEvent)
  {
	  
	    
    pathToResult = wdContext.currentPathNodeElement().getCFGPath();
    
    isScheduled = wdContext.currentIntervalNodeElement().getIsSchedule();
    
    upInterval = wdContext.currentIntervalNodeElement().getUpdateInterval();
    
    String cfgPath = pathToResult;
    boolean scheduled = isScheduled;
    long interval = upInterval;
    
    // check if UserManagementFactory was successfully initialized
    if (UMFactory.isInitialized())
    {
      try
      { //Create scheduler task if isScheduled is true
    	
    	if ( isScheduled ) {
    		if (SAPtimer != null) {
    			SAPtimer.cancel();
    		}
    		SAPtimer = new Timer();
    	      SAPtimer.schedule(new GetSAPUISTask(), 1000L , upInterval * 60 * 1000);
  	      	  wdComponentAPI.getMessageManager().reportSuccess("File " + pathToResult + " was created successfully. Scheduled process was started...");
  	          writeLogString(pathToLog, "Start processing with parameters: \n hostname: " + hostName + "\n instance: " + SID + "\n path to CFG file: " + pathToResult + "\n schedule interval: " + upInterval);
    	}
    	//If isScheduled is false then just create cfg file
    	else {
    		buildCFGFile(pathToResult);
    		wdComponentAPI.getMessageManager().reportSuccess("File " + pathToResult + " was created successfully.");
    		writeLogString(pathToLog, "File " + pathToResult + " was created successfully.");
    	}
        
      }
      catch (Throwable e)
      {
        wdComponentAPI.getMessageManager().reportException("ERROR: Can not create cfg file: " + e.getMessage(), false);
        writeLogString(pathToLog, "ERROR: " +  e.getMessage());      
      }
    } 
    else 
    {
      writeLogString(pathToLog, "ERROR: UMFactory has not been initialized yet... ");
      wdComponentAPI.getMessageManager().reportWarning("UMFactory has not been initialized yet... ");
    }
  }
  
  public static void writeSourceUsers(String UIN, File out) throws Exception {
	//Create user match block with logon name, hostname and instance name
	writeString(out, "{\n");
	writeString(out, "  match logonname \"" + UIN + "\"\n");
	writeString(out, "  match hostname \"" + hostName + "\"\n");
	writeString(out, "  match instancename \"" + SID + "\"\n");
	writeString(out, "}\n"); 
  }
  
  public static void writeSourceGroups(String GUIN, File out) throws Exception {
	//Create group\role structure in output file
	 writeString(out, "{\n");
	 writeString(out, "  in src_group \"" + GUIN + "\"\n");
	 writeString(out, "}\n");
}

  public static void writeLogString(String outputFile, String str) {

    String temp = new String();
    
    try {
    
        Calendar  currentDate = Calendar.getInstance();
        temp = "[" + currentDate.getTime() + "] " + str + "\n";
          
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile, true)));
        out.write(temp);
        out.close();
    
    }
    catch (Throwable e){
      System.out.println(e.getMessage());
    }
  }
  
  public static void writeString(File outputFile, String str) throws IOException {
    	  
	    //Open the output file in UTF-8 encoding for appending
	    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile, true), "UTF-8"));  
	    //Output a string to the file
	    out.write(str);  
	    //Close the output stream associated with the file, flushing the output
	    out.close();
 
}


public static synchronized void buildCFGFile(String outFile) throws Exception {
	  //buildCFGFile creates cfg in output file
	  String GUID = "";
	  String UID  = "";
	  String UIN  = "";
	  String RUID  = "";
	  String PUID  = "";
	  	
	  //delete output file if it already exists
	  File out = new File(outFile);
	  if (out.exists()) {
		  out.delete();
	  }

	  IUserFactory userFactory = UMFactory.getUserFactory();
	  IGroupFactory groupFactory = UMFactory.getGroupFactory();
	  IRoleFactory roleFactory = UMFactory.getRoleFactory();

	  //Unique IDs of all users
	  ISearchResult userList = userFactory.getUniqueIDs(); // gets IDs

	  //Groups
	  ISearchResult groupList = groupFactory.searchGroups(groupFactory.getGroupSearchFilter());
	  //Roles
	  ISearchResult roleList = roleFactory.searchRoles(roleFactory.getRoleSearchFilter());

	  //Iterators over the members of the current group or role
	  Iterator membersOfGroup = null;
	  Iterator parentsOfGroup = null;
	  Iterator parentRoles = null;
	  
	  //Create group\role structure to output file
	  writeString(out, "[SourceGroup]\n");
	  while (groupList.hasNext()) {
		  GUID = (String) groupList.next();
		  writeString(out, "\"" + groupFactory.getGroup(GUID).getUniqueName() + "\"\n");
		  membersOfGroup = groupFactory.getGroup(GUID).getUserMembers(false);
		  parentsOfGroup  = groupFactory.getGroup(GUID).getGroupMembers(false);
		  parentRoles = groupFactory.getGroup(GUID).getRoles(false);

		  //Create UserMembers structure if it exists for certain group\role
		  if (membersOfGroup != null){
			  while(membersOfGroup.hasNext()){
				  UID = (String) membersOfGroup.next();
				  //create a match block for the user's logon name
				  writeSourceUsers(userFactory.getUser(UID).getUniqueName(), out);
			  }
		  }
		  
		  //Create GroupWithinGroup structure if it exists for certain group
		  if (parentsOfGroup  != null){  
			  while(parentsOfGroup.hasNext())
			  {        
				  PUID = (String)parentsOfGroup.next();
				  //create an in src_group block with the group's unique name
				  writeSourceGroups(groupFactory.getGroup(PUID).getUniqueName(), out);
			  }
		  }
		  
		  //Create GroupWithinRole structure or GroupWithinGroup in case if UME role belong to UME group
		  if (parentRoles != null){  
			  while(parentRoles.hasNext())
			  {
				  RUID = (String)parentRoles.next();
				  //create an in src_group block with the role's display name
				  writeSourceGroups(new StringBuilder().append(roleFactory.getRole(RUID).getDisplayName()).append(" Role").toString(), out);
			  }
		  }
		
	  }
	  
	  //Create structure in case if Role exists
	  
	  while(roleList.hasNext())
	  {
		  RUID = (String) roleList.next();
		  //Create role name line
		  writeString(out, "\"" + roleFactory.getRole(RUID).getDisplayName() + " Role\"\n");
		  membersOfGroup = roleFactory.getRole(RUID).getUserMembers(false);
		 
		  //Create UserMembers structure if it exists for certain role
		  if (membersOfGroup != null){
			  while(membersOfGroup.hasNext()){
			  UID = (String) membersOfGroup.next();
			  //create a match block for the user's logon name
			  writeSourceUsers(userFactory.getUser(UID).getUniqueName(), out);
			  }
		  }
			  
	  }

	  //Create SourceUsers content in out file
	  writeString(out, "[Persons]\n");
	  //Iterate through all users, one line per user: "UIN" "display name" "0"
	  while (userList.hasNext())
	  {	

		  UID = (String) userList.next();
		  UIN = userFactory.getUser(UID).getUniqueName();
		  writeString(out, new StringBuilder().append("\"").append(UIN).append("\" ").append("\"").append(userFactory.getUser(UID).getDisplayName()).append("\" ").append("\"0\"\n").toString());
		  
		  //Create SourceUsers structure
		  writeSourceUsers(UIN, out);
	  }
}

    //TimerTask class for performing scheduling
    static class GetSAPUISTask extends TimerTask
   {
        @Override
        public void run()
      {
        try{
          if (UMFactory.isInitialized())
          {
            buildCFGFile(pathToResult);
          }
          else
          {
            writeLogString(pathToLog, "WARNING: scheduled task was canceled: UMFactory is not avaliable...");  
            cancel();
          }  
        } catch (Throwable e) {
        	writeLogString(pathToLog, e.getMessage());  
        }    
      }
    }

}
