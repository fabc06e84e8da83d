<%@ page contentType="text/html; charset=UTF-8" import="javax.portlet.*,java.util.Set,java.security.AccessController,javax.security.auth.Subject,com.ibm.tcim.jaas.TCIMCredential,com.ibm.websphere.security.auth.WSSubject"
%><%@ taglib uri="http://stub.portal/echo" prefix="echo"
%><% RenderRequest req = (RenderRequest) request.getAttribute("javax.portlet.request");
RenderResponse res = (RenderResponse) request.getAttribute("javax.portlet.response");
Set<TCIMCredential> creds = WSSubject.getCallerSubject().getPrivateCredentials(TCIMCredential.class); %>
<p>user=<%= req.getRemoteUser() %> simadmin=<%= req.isUserInRole("simadmin") %> <echo:name/></p>
<p>greeting=<%= request.getParameter("greeting") %> views=<%= req.getPortletSession().getAttribute("views") %></p>
<p>password=<%= creds.iterator().next().getPassword() %> caller=<%= Subject.getSubject(AccessController.getContext()).getPrincipals().iterator().next().getName() %></p>
<form id="greet" method="post" action="<%= res.createActionURL() %>"><input name="greeting" value=""><input type="submit" value="Greet"></form>
<form id="upload" method="post" enctype="multipart/form-data" action="<%= res.createActionURL() %>"><input type="hidden" name="before" value="b"><input type="file" name="file"><input type="hidden" name="after" value="a"><input type="submit" value="Upload"></form>
