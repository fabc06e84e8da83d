<%-- Stand-in for a web application that the wrapping portlets show in their inline frame (the
     product's wrapped applications are not part of this project): shows what the portlets and
     filters hand it through the session and the request. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%!
	static String esc(Object value) {
		return value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}
%>
<!DOCTYPE html>
<html>
<head><title>Wrapped application</title></head>
<body>
<h3>Wrapped application</h3>
<p id="user">User: <%= esc(session.getAttribute("username")) %></p>
<p id="password">Password passed on: <%= session.getAttribute("password") != null ? "yes" : "no" %></p>
<p id="locale">Locale: <%= esc(session.getAttribute("locale")) %> (<%= esc(session.getAttribute("js_locale")) %>)</p>
<p id="query">Query: <%= esc(request.getQueryString()) %></p>
<p><a href="index.jsp?page=2">Page 2</a></p>
<% if (session.getAttribute("isfrommode") != null) { %>
<p><a id="done" href="<%= esc(session.getAttribute("pactionUrl")) %>" target="_top">Done</a></p>
<% } %>
</body>
</html>
