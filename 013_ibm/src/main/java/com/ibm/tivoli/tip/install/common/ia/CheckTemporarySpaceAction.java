/*
 * Checks that the partition holding java.io.tmpdir has more free space than the installer
 * requires. It maps the temp directory to a partition through the installer's file service and
 * compares that partition's free space with IAGLOBAL_TEMPREQUIRED. It then sets
 * IAGLOBAL_SPACETEMPOK. On a shortage or a service failure it fills the text-panel variables with
 * an error message and disables Next, and in silent mode it aborts.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.installshield.util.FileUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.text.MessageFormat;

/**
 * This class extends custom action of InstallAnywhere. The goal
 * is to check the free space in the temporary directory (returned by
 * System.getProperty("java.io.tmpdir"))
 */
public class CheckTemporarySpaceAction extends com.zerog.ia.api.pub.CustomCodeAction {

public void install(InstallerProxy ip)  throws InstallException {
   IAHelperClass he=new IAHelperClass();
   he.setUp(ip);
   
   // Starts false, so every path except the success return leaves it false.
   he.setIAVariable("IAGLOBAL_SPACETEMPOK",false);
   he.logEntering(getClass().getName(),"install");
   FileService mFileService=(FileService)ip.getService(FileService.class);
   String info;
   try {
      String[] aMounts = mFileService.getPartitionNames();
      
      String tempDir= System.getProperty("java.io.tmpdir");
      String partitionName=mFileService.getPartitionName(FileUtils.canonizePath(tempDir),aMounts);
      
      Long mSize = mFileService.getPartitionFreeSpace(partitionName);
      he.logInfo("Temporary drive: "+tempDir+" partition name:"+partitionName+" space reported:"+mSize);
      // The second argument is the default handed to the helper for this variable.
      Long req=he.getIALong("IAGLOBAL_TEMPREQUIRED",IACommonI.IAGLOBAL_TEMPREQUESTEDDEFAULT);
      he.logInfo("Temporary space requested:"+req);
      // The comparison is strict: with 500 required and 500 free the check fails. Both wrappers
      // are unboxed to long for the comparison.
      if(req < mSize) {
          he.setIAVariable("IAGLOBAL_SPACETEMPOK",true);
         he.logExiting(" OK");
         return;
         }
      info = he.getIASubVariable("TEMP_CANNOT_CONTINUE");
      String patt1=he.getIASubVariable("TEMP_CANNOT_CONTINUE1");
      // The pattern's placeholders receive the temp directory, the free space and the required
      // amount, in that order; parts are joined with HTML line breaks for the panel.
      info=info+"<br><br>"+MessageFormat.format(patt1,tempDir, mSize,req);
      info=info+"<br><br>";
      String info2=he.getIASubVariable("TEMP_CANNOT_CONTINUE2")+"<br><br>"
                +he.getIASubVariable("TEMP_CANNOT_CONTINUE3");
      info=info+info2;
     } catch (ServiceException e) {
         he.logThrow(e);
         info=e.getMessage();
  }
  String title=he.getIASubVariable("TEMP_CANNOT_CONTINUE_TITLE");
  he.setIAVariable(
                     "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE", title);

  he.setIAVariableTrue("IAGLOBAL_PARAMETER_NEXT_DISABLED");

  he.setIAVariable("IAGLOBAL_PARAMETER_DRAWTEXT_PANEL", info);
  // Silent mode aborts with -1; otherwise the filled panel is left for display with Next disabled.
  if (he.isSilent()) {
      ip.abortInstallation(-1);
  }
  he.logExiting(" ERROR, not enough space");

}

public void uninstall(com.zerog.ia.api.pub.UninstallerProxy up)  throws InstallException {
}

public String getInstallStatusMessage() {
return null;
}

public String getUninstallStatusMessage() {
return null;
}
}
