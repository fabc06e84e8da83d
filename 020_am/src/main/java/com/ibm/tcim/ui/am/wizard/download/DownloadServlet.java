/*
 * Sends the actuator install information kept in the HTTP session as a zip download. On a GET it
 * sets the download headers and wraps the response stream in a ZipOutputStream. It then writes one
 * text entry per config object, each with bracketed section lines and key=value lines, and closes
 * the stream. An IOException during writing is logged to the servlet context and rethrown to the
 * container.
 */
package com.ibm.tcim.ui.am.wizard.download;

import com.ibm.tcim.bl.types.esm.ActuatorConfigInfo;
import com.ibm.tcim.bl.types.esm.Section;
import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The servlet for downloading of the Actuator Installation Information.
 */
public class DownloadServlet extends HttpServlet implements Servlet {
    private static final long serialVersionUID = -4744179055658766846L;
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(MachinePortletBean.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");

    // store a separator to use between setting and value
    private static final String separator = "=";

    /**
     * Sends the install information as a zip attachment, one entry per ActuatorConfigInfo held in
     * the user's session under INSTALL_INFO. Each entry is plain text: a "[section]" line per
     * section, then one "key=value" line per property.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        TraceHelper.traceEntry(log);

        // With a null response nothing is written and only the entry and exit traces run.
        if (null != response) {
            response.setContentType("application/octet-stream");
            String fileName = "ActuatorInstallInfo.zip";
            // The quoted filename in an attachment disposition makes the browser save the zip
            // rather than display it.
            response.setHeader("Content-disposition", "attachment; filename=\"" + fileName + "\"");

            try {
                ServletOutputStream out = response.getOutputStream();
                ZipOutputStream zipStream = new ZipOutputStream(out);

                @SuppressWarnings("unchecked")
                List<ActuatorConfigInfo> infos = (List<ActuatorConfigInfo>) request.getSession().getAttribute(CreateMachineWizardBean.INSTALL_INFO);

                // When the session holds no list, an empty but valid zip is still sent, since
                // closing writes the end records.
                if (null != infos) {
                    for (ActuatorConfigInfo info : infos) {
                        String nameZ = info.getName();
                        // Colons are replaced in entry names, so "host:1" becomes "host_1".
                        nameZ = nameZ.replaceAll(":", "_");
                        ZipEntry entry = new ZipEntry(nameZ);
                        // Two infos with the same cleaned name make putNextEntry throw a
                        // ZipException, which the catch below logs and rethrows.
                        zipStream.putNextEntry(entry);

                        Section[] sections = info.getSections();
                        for (Section section : sections) {

                            String name = section.getName();
                            name = "[" + name + "]\n";
                            // getBytes uses the platform default charset, so non-ASCII names
                            // depend on the server's locale.
                            zipStream.write(name.getBytes());

                            Properties props = section.getProperties();
                            // Properties iterate in hash order, so key lines are not in insertion
                            // order.
                            Set<Object> keys = props.keySet();
                            for (Object key : keys) {
                                String propName = (String) key;
                                String propValue = (String) props.get(key);

                                String prop = propName + separator + propValue + "\n";
                                zipStream.write(prop.getBytes());
                            }
                        }
                        // Each entry must be closed before the next putNextEntry.
                        zipStream.closeEntry();
                    }
                }
                // Closing the zip stream finishes the archive by writing its central directory.
                zipStream.close();
                out.close();
            }
            catch (IOException ex) {
                getServletContext().log("Download of the actuator install information failed", ex);
                throw ex;
            }
        }

        TraceHelper.traceExitWithoutReturn(log);
    }

}
